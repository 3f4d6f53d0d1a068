#!/usr/bin/env bash
# Unpacks the AndroidX AARs that Maven copied to BUILD/aars, puts their classes on the class path,
# and builds R.java and the resource package (for Robolectric) with Debian's aapt.
# Usage: android-resources.sh BUILD_DIR
set -euo pipefail
build=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
# Packages whose files use R without an import.
own_packages="com.yandex.go.taxi.order.details.v2.ui.driver:com.yandex.go.taxi.order.cancel_modal.ui:com.yandex.go.taxi.order.driverprofile.view.aspectratio"

unpacked=$build/aar
gen=$build/generated-sources/r
mkdir -p "$unpacked" "$gen" "$build/classes" "$build/test-classes" "$build/generated-test-resources/com/android/tools"
res_args=()
packages=$own_packages
for aar in "$build"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt reads <item type="id"/>, not the <id/> tag
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  case $name in
    monitor-*|espresso-*) target=$build/test-classes ;;
    *) target=$build/classes ;;
  esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target"
  if [ -d "$dir/res" ] && [ "$target" = "$build/classes" ]; then
    res_args+=(-S "$dir/res")
    package=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages=$packages:$package
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$gen" -F "$build/resources.ap_" --extra-packages "$packages"

cat > "$build/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=ru.yandex.taxi
PROPS

/*
 * Converts SegmentOptionDto to and from JSON. fromJson walks the object once, routing each known
 * key by its index in the name table and skipping the others. title and value are required: a JSON
 * null throws during the read, and an absent key throws after endObject. available and default are
 * optional. toJson writes all four keys in declaration order and delegates the title to the
 * AttributedTextDto adapter.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions

import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SegmentOptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SegmentOptionDto>() {
  /**
   * Indices 0 to 3 map to title, value, available and default, and they must stay aligned with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "available",
      "default")

  private val attributedTextDtoAdapter: JsonAdapter<AttributedTextDto> =
      moshi.adapter(AttributedTextDto::class.java, emptySet(), "title")

  private val mapOfStringAnyNullableAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "value")

  /**
   * One boxed Boolean adapter serves both available and default, and it reads a JSON null as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "available")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SegmentOptionDto").append(')') 
  }

  public override fun fromJson(reader: JsonReader): SegmentOptionDto {
    var title: AttributedTextDto? = null
    var value_: Map<String, Any>? = null
    var available: Boolean? = null
    var defaultValue: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = attributedTextDtoAdapter.fromJson(reader) ?: throw unexpectedNull("title",
            "title", reader)
        1 -> value_ = mapOfStringAnyNullableAnyAdapter.fromJson(reader) ?: throw unexpectedNull("value__",
            "value", reader)
        2 -> available = booleanAdapter.fromJson(reader)
        // Example: an object with title, value and "available": false but no default yields
        // available = false and default = null.
        3 -> defaultValue = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SegmentOptionDto(
        title = title ?: throw missingProperty("title", "title", reader),
        value = value_ ?: throw missingProperty("value__", "value", reader),
        available = available,
        default = defaultValue
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SegmentOptionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    attributedTextDtoAdapter.toJson(writer, value.title)
    writer.name("value")
    mapOfStringAnyNullableAnyAdapter.toJson(writer, value.value)
    // Null flags are emitted as null, which JsonWriter omits together with the name unless
    // serializeNulls is enabled.
    writer.name("available")
    booleanAdapter.toJson(writer, value.available)
    writer.name("default")
    booleanAdapter.toJson(writer, value.default)
    writer.endObject()
  }
}

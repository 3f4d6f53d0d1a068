/*
 * Converts CounterOptionDto to and from JSON. fromJson reads title, value and default in any order
 * and skips unknown keys. A JSON null in title or value throws at once, and an absent one throws
 * after the object closes. default accepts both null and absence. toJson writes all three keys in
 * declaration order.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CounterOptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CounterOptionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "default")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Moshi's built-in map adapter decodes value as a JSON object whose entries come back as
   * strings, Double numbers, booleans, lists or nested maps.
   */
  private val mapOfStringAnyNullableAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "value")

  /**
   * Uses the boxed Boolean type, so a JSON null reads as null instead of failing as a primitive
   * would.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "default")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CounterOptionDto").append(')') 
  }

  public override fun fromJson(reader: JsonReader): CounterOptionDto {
    var title: String? = null
    var value_: Map<String, Any>? = null
    var defaultValue: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        1 -> value_ = mapOfStringAnyNullableAnyAdapter.fromJson(reader) ?: throw unexpectedNull("value__",
            "value", reader)
        // No null check here: default stays null when the key is absent or set to null, and a
        // repeated key keeps the last value read.
        2 -> defaultValue = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CounterOptionDto(
        title = title ?: throw missingProperty("title", "title", reader),
        value = value_ ?: throw missingProperty("value__", "value", reader),
        default = defaultValue
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CounterOptionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("value")
    mapOfStringAnyNullableAnyAdapter.toJson(writer, value.value)
    // A null default is passed to the writer as null, which JsonWriter drops together with its
    // name unless serializeNulls is on.
    writer.name("default")
    booleanAdapter.toJson(writer, value.default)
    writer.endObject()
  }
}

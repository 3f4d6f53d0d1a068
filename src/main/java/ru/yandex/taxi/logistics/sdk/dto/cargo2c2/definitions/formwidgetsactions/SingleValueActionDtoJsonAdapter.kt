/*
 * Converts SingleValueActionDto to and from a JSON object with the required keys form_state_key
 * and value. fromJson scans the object once and skips unknown keys. It fails with a
 * JsonDataException on a null value or, once the object is closed, on a missing key. toJson writes
 * both keys in that order.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SingleValueActionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SingleValueActionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("form_state_key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formStateKey")

  /**
   * Moshi's standard adapters read the value map, so JSON numbers inside it come back as Double;
   * for example, {"n": 2} becomes mapOf("n" to 2.0).
   */
  private val mapOfStringAnyNullableAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "value")

  /**
   * Capacity 42 is 21 prefix characters, plus 20 for SingleValueActionDto, plus 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SingleValueActionDto").append(')') 
  }

  public override fun fromJson(reader: JsonReader): SingleValueActionDto {
    var formStateKey: String? = null
    var value_: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> formStateKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("formStateKey",
            "form_state_key", reader)
        1 -> value_ = mapOfStringAnyNullableAnyAdapter.fromJson(reader) ?: throw unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value after the skipped name, including nested arrays or
          // objects, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleValueActionDto(
        formStateKey = formStateKey ?: throw missingProperty("formStateKey", "form_state_key",
            reader),
        value = value_ ?: throw missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SingleValueActionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("form_state_key")
    stringAdapter.toJson(writer, value.formStateKey)
    writer.name("value")
    mapOfStringAnyNullableAnyAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}

/*
 * Converts CounterActionDto to and from a JSON object with the keys form_state_key and options,
 * both required. Reading fills nullable locals in one pass over the object and skips unknown keys.
 * It builds the DTO only after endObject, so a missing or null key fails with a JsonDataException.
 * Writing emits both keys in a fixed order, and the option list goes through Moshi's adapter for
 * CounterOptionDto elements.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CounterActionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CounterActionDto>() {
  /**
   * Name table for selectName: index 0 is form_state_key and 1 is options. Its order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("form_state_key", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formStateKey")

  private val parameterizedTypeAdapter: JsonAdapter<List<CounterOptionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CounterOptionDto::class.java),
      emptySet(), "options")

  /**
   * Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CounterActionDto").append(')') 
  }

  public override fun fromJson(reader: JsonReader): CounterActionDto {
    var formStateKey: String? = null
    var options: List<CounterOptionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options names the key table, because the local options list shadows it.
      when (reader.selectName(this.options)) {
        0 -> formStateKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("formStateKey",
            "form_state_key", reader)
        1 -> options = parameterizedTypeAdapter.fromJson(reader) ?: throw unexpectedNull("options_",
            "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CounterActionDto(
        formStateKey = formStateKey ?: throw missingProperty("formStateKey", "form_state_key",
            reader),
        options = options ?: throw missingProperty("options_", "options", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CounterActionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("form_state_key")
    stringAdapter.toJson(writer, value.formStateKey)
    writer.name("options")
    parameterizedTypeAdapter.toJson(writer, value.options)
    writer.endObject()
  }
}

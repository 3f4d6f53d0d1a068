/*
 * Converts SegmentActionDto to and from a JSON object with the required keys form_state_key and
 * options. fromJson collects fields into nullable locals while scanning the object and skips
 * unknown keys. It throws a JsonDataException if either key is null or, after endObject, still
 * absent. toJson writes both keys in order and hands the list to Moshi's adapter for
 * SegmentOptionDto elements.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SegmentActionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SegmentActionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("form_state_key", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formStateKey")

  private val parameterizedTypeAdapter: JsonAdapter<List<SegmentOptionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SegmentOptionDto::class.java),
      emptySet(), "options")

  /**
   * Capacity 38 matches the 21 + 16 + 1 characters of the result.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SegmentActionDto").append(')') 
  }

  public override fun fromJson(reader: JsonReader): SegmentActionDto {
    var formStateKey: String? = null
    var options: List<SegmentOptionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from the options table, or -1 for a name it lacks.
      // Such a name is then skipped along with its value.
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
    return SegmentActionDto(
        formStateKey = formStateKey ?: throw missingProperty("formStateKey", "form_state_key",
            reader),
        options = options ?: throw missingProperty("options_", "options", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SegmentActionDto?) {
    // Null input throws here. Callers that need null output must wrap the adapter with nullSafe(),
    // which writes a JSON null instead.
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

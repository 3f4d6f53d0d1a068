/*
 * Converts TextStyleDto to and from a JSON object whose three string fields, "size", "weight" and
 * "color", are all optional, using Moshi. One nullable string adapter serves every field in both
 * directions. fromJson fills whichever keys appear and leaves the rest null, so an empty object
 * yields a style with all three fields null. toJson writes the three names in fixed order.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class TextStyleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TextStyleDto>() {
    private val options: Options = Options.of(
        "size",
        "weight",
        "color",
    )

    /**
     * Registered with the field name "size", but also used for weight and color.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "size",
    )

    override fun toString(): String = "GeneratedJsonAdapter(TextStyleDto)"

    override fun fromJson(reader: JsonReader): TextStyleDto {
        reader.beginObject()

        var size: String? = null
        var weight: String? = null
        var color: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped, a repeated key keeps its last value, and an explicit null
            // is accepted just like an absent key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    size = stringAdapter.fromJson(reader)
                }
                1 -> {
                    weight = stringAdapter.fromJson(reader)
                }
                2 -> {
                    color = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return TextStyleDto(
            size = size,
            weight = weight,
            color = color,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextStyleDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are written as null or omitted according to the writer's serializeNulls
        // setting.
        writer.name("size")
        stringAdapter.toJson(
            writer,
            value_.size,
        )
        writer.name("weight")
        stringAdapter.toJson(
            writer,
            value_.weight,
        )
        writer.name("color")
        stringAdapter.toJson(
            writer,
            value_.color,
        )
        writer.endObject()
    }
}

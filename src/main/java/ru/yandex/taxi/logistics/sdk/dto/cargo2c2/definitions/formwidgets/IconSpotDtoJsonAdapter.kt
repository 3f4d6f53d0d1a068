/*
 * Converts IconSpotDto to and from a JSON object with a required icon, read by the ImageDto
 * adapter from Moshi, and an optional background_color string. fromJson collects both values in
 * locals and skips any other key. It builds the DTO after endObject and checks only icon for null
 * or absence. toJson writes both keys and passes backgroundColor to its adapter even when it is
 * null.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR [IconSpotDto]
 */
internal class IconSpotDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IconSpotDto>() {
    /**
     * JSON names of [IconSpotDto] fields
     */
    private val options: Options = Options.of("icon", "background_color")

    private val iconAdapter: JsonAdapter<ImageDto> = moshi.adapter(
        ImageDto::class.java,
        emptySet(), "icon"
    )

    /**
     * Declared as String?, so a null result is stored rather than rejected; the property name
     * backgroundColor differs from the JSON key background_color.
     */
    private val backgroundColorAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "backgroundColor"
    )

    /**
     * Reader
     */
    override fun fromJson(reader: JsonReader): IconSpotDto? {
        reader.beginObject()
        var icon: ImageDto? = null
        var backgroundColor: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon", "icon", reader
                )

                // No null check here: a null or absent background_color leaves backgroundColor as
                // null.
                1 -> backgroundColor = backgroundColorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent icon fails here; backgroundColor is passed through unchanged.
        return IconSpotDto(
            icon ?: throw Util.missingProperty("icon", "icon", reader),
            backgroundColor
        )
    }

    /**
     * Write
     */
    override fun toJson(writer: JsonWriter, value_: IconSpotDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("background_color")
        backgroundColorAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }

    /**
     * Result toString()
     */
    override fun toString(): String = buildString(33) {
        // Capacity 33 is 21 for the prefix, 11 for IconSpotDto and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(")
        append("IconSpotDto")
        append(')')
    }
}

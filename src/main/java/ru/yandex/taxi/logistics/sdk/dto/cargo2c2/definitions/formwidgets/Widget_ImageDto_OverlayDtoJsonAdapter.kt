/*
 * Converts Widget_ImageDto.OverlayDto, an image overlay holding an optional attributed text and an
 * optional layout, to and from JSON. fromJson keeps whichever of the two names appears and ignores
 * the rest, so {} reads as an overlay with both fields null. toJson writes both names back in a
 * fixed order.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_ImageDto.OverlayDto
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Both fields are optional, and no branch here throws for a missing or null field.
 */
class Widget_ImageDto_OverlayDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OverlayDto>() {
    /**
     * Index 0 is text and index 1 is layout, matching the branches of the when in fromJson.
     */
    private val options: Options = Options.of(
        "text",
        "layout",
    )

    private val textAdapter: JsonAdapter<AttributedTextDto?> = moshi.adapter(
        AttributedTextDto::class.java,
        emptySet(),
        "text",
    )

    /**
     * LayoutDto holds a list of sections, so an overlay can carry a nested layout of form
     * sections.
     */
    private val layoutAdapter: JsonAdapter<LayoutDto?> = moshi.adapter(
        LayoutDto::class.java,
        emptySet(),
        "layout",
    )

    override fun toString(): String = "GeneratedJsonAdapter(WidgetDto.Widget_ImageDto.OverlayDto)"

    override fun fromJson(reader: JsonReader): OverlayDto {
        reader.beginObject()

        var text: AttributedTextDto? = null
        var layout: LayoutDto? = null
        while (reader.hasNext()) {
            // Repeated names overwrite earlier values, and results outside 0 and 1 store nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still unread after selectName, so it is consumed before
                    // its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = textAdapter.fromJson(reader)
                }
                1 -> {
                    layout = layoutAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"layout":{"sections":[]},"x":1} gives text null and a layout with no sections.
        return OverlayDto(
            text = text,
            layout = layout,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OverlayDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // text and layout are passed to the writer on every call, null values included.
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(
            writer,
            value_.text,
        )
        writer.name("layout")
        layoutAdapter.toJson(
            writer,
            value_.layout,
        )
        writer.endObject()
    }
}

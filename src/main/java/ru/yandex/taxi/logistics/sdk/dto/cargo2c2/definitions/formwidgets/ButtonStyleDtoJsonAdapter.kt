/*
 * Reads and writes ButtonStyleDto as a JSON object with two required keys: a nested slot object
 * and a style value. Parsing of slot is delegated to the adapter Moshi supplies for SlotBodyDto,
 * and style to the one for ButtonStyle. This class therefore handles only the surrounding object,
 * key matching and presence checks. Values are held in locals until endObject and then passed to
 * the constructor. toJson writes slot before style.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import unnamed.ButtonStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR [ButtonStyleDto]
 */
internal class ButtonStyleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonStyleDto>() {
    /**
     * JSON names of [ButtonStyleDto] fields
     */
    private val options: Options = Options.of("slot", "style")

    /**
     * Resolved once at construction; each fromJson call reuses it to parse the nested slot object.
     */
    private val slotAdapter: JsonAdapter<SlotBodyDto> = moshi.adapter(
        SlotBodyDto::class.java,
        emptySet(), "slot"
    )

    private val styleAdapter: JsonAdapter<ButtonStyle> = moshi.adapter(
        ButtonStyle::class.java,
        emptySet(), "style"
    )

    /**
     * Reader
     */
    override fun fromJson(reader: JsonReader): ButtonStyleDto? {
        reader.beginObject()
        var slot: SlotBodyDto? = null
        var style: ButtonStyle? = null

        while (reader.hasNext()) {
            // Index 0 is slot and 1 is style; if a key appears twice, the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                // A JSON null is rejected at once, and the error gives both the property name and
                // the JSON name.
                0 -> slot = slotAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "slot", "slot", reader
                )

                1 -> style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "style", "style", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs only after endObject, so a missing key is reported once the whole object has been
        // read.
        return ButtonStyleDto(
            slot ?: throw Util.missingProperty("slot", "slot", reader),
            style ?: throw Util.missingProperty("style", "style", reader)
        )
    }

    /**
     * Write
     */
    override fun toJson(writer: JsonWriter, value_: ButtonStyleDto?) {
        // Null input is refused; callers wrap the adapter in nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("slot")
        slotAdapter.toJson(writer, value_.slot)
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    /**
     * Result toString()
     */
    override fun toString(): String = buildString(36) {
        // Capacity 36 is 21 for the prefix, 14 for ButtonStyleDto and 1 for the closing
        // parenthesis.
        append("GeneratedJsonAdapter(")
        append("ButtonStyleDto")
        append(')')
    }
}

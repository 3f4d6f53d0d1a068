/*
 * Serialises BadgeDto as a JSON object with two required keys: style, read by the Moshi adapter
 * for BadgeStyle, and text, a string. Both nested adapters are looked up once, in the constructor.
 * fromJson reads the keys in any order and skips unknown keys together with their values. It
 * throws if either key is null or missing. toJson writes style and then text.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import unnamed.BadgeStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR [BadgeDto]
 */
internal class BadgeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeDto>() {
    /**
     * JSON names of [BadgeDto] fields
     */
    private val options: Options = Options.of("style", "text")

    /**
     * The JSON form of style values is set by the adapter Moshi returns for BadgeStyle, not by
     * this class.
     */
    private val styleAdapter: JsonAdapter<BadgeStyle> = moshi.adapter(
        BadgeStyle::class.java,
        emptySet(), "style"
    )

    private val textAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "text"
    )

    /**
     * Reader
     */
    override fun fromJson(reader: JsonReader): BadgeDto? {
        reader.beginObject()
        var style: BadgeStyle? = null
        var text: String? = null

        while (reader.hasNext()) {
            // 0 selects style and 1 selects text, matching their positions in options.
            when (reader.selectName(options)) {
                0 -> style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "style", "style", reader
                )

                1 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text", "text", reader
                )

                -1 -> {
                    // skipName must come before skipValue, because selectName leaves an unmatched
                    // name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are checked in the order style, then text, so when both are absent the error
        // names style.
        return BadgeDto(
            style ?: throw Util.missingProperty("style", "style", reader),
            text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    /**
     * Write
     */
    override fun toJson(writer: JsonWriter, value_: BadgeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * Result toString()
     */
    override fun toString(): String = buildString(30) {
        // Capacity 30 is 21 for the prefix, 8 for BadgeDto and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(")
        append("BadgeDto")
        append(')')
    }
}

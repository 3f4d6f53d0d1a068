/*
 * Converts SectionDto to and from a JSON object with one required key, widgets, which holds an
 * array of WidgetDto. The list adapter is built once from Moshi with a parameterized
 * List<WidgetDto> type. Each element is handed to whatever adapter Moshi resolves for WidgetDto.
 * fromJson reads the whole object and ignores keys it does not recognise; toJson writes only
 * widgets.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.form

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.WidgetDto

/**
 * ADAPTER FOR [SectionDto]
 */
internal class SectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SectionDto>() {
    /**
     * JSON names of [SectionDto] fields
     */
    private val options: Options = Options.of("widgets")

    /**
     * Types.newParameterizedType gives Moshi the element type, which a raw List class would not
     * carry.
     */
    private val widgetsAdapter: JsonAdapter<List<WidgetDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            WidgetDto::class.java
        ), emptySet(), "widgets"
    )

    /**
     * Reader
     */
    override fun fromJson(reader: JsonReader): SectionDto? {
        reader.beginObject()
        var widgets: List<WidgetDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted; only a JSON null here or an absent key makes parsing
                // fail.
                0 -> widgets = widgetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "widgets", "widgets", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SectionDto(
            widgets ?: throw Util.missingProperty("widgets", "widgets", reader)
        )
    }

    /**
     * Write
     */
    override fun toJson(writer: JsonWriter, value_: SectionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("widgets")
        widgetsAdapter.toJson(writer, value_.widgets)
        writer.endObject()
    }

    /**
     * Result toString()
     */
    override fun toString(): String = buildString(32) {
        // Capacity 32 is 21 for the prefix, 10 for SectionDto and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(")
        append("SectionDto")
        append(')')
    }
}

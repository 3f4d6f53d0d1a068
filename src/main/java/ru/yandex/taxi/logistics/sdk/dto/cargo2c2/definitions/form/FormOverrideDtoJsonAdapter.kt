/*
 * Converts FormOverrideDto to and from a JSON object with the keys offer and layout. The value of
 * each key is handled by a nested adapter that is taken from Moshi once, at construction. fromJson
 * walks the object's keys once and stores the values in locals. It builds the DTO only after
 * endObject, so key order in the input does not matter. layout is required and must not be null;
 * offer may be absent or null. toJson always writes both keys, offer first and then layout.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.form

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.LayoutDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR [FormOverrideDto]
 */
internal class FormOverrideDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FormOverrideDto>() {
    /**
     * JSON names of [FormOverrideDto] fields
     */
    private val options: Options = Options.of("offer", "layout")

    /**
     * Adapter for the nested offer object; fromJson stores its result without a null check.
     */
    private val offerAdapter: JsonAdapter<OfferDto?> = moshi.adapter(
        OfferDto::class.java,
        emptySet(), "offer"
    )

    private val layoutAdapter: JsonAdapter<LayoutDto> = moshi.adapter(
        LayoutDto::class.java,
        emptySet(), "layout"
    )

    /**
     * Reader
     */
    override fun fromJson(reader: JsonReader): FormOverrideDto? {
        reader.beginObject()
        var offer: OfferDto? = null
        var layout: LayoutDto? = null

        while (reader.hasNext()) {
            // selectName returns 0 for offer, 1 for layout and -1 for any other key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> offer = offerAdapter.fromJson(reader)
                1 -> layout = layoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "layout", "layout", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent layout key is reported here, after the whole object has been read.
        return FormOverrideDto(
            offer,
            layout ?: throw Util.missingProperty("layout", "layout", reader)
        )
    }

    /**
     * Write
     */
    override fun toJson(writer: JsonWriter, value_: FormOverrideDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offer")
        offerAdapter.toJson(writer, value_.offer)
        writer.name("layout")
        layoutAdapter.toJson(writer, value_.layout)
        writer.endObject()
    }

    /**
     * Result toString()
     */
    override fun toString(): String = buildString(37) {
        // Capacity 37 is 21 characters of prefix, 15 for FormOverrideDto and 1 for the closing
        // parenthesis.
        append("GeneratedJsonAdapter(")
        append("FormOverrideDto")
        append(')')
    }
}

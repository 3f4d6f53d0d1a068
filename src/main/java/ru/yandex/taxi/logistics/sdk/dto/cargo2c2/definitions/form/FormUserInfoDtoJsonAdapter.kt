/*
 * Reads and writes FormUserInfoDto as a JSON object whose one required key, location, holds an
 * array of numbers. The list adapter is resolved from Moshi once, when this adapter is built, and
 * is reused on every call. fromJson scans all keys, skips any key other than location, and builds
 * the DTO only after the closing brace. toJson writes the one key back.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.form

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR [FormUserInfoDto]
 */
internal class FormUserInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FormUserInfoDto>() {
    /**
     * JSON names of [FormUserInfoDto] fields
     */
    private val options: Options = Options.of("location")

    /**
     * The element type is the boxed java.lang.Double (javaObjectType), because list elements are
     * objects; Moshi builds a List<Double> adapter from this parameterized type.
     */
    private val locationAdapter: JsonAdapter<List<Double>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Double::class.javaObjectType
        ), emptySet(), "location"
    )

    /**
     * Reader
     */
    override fun fromJson(reader: JsonReader): FormUserInfoDto? {
        reader.beginObject()
        var location: List<Double>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for location fails here with unexpectedNull, while an absent key is
                // caught later by missingProperty, so the two cases give different errors.
                0 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "location", "location", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FormUserInfoDto(
            location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    /**
     * Write
     */
    override fun toJson(writer: JsonWriter, value_: FormUserInfoDto?) {
        // Null DTOs are refused rather than written; callers that need null support go through
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    /**
     * Result toString()
     */
    override fun toString(): String = buildString(37) {
        // Capacity 37 is 21 for the prefix, 15 for FormUserInfoDto and 1 for the closing
        // parenthesis.
        append("GeneratedJsonAdapter(")
        append("FormUserInfoDto")
        append(')')
    }
}

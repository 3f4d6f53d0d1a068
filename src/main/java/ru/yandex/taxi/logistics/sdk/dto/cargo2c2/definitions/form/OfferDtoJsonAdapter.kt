/*
 * Maps OfferDto to a JSON object with two required keys: offer_id, a string, and ttl, an integer.
 * The Kotlin property offerId differs from its JSON name, so each error call passes both names to
 * Util. fromJson gathers values in nullable locals while it walks the object and checks for absent
 * keys only after endObject. toJson writes offer_id and then ttl.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.form

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR [OfferDto]
 */
internal class OfferDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDto>() {
    /**
     * JSON names of [OfferDto] fields
     */
    private val options: Options = Options.of("offer_id", "ttl")

    /**
     * The third argument is the Kotlin property name offerId, not the JSON key offer_id.
     */
    private val offerIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "offerId"
    )

    /**
     * In Kotlin, Int::class.java is the primitive int class.
     */
    private val ttlAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "ttl"
    )

    /**
     * Reader
     */
    override fun fromJson(reader: JsonReader): OfferDto? {
        reader.beginObject()
        var offerId: String? = null
        var ttl: Int? = null

        while (reader.hasNext()) {
            // Index 0 is offer_id and 1 is ttl, in the order given to Options.of; if a key
            // repeats, the last value is kept.
            when (reader.selectName(options)) {
                0 -> offerId = offerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "offerId", "offer_id", reader
                )

                1 -> ttl = ttlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ttl", "ttl", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are checked left to right, so when both keys are absent the error names
        // offer_id.
        return OfferDto(
            offerId ?: throw Util.missingProperty("offerId", "offer_id", reader),
            ttl ?: throw Util.missingProperty("ttl", "ttl", reader)
        )
    }

    /**
     * Write
     */
    override fun toJson(writer: JsonWriter, value_: OfferDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offer_id")
        offerIdAdapter.toJson(writer, value_.offerId)
        writer.name("ttl")
        ttlAdapter.toJson(writer, value_.ttl)
        writer.endObject()
    }

    /**
     * Result toString()
     */
    override fun toString(): String = buildString(30) {
        // Capacity 30 is 21 for the prefix, 8 for OfferDto and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(")
        append("OfferDto")
        append(')')
    }
}

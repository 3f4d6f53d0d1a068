/*
 * Reads and writes the unknown variant of SlotTrailDto, a JSON object with one string field
 * "type", using Moshi. fromJson walks the object's keys and records in mask0 whether "type" was
 * seen. It then builds the instance either directly or through the Kotlin defaults constructor,
 * which it looks up once and keeps in constructor. toJson always writes the single "type" field.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import java.lang.reflect.Constructor
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.SlotTrailDto.Unknown_SlotTrailDto
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SlotTrailDto_Unknown_SlotTrailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<Unknown_SlotTrailDto>() {
    /**
     * selectName returns 0 for "type" and -1 for any other key.
     */
    private val options: Options = Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    @Volatile
    private var constructor: Constructor<Unknown_SlotTrailDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SlotTrailDto.Unknown_SlotTrailDto)"

    override fun fromJson(reader: JsonReader): Unknown_SlotTrailDto {
        reader.beginObject()

        var type: String? = null
        // Bit 0 set means "type" still needs its default; -1 starts with every bit set, so no
        // field counts as read yet.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "type": null is rejected here instead of falling back to the
                    // default, and a repeated "type" key overwrites the earlier value.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                    // Clears bit 0, so -1 becomes -2, the value the check below looks for.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"x"} leaves mask0 at -2 and takes this branch, while {} leaves it at -1
        // and takes the reflective one.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Unknown_SlotTrailDto(
                type = type!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Unknown_SlotTrailDto> =
                this.constructor ?: Unknown_SlotTrailDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructor = it }
            // type is null here and mask0 still has bit 0 set, so the constructor substitutes the
            // declared default for type.
            return localConstructor.newInstance(
                type,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Unknown_SlotTrailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}

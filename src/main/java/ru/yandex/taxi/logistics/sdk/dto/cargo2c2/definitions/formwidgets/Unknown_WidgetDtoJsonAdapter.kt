/*
 * Reads and writes Unknown_WidgetDto, the fallback FormMoshiFactory picks for a widget type it
 * does not map. fromJson walks the object's names, keeps type and drops the rest. It then builds
 * the object directly, or, when type was absent, through the class's synthetic defaults
 * constructor, which is found by reflection and cached in a field. toJson writes back an object
 * holding type alone.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Handles an object whose only field is type. Any other name in the input is not stored.
 */
class Unknown_WidgetDtoJsonAdapter(moshi: Moshi) : JsonAdapter<Unknown_WidgetDto>() {
    /**
     * selectName returns 0 for "type" and -1 for any other name.
     */
    private val options: Options = Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    @Volatile
    private var constructor: Constructor<Unknown_WidgetDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WidgetDto.Unknown_WidgetDto)"

    override fun fromJson(reader: JsonReader): Unknown_WidgetDto {
        reader.beginObject()

        var type: String? = null
        // Bit 0 stands for type. Starting from -1, reading type clears it, giving 0xfffffffe,
        // which is -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must consume it
                    // before skipValue drops its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for type throws rather than taking the default.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // mask0 is -2 only when type was present. If it is still -1, type is null and the defaults
        // constructor fills it in.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Unknown_WidgetDto(
                type = type!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Unknown_WidgetDto> =
                this.constructor ?: Unknown_WidgetDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructor = it }
            // With mask0 still -1, bit 0 tells the defaults constructor to ignore the null type
            // and use the declared default; the last argument fills the marker slot with null.
            return localConstructor.newInstance(
                type,
                mask0,
                null,
            )
        }
    }

    /**
     * Only non-null values can be written; null throws.
     */
    override fun toJson(writer: JsonWriter, value_: Unknown_WidgetDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Example: an instance whose type is "map" is written as {"type":"map"}.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}

/*
 * Builds one Moshi for the cargo form models, in which two abstract types, WidgetDto and
 * SlotTrailDto, are read by their "type" value. create registers a TypeValueAdapterFactory for
 * each base before KotlinJsonAdapterFactory, so those two bases are claimed by the type lookup
 * while each concrete subclass falls through to its own adapter. On reading, the factory's adapter
 * peeks ahead for the type string without consuming input, picks a class from its map and hands
 * the whole, still unread object to that class's adapter. On writing, it goes by the value's
 * runtime class.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.SlotTrailDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Unknown_WidgetDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_ActionButtonDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_AddressDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_CounterDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_DividerDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_HeaderDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_ImageDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_PaymentMethodDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_SegmentDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_SlotDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_TagLineDto
import unnamed.WidgetDto

/**
 * The Moshi that reads and writes the form models. Models with a generated adapter
 * (`<Name>JsonAdapter` beside them) use it; the others are read through kotlin-reflect.
 */
object FormMoshiFactory {
    /**
     * Builds a new Moshi on every call. A widget kind whose "type" string is not in the first map
     * is read as Unknown_WidgetDto.
     */
    @JvmStatic
    fun create(): Moshi = Moshi.Builder()
        .add(
            TypeValueAdapterFactory(
                WidgetDto::class.java, Unknown_WidgetDto::class.java, mapOf(
                    "action_button" to Widget_ActionButtonDto::class.java,
                    "address" to Widget_AddressDto::class.java,
                    "counter" to Widget_CounterDto::class.java,
                    "divider" to Widget_DividerDto::class.java,
                    "header" to Widget_HeaderDto::class.java,
                    "image" to Widget_ImageDto::class.java,
                    "payment_method" to Widget_PaymentMethodDto::class.java,
                    "segment" to Widget_SegmentDto::class.java,
                    "slot" to Widget_SlotDto::class.java,
                    "tag_line" to Widget_TagLineDto::class.java,
                )
            )
        )
        .add(
            TypeValueAdapterFactory(
                SlotTrailDto::class.java, SlotTrailDto.Unknown_SlotTrailDto::class.java,
                mapOf("badge" to SlotTrailDto.SlotTrail_BadgeDto::class.java)
            )
        )
        .add(KotlinJsonAdapterFactory())
        .build()
}

/**
 * Reads [base] as the subclass that the object's "type" value names, [unknown] for another or an
 * absent type; writes a value with its own class's adapter.
 */
private class TypeValueAdapterFactory(
    private val base: Class<*>,
    private val unknown: Class<*>,
    private val subtypes: Map<String, Class<*>>,
) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try later factories. Because the raw type must equal base
        // exactly, a lookup for a subclass such as Widget_AddressDto is declined here, so the
        // subtype lookup in fromJson does not come back into this adapter. Types with qualifier
        // annotations are declined too.
        if (annotations.isNotEmpty() || Types.getRawType(type) != base) return null
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                // peekJson gives a separate reader over the same input, so scanning it leaves
                // reader at the object's start; use closes the peek reader afterwards.
                val typeValue = reader.peekJson().use { peek ->
                    var found: String? = null
                    // A value that is not a JSON object fails here with Moshi's data exception.
                    peek.beginObject()
                    // Stops at the first string type and scans only this object's own names, since
                    // skipValue passes over nested objects and arrays whole.
                    while (found == null && peek.hasNext()) {
                        // A "type" whose value is not a string, such as a number, is skipped like
                        // any other field, and the search goes on.
                        if (peek.nextName() == "type" && peek.peek() == JsonReader.Token.STRING) {
                            found = peek.nextString()
                        } else {
                            peek.skipValue()
                        }
                    }
                    found
                }
                // Example: {"type":"slot",...} picks Widget_SlotDto, while {"type":"map"} or an
                // object with no string type finds no entry and is read as the unknown class.
                return moshi.adapter<Any>(subtypes[typeValue] ?: unknown).fromJson(reader)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                // The runtime class's adapter writes the subtype's own fields. The non-null
                // assertion holds because nullSafe writes JSON null before this is reached.
                moshi.adapter<Any>(value!!.javaClass).toJson(writer, value)
            }
        }.nullSafe()
    }
}

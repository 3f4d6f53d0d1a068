package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import java.lang.reflect.Constructor
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.WidgetDto.Unknown_WidgetDto
import unnamed.aqh
import unnamed.coh
import unnamed.fjl
import unnamed.fqh
import unnamed.hrh
import unnamed.m980
import unnamed.y8d

/**
 * Handles an object whose only field is type. Any other name in the input is not stored.
 */
class WidgetDto_Unknown_WidgetDtoJsonAdapter(moshi: fjl) : coh<Unknown_WidgetDto>() {
    private val options: aqh = aqh.b("type")

    private val stringAdapter: coh<String> = moshi.c(
        String::class.java,
        y8d.a,
        "type",
    )

    @Volatile
    private var constructor: Constructor<Unknown_WidgetDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WidgetDto.Unknown_WidgetDto)"

    override fun a(reader: fqh): Unknown_WidgetDto {
        reader.b()

        var type: String? = null
        // Bit 0 stands for type. Starting from -1, reading type clears it, giving 0xfffffffe,
        // which is -2.
        var mask0 = -1
        while (reader.f()) {
            when (reader.n(options)) {
                -1 -> {
                    reader.p()
                    reader.q()
                }
                0 -> {
                    // A JSON null for type throws rather than taking the default.
                    type = stringAdapter.a(reader) ?: throw m980.l(
                        "type",
                        "type",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.d()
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
                    m980.c,
                ).also { this.constructor = it }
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
    override fun f(writer: hrh, value_: Unknown_WidgetDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.e("type")
        stringAdapter.f(writer, value_.type)
        writer.c()
    }
}

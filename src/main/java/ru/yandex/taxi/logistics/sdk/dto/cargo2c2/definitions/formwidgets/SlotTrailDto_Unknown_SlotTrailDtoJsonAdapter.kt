package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import java.lang.reflect.Constructor
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.SlotTrailDto.Unknown_SlotTrailDto
import unnamed.aqh
import unnamed.coh
import unnamed.fjl
import unnamed.fqh
import unnamed.hrh
import unnamed.m980
import unnamed.y8d

/**
 * Handles an object whose only field is type. Any other name in the input never reaches the
 * result.
 */
class SlotTrailDto_Unknown_SlotTrailDtoJsonAdapter(moshi: fjl) : coh<Unknown_SlotTrailDto>() {
    private val options: aqh = aqh.b("type")

    private val stringAdapter: coh<String> = moshi.c(
        String::class.java,
        y8d.a,
        "type",
    )

    @Volatile
    private var constructor: Constructor<Unknown_SlotTrailDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SlotTrailDto.Unknown_SlotTrailDto)"

    override fun a(reader: fqh): Unknown_SlotTrailDto {
        reader.b()

        var type: String? = null
        // mask0 starts with every bit set, and clearing bit 0 records that type was read. For
        // example, -1 and 0xfffffffe gives -2, and a repeated type still gives -2.
        var mask0 = -1
        while (reader.f()) {
            when (reader.n(options)) {
                -1 -> {
                    reader.p()
                    reader.q()
                }
                0 -> {
                    // An explicit null for type throws here instead of falling back to the
                    // constructor default.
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
        // This equals -2 only when type appeared. Otherwise mask0 stays -1 and type stays null, so
        // the default for bit 0 is used.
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
     * A null value throws, so only non-null instances are written.
     */
    override fun f(writer: hrh, value_: Unknown_SlotTrailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.e("type")
        stringAdapter.f(writer, value_.type)
        writer.c()
    }
}

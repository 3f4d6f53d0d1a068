package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import unnamed.aqh
import unnamed.coh
import unnamed.fjl
import unnamed.fqh
import unnamed.hrh
import unnamed.y8d

class TextStyleDtoJsonAdapter(moshi: fjl) : coh<TextStyleDto>() {
    private val options: aqh = aqh.b(
        "size",
        "weight",
        "color",
    )

    /**
     * This one adapter serves size, weight and color, since all three are nullable String.
     */
    private val stringAdapter: coh<String?> = moshi.c(
        String::class.java,
        y8d.a,
        "size",
    )

    override fun toString(): String = "GeneratedJsonAdapter(TextStyleDto)"

    override fun a(reader: fqh): TextStyleDto {
        reader.b()

        var size: String? = null
        var weight: String? = null
        var color: String? = null
        while (reader.f()) {
            when (reader.n(options)) {
                -1 -> {
                    reader.p()
                    reader.q()
                }
                0 -> {
                    // No branch throws, so an empty object gives a TextStyleDto with all three
                    // fields null.
                    size = stringAdapter.a(reader)
                }
                1 -> {
                    weight = stringAdapter.a(reader)
                }
                2 -> {
                    color = stringAdapter.a(reader)
                }
            }
        }
        reader.d()
        // A repeated name keeps its last value, and unmatched names are not stored.
        return TextStyleDto(
            size = size,
            weight = weight,
            color = color,
        )
    }

    override fun f(writer: hrh, value_: TextStyleDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Each name is passed to the writer even when its value is null.
        writer.e("size")
        stringAdapter.f(
            writer,
            value_.size,
        )
        writer.e("weight")
        stringAdapter.f(
            writer,
            value_.weight,
        )
        writer.e("color")
        stringAdapter.f(
            writer,
            value_.color,
        )
        writer.c()
    }
}

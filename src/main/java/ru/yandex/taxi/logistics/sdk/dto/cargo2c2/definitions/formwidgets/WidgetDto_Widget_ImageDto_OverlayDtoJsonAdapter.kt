package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.WidgetDto.Widget_ImageDto.OverlayDto
import unnamed.aqh
import unnamed.coh
import unnamed.fjl
import unnamed.fqh
import unnamed.hrh
import unnamed.y8d

/**
 * Both fields are optional, and no branch here throws for a missing or null field.
 */
class WidgetDto_Widget_ImageDto_OverlayDtoJsonAdapter(moshi: fjl) : coh<OverlayDto>() {
    private val options: aqh = aqh.b(
        "text",
        "layout",
    )

    private val textAdapter: coh<AttributedTextDto?> = moshi.c(
        AttributedTextDto::class.java,
        y8d.a,
        "text",
    )

    private val layoutAdapter: coh<LayoutDto?> = moshi.c(
        LayoutDto::class.java,
        y8d.a,
        "layout",
    )

    override fun toString(): String = "GeneratedJsonAdapter(WidgetDto.Widget_ImageDto.OverlayDto)"

    override fun a(reader: fqh): OverlayDto {
        reader.b()

        var text: AttributedTextDto? = null
        var layout: LayoutDto? = null
        while (reader.f()) {
            // Repeated names overwrite earlier values, and results outside 0 and 1 store nothing.
            when (reader.n(options)) {
                -1 -> {
                    reader.p()
                    reader.q()
                }
                0 -> {
                    text = textAdapter.a(reader)
                }
                1 -> {
                    layout = layoutAdapter.a(reader)
                }
            }
        }
        reader.d()
        return OverlayDto(
            text = text,
            layout = layout,
        )
    }

    override fun f(writer: hrh, value_: OverlayDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // text and layout are passed to the writer on every call, null values included.
        writer.b()
        writer.e("text")
        textAdapter.f(
            writer,
            value_.text,
        )
        writer.e("layout")
        layoutAdapter.f(
            writer,
            value_.layout,
        )
        writer.c()
    }
}

package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import unnamed.ActionDto
import unnamed.aqh
import unnamed.coh
import unnamed.fjl
import unnamed.fqh
import unnamed.hrh
import unnamed.m980
import unnamed.y8d

/**
 * text is required, while icon and action may be absent or null.
 */
class TagDtoJsonAdapter(moshi: fjl) : coh<TagDto>() {
    private val options: aqh = aqh.b(
        "text",
        "icon",
        "action",
    )

    private val textAdapter: coh<String> = moshi.c(
        String::class.java,
        y8d.a,
        "text",
    )

    private val iconAdapter: coh<ImageDto?> = moshi.c(
        ImageDto::class.java,
        y8d.a,
        "icon",
    )

    private val actionAdapter: coh<ActionDto?> = moshi.c(
        ActionDto::class.java,
        y8d.a,
        "action",
    )

    override fun toString(): String = "GeneratedJsonAdapter(TagDto)"

    override fun a(reader: fqh): TagDto {
        reader.b()

        var text: String? = null
        var icon: ImageDto? = null
        var action: ActionDto? = null
        while (reader.f()) {
            when (reader.n(options)) {
                -1 -> {
                    reader.p()
                    reader.q()
                }
                0 -> {
                    // An explicit null text throws here. An absent text throws later, at the
                    // constructor call.
                    text = textAdapter.a(reader) ?: throw m980.l(
                        "text",
                        "text",
                        reader,
                    )
                }
                1 -> {
                    icon = iconAdapter.a(reader)
                }
                2 -> {
                    action = actionAdapter.a(reader)
                }
            }
        }
        reader.d()
        // If a name repeats, the last value read wins because each branch only reassigns.
        return TagDto(
            text = text ?: throw m980.f("text", "text", reader),
            icon = icon,
            action = action,
        )
    }

    override fun f(writer: hrh, value_: TagDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are passed to the writer on every call, so missing optional values reach
        // their adapters as null.
        writer.b()
        writer.e("text")
        textAdapter.f(
            writer,
            value_.text,
        )
        writer.e("icon")
        iconAdapter.f(
            writer,
            value_.icon,
        )
        writer.e("action")
        actionAdapter.f(
            writer,
            value_.action,
        )
        writer.c()
    }
}

package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.WidgetDto.Widget_AddressDto
import unnamed.AddressLeadDto
import unnamed.AddressPositionDto
import unnamed.AddressTrailDto
import unnamed.aqh
import unnamed.coh
import unnamed.fjl
import unnamed.fqh
import unnamed.hrh
import unnamed.m980
import unnamed.y8d

/**
 * Five fields are required: type, widget_id, route_point_index, address_position and description.
 * address_style, lead and trail are optional.
 */
class WidgetDto_Widget_AddressDtoJsonAdapter(moshi: fjl) : coh<Widget_AddressDto>() {
    private val options: aqh = aqh.b(
        "type",
        "widget_id",
        "route_point_index",
        "address_position",
        "description",
        "address_style",
        "lead",
        "trail",
    )

    /**
     * This adapter also handles widget_id, since both are non-null String.
     */
    private val typeAdapter: coh<String> = moshi.c(
        String::class.java,
        y8d.a,
        "type",
    )

    /**
     * Uses the primitive int class, matching the non-null Int field.
     */
    private val routePointIndexAdapter: coh<Int> = moshi.c(
        Int::class.javaPrimitiveType,
        y8d.a,
        "routePointIndex",
    )

    private val addressPositionAdapter: coh<AddressPositionDto> = moshi.c(
        AddressPositionDto::class.java,
        y8d.a,
        "addressPosition",
    )

    private val descriptionAdapter: coh<AttributedTextDto> = moshi.c(
        AttributedTextDto::class.java,
        y8d.a,
        "description",
    )

    private val addressStyleAdapter: coh<TextStyleDto?> = moshi.c(
        TextStyleDto::class.java,
        y8d.a,
        "addressStyle",
    )

    private val leadAdapter: coh<AddressLeadDto?> = moshi.c(
        AddressLeadDto::class.java,
        y8d.a,
        "lead",
    )

    private val trailAdapter: coh<AddressTrailDto?> = moshi.c(
        AddressTrailDto::class.java,
        y8d.a,
        "trail",
    )

    override fun toString(): String = "GeneratedJsonAdapter(WidgetDto.Widget_AddressDto)"

    override fun a(reader: fqh): Widget_AddressDto {
        reader.b()

        var type: String? = null
        var widgetId: String? = null
        var routePointIndex: Int? = null
        var addressPosition: AddressPositionDto? = null
        var description: AttributedTextDto? = null
        var addressStyle: TextStyleDto? = null
        var lead: AddressLeadDto? = null
        var trail: AddressTrailDto? = null
        while (reader.f()) {
            when (reader.n(options)) {
                -1 -> {
                    reader.p()
                    reader.q()
                }
                0 -> {
                    // Each required field fails in one of two places. An explicit null throws
                    // inside this loop, and an absent name throws at the constructor below.
                    type = typeAdapter.a(reader) ?: throw m980.l(
                        "type",
                        "type",
                        reader,
                    )
                }
                1 -> {
                    widgetId = typeAdapter.a(reader) ?: throw m980.l(
                        "widgetId",
                        "widget_id",
                        reader,
                    )
                }
                2 -> {
                    // The error carries both the Kotlin name and the JSON name, for example
                    // routePointIndex and route_point_index.
                    routePointIndex = routePointIndexAdapter.a(reader) ?: throw m980.l(
                        "routePointIndex",
                        "route_point_index",
                        reader,
                    )
                }
                3 -> {
                    addressPosition = addressPositionAdapter.a(reader) ?: throw m980.l(
                        "addressPosition",
                        "address_position",
                        reader,
                    )
                }
                4 -> {
                    description = descriptionAdapter.a(reader) ?: throw m980.l(
                        "description",
                        "description",
                        reader,
                    )
                }
                5 -> {
                    // Optional fields accept null or absence without error.
                    addressStyle = addressStyleAdapter.a(reader)
                }
                6 -> {
                    lead = leadAdapter.a(reader)
                }
                7 -> {
                    trail = trailAdapter.a(reader)
                }
            }
        }
        reader.d()
        // No defaults mask is kept here, so the constructor is called directly once every required
        // field is non-null.
        return Widget_AddressDto(
            type = type ?: throw m980.f("type", "type", reader),
            widgetId = widgetId ?: throw m980.f("widgetId", "widget_id", reader),
            routePointIndex = routePointIndex ?: throw m980.f(
                "routePointIndex",
                "route_point_index",
                reader,
            ),
            addressPosition = addressPosition ?: throw m980.f(
                "addressPosition",
                "address_position",
                reader,
            ),
            description = description ?: throw m980.f("description", "description", reader),
            addressStyle = addressStyle,
            lead = lead,
            trail = trail,
        )
    }

    override fun f(writer: hrh, value_: Widget_AddressDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are passed in the same order as options, optional ones included even when null.
        writer.b()
        writer.e("type")
        typeAdapter.f(
            writer,
            value_.type,
        )
        writer.e("widget_id")
        typeAdapter.f(
            writer,
            value_.widgetId,
        )
        writer.e("route_point_index")
        routePointIndexAdapter.f(
            writer,
            value_.routePointIndex,
        )
        writer.e("address_position")
        addressPositionAdapter.f(
            writer,
            value_.addressPosition,
        )
        writer.e("description")
        descriptionAdapter.f(
            writer,
            value_.description,
        )
        writer.e("address_style")
        addressStyleAdapter.f(
            writer,
            value_.addressStyle,
        )
        writer.e("lead")
        leadAdapter.f(
            writer,
            value_.lead,
        )
        writer.e("trail")
        trailAdapter.f(
            writer,
            value_.trail,
        )
        writer.c()
    }
}

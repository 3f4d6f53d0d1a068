/*
 * Converts Widget_AddressDto, the address widget of the cargo form, to and from JSON. fromJson
 * matches each name against options by index and collects the values in nullable locals. After the
 * object ends, it checks that every required value was seen and then calls the constructor. toJson
 * writes all eight names back in the same fixed order. The adapters for the field types are
 * obtained from Moshi once, when this adapter is built, and both directions reuse them.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto
import unnamed.AddressLeadDto
import unnamed.AddressPositionDto
import unnamed.AddressTrailDto
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Five fields are required: type, widget_id, route_point_index, address_position and description.
 * address_style, lead and trail are optional.
 */
class Widget_AddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<Widget_AddressDto>() {
    /**
     * Each name's position here is the branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches.
     */
    private val options: Options = Options.of(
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
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * Uses the primitive int class, matching the non-null Int field.
     */
    private val routePointIndexAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "routePointIndex",
    )

    /**
     * The third argument is only the field name Moshi can report if it cannot build this adapter.
     */
    private val addressPositionAdapter: JsonAdapter<AddressPositionDto> = moshi.adapter(
        AddressPositionDto::class.java,
        emptySet(),
        "addressPosition",
    )

    private val descriptionAdapter: JsonAdapter<AttributedTextDto> = moshi.adapter(
        AttributedTextDto::class.java,
        emptySet(),
        "description",
    )

    /**
     * Declared with a nullable type so that addressStyle, and likewise lead and trail below, can
     * hold null without an error.
     */
    private val addressStyleAdapter: JsonAdapter<TextStyleDto?> = moshi.adapter(
        TextStyleDto::class.java,
        emptySet(),
        "addressStyle",
    )

    private val leadAdapter: JsonAdapter<AddressLeadDto?> = moshi.adapter(
        AddressLeadDto::class.java,
        emptySet(),
        "lead",
    )

    private val trailAdapter: JsonAdapter<AddressTrailDto?> = moshi.adapter(
        AddressTrailDto::class.java,
        emptySet(),
        "trail",
    )

    override fun toString(): String = "GeneratedJsonAdapter(WidgetDto.Widget_AddressDto)"

    override fun fromJson(reader: JsonReader): Widget_AddressDto {
        reader.beginObject()

        // Every local starts null. After the loop, null for a required field means its name never
        // appeared, because an explicit null has already thrown inside the loop.
        var type: String? = null
        var widgetId: String? = null
        var routePointIndex: Int? = null
        var addressPosition: AddressPositionDto? = null
        var description: AttributedTextDto? = null
        var addressStyle: TextStyleDto? = null
        var lead: AddressLeadDto? = null
        var trail: AddressTrailDto? = null
        // A name given twice keeps its last value, since each branch simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name such as "extra" is still unread after selectName, so
                    // skipName consumes it and skipValue drops its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each required field fails in one of two places. An explicit null throws
                    // inside this loop, and an absent name throws at the constructor below.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                }
                1 -> {
                    widgetId = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "widgetId",
                        "widget_id",
                        reader,
                    )
                }
                2 -> {
                    // The error carries both the Kotlin name and the JSON name, for example
                    // routePointIndex and route_point_index.
                    routePointIndex = routePointIndexAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "routePointIndex",
                        "route_point_index",
                        reader,
                    )
                }
                3 -> {
                    addressPosition = addressPositionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "addressPosition",
                        "address_position",
                        reader,
                    )
                }
                4 -> {
                    description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                }
                5 -> {
                    // Optional fields accept null or absence without error.
                    addressStyle = addressStyleAdapter.fromJson(reader)
                }
                6 -> {
                    lead = leadAdapter.fromJson(reader)
                }
                7 -> {
                    trail = trailAdapter.fromJson(reader)
                }
            }
        }
        // Example:
        // {"type":"address","widget_id":"w1","route_point_index":2,"address_position":{...},"description":{"items":[]}}
        // yields addressStyle, lead and trail as null. Leaving out route_point_index instead fails
        // below with missingProperty naming both routePointIndex and route_point_index.
        reader.endObject()
        // No defaults mask is kept here, so the constructor is called directly once every required
        // field is non-null.
        return Widget_AddressDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader),
            routePointIndex = routePointIndex ?: throw Util.missingProperty(
                "routePointIndex",
                "route_point_index",
                reader,
            ),
            addressPosition = addressPosition ?: throw Util.missingProperty(
                "addressPosition",
                "address_position",
                reader,
            ),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            addressStyle = addressStyle,
            lead = lead,
            trail = trail,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Widget_AddressDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are passed in the same order as options, optional ones included even when null.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(
            writer,
            value_.type,
        )
        writer.name("widget_id")
        typeAdapter.toJson(
            writer,
            value_.widgetId,
        )
        writer.name("route_point_index")
        // route_point_index goes through the primitive int adapter, so it is written as a JSON
        // number.
        routePointIndexAdapter.toJson(
            writer,
            value_.routePointIndex,
        )
        writer.name("address_position")
        addressPositionAdapter.toJson(
            writer,
            value_.addressPosition,
        )
        writer.name("description")
        descriptionAdapter.toJson(
            writer,
            value_.description,
        )
        writer.name("address_style")
        addressStyleAdapter.toJson(
            writer,
            value_.addressStyle,
        )
        writer.name("lead")
        leadAdapter.toJson(
            writer,
            value_.lead,
        )
        writer.name("trail")
        trailAdapter.toJson(
            writer,
            value_.trail,
        )
        writer.endObject()
    }
}

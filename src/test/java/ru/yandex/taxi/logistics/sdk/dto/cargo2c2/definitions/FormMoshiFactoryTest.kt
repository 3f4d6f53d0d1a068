/*
 * Reads a cargo form with the Moshi from FormMoshiFactory. Widgets and slot trails are picked by
 * their "type" field, and unknown types become Unknown_* values. The test then writes the form
 * back and reads it again. It also checks that nested and underscore-named classes get generated
 * adapters, and that a missing required field fails with an error naming that field.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions

import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.form.FormOverrideDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.SlotTrailDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Unknown_WidgetDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_AddressDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_CounterDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_HeaderDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_ImageDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.Widget_SegmentDto
import unnamed.AddressPositionDto

class FormMoshiFactoryTest {

    private val moshi = FormMoshiFactory.create()
    private val adapter = moshi.adapter(FormOverrideDto::class.java)

    /**
     * This address widget JSON is shared: the first test places it in a form, and the last one
     * strips route_point_index from it.
     */
    private val address = """{"type": "address", "widget_id": "a", "route_point_index": 0,
        "address_position": "first", "description": {"items": [{"text": "Main st, 1", "color": "#000"}]},
        "lead": {"icon": {"url": "https://img/a.png"}, "background_color": "#fff"},
        "trail": {"type": "chevron"}}"""

    /**
     * Only the first section varies; the second always holds a counter and a segment whose options
     * the first test checks.
     */
    private fun form(firstSection: String) = """{"offer": {"offer_id": "o-1", "ttl": 60},
        "layout": {"sections": [{"widgets": [$firstSection]}, {"widgets": [
          {"type": "counter", "widget_id": "n", "action": {"form_state_key": "loaders", "options": [
            {"title": "1", "value": {"loaders": 1}, "default": true}, {"title": "2", "value": {"loaders": 2}}]}},
          {"type": "segment", "widget_id": "s", "action": {"form_state_key": "size", "options": [
            {"title": {"items": [{"text": "S"}]}, "value": {"size": "s"}, "available": false}]}}
        ]}]}}"""

    @Test
    fun readsFormByWidgetTypesAndWritesItBack() {
        val json = form(
            """{"type": "header", "widget_id": "h", "title": {"items": [{"text": "Parcel"}]},
                "subtitle_style": {"size": "s"}, "trail": {"type": "badge", "badge": {"style": "accent", "text": "new"}}},
              $address,
              {"type": "carousel", "widget_id": "c", "items": [1, 2]},
              {"widget_id": "no-type"},
              {"type": "image", "widget_id": "i", "image": {"url": "u"}, "overlay": {"text": {"items": [{"text": "Hi"}]}}}"""
        )

        // fromJson returns a nullable value, so !! turns a null result into a failure.
        val form = adapter.fromJson(json)!!

        val first = form.layout.sections[0].widgets
        val header = first[0] as Widget_HeaderDto
        assertEquals("new", (header.trail as SlotTrailDto.SlotTrail_BadgeDto).badge.text)
        val addressWidget = first[1] as Widget_AddressDto
        assertEquals(AddressPositionDto.FIRST, addressWidget.addressPosition)
        assertEquals("https://img/a.png", addressWidget.lead!!.icon.url)
        // "chevron" is not a known trail type, so it is kept as Unknown_SlotTrailDto with that
        // type string.
        assertEquals(SlotTrailDto.Unknown_SlotTrailDto("chevron"), addressWidget.trail)
        assertEquals(Unknown_WidgetDto("carousel"), first[2])
        // The "carousel" widget keeps its type and drops its items, and a widget with no type
        // becomes Unknown_WidgetDto("unknown").
        assertEquals(Unknown_WidgetDto("unknown"), first[3])
        assertEquals("Hi", (first[4] as Widget_ImageDto).overlay!!.text!!.items[0].text)
        val second = form.layout.sections[1].widgets
        val counter = (second[0] as Widget_CounterDto).action
        // Option values are free-form maps, so the JSON number 1 reads as the Double 1.0.
        assertEquals(mapOf("loaders" to 1.0), counter.options[0].value)
        // A missing "default" stays null rather than false.
        assertEquals(null, counter.options[1].default)
        val segment = (second[1] as Widget_SegmentDto).action
        assertEquals(false, segment.options[0].available)
        assertEquals("S", segment.options[0].title.items[0].text)

        val written = adapter.toJson(form)
        // The unknown widget is written back with its original type.
        assertTrue(written, written.contains("\"type\":\"carousel\""))
        assertEquals(form, adapter.fromJson(written))
    }

    @Test
    fun nestedNamesFindTheirGeneratedAdapters() {
        for (model in listOf(Widget_AddressDto::class.java, Unknown_WidgetDto::class.java,
            Widget_ImageDto.OverlayDto::class.java, SlotTrailDto.Unknown_SlotTrailDto::class.java)) {
            // Moshi codegen adapters print as "GeneratedJsonAdapter(...)", so this checks that the
            // factory finds the generated adapter for each of these class names.
            val found = moshi.adapter(model).toString()
            assertTrue(found, found.startsWith("GeneratedJsonAdapter("))
        }
    }

    @Test
    fun missingRequiredFieldFails() {
        try {
            adapter.fromJson(form(address.replace("\"route_point_index\": 0,", "")))
            // fail() is reached only if the read does not throw.
            fail()
        } catch (e: JsonDataException) {
            assertTrue(e.message, e.message!!.contains("route_point_index"))
        }
    }
}

/*
 * Parses one JSON array of ride-card items with the shared Gson from GsonFactory and checks that
 * each "type" value lands in its own RideCardItemDto subclass with its nested fields read. It also
 * checks defaults for absent fields and fallbacks for values the model does not know. The second
 * test checks that equality of items depends on their kind as well as on their fields.
 */
package ru.yandex.taxi.net.taxi.dto.response

import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.yandex.taxi.common_models.net.GsonFactory
import ru.yandex.taxi.net.taxi.dto.response.driver.CarNumberDto
import ru.yandex.taxi.net.taxi.dto.response.rating_reasons.RatingReasonBadgeDto
import ru.yandex.taxi.net.taxi.dto.response.rating_reasons.RatingReasonsTitleDto
import ru.yandex.taxi.net.taxi.dto.response.slot.SlotItemActionDto
import ru.yandex.taxi.net.taxi.dto.response.slot.SlotItemDto
import ru.yandex.taxi.net.taxi.dto.response.status.RideCardStatusProperties
import ru.yandex.taxi.net.taxi.dto.response.tips.RideCardTipsChoiceDto

class RideCardItemDtoTest {

    /**
     * The first test reads these eleven items by index, so adding or reordering entries here means
     * changing the indices and the size check below. The last two entries probe edge cases: a type
     * with no class of its own, and an item with nothing but its type.
     */
    private val card = """
        [
          {"type": "status", "id": "st", "analytics_id": "a-st",
           "properties": {"background_color": "#ff0000"}, "timer": {"deadline": "2026-01-01T10:00:00Z"},
           "slot": {"action": {"type": "some_future_action"}}},
          {"type": "driver_info_compact", "id": "drv", "accessibility": "Driver",
           "car_image": {"image": {"url": "https://img/car.png"}},
           "title": {"car_number": {"text": "A123BC"}},
           "subtitle": {"service_name": "Comfort"}},
          {"type": "cancel", "id": "cn"},
          {"type": "add_route_point", "id": "rp", "slot": {}},
          {"type": "tag_rating_reasons", "id": "tr", "visible_on_ratings": [1, 2, 3],
           "feedback_badges": [{"name": "music", "text": "Loud music"}],
           "titles": [{"text": "What went wrong?", "visible_on_ratings": [1, 2]}]},
          {"type": "tips_selector", "id": "tp", "subscription_tips_position": 2,
           "choices": [{"value": "10", "title": "10%"}]},
          {"type": "plain_comment", "id": "pc", "visible_on_ratings": [5],
           "titles": [{"text": "Thanks!", "visible_on_ratings": [5]}]},
          {"type": "collapsing_container", "id": "cc", "items": ["st", "drv"]},
          {"type": "promoblock", "id": "pb", "promotion": {"id": "promo-1"}},
          {"type": "hologram_driver", "id": "x"},
          {"type": "action_buttons"}
        ]
    """

    @Test
    fun readsEachItemKindIntoItsClass() {
        // A TypeToken keeps the generic element type at runtime, which Gson needs to read a List
        // of RideCardItemDto rather than a list of untyped maps.
        val listType = object : TypeToken<List<RideCardItemDto>>() {}.type
        val items: List<RideCardItemDto> = GsonFactory.create().fromJson(card, listType)

        // Eleven entries in, eleven out: the entry with an unknown type still yields an item
        // (UnknownType) instead of being dropped.
        assertEquals(11, items.size)

        val status = items[0] as RideCardItemDto.Status
        assertEquals("st", status.id)
        assertEquals("a-st", status.analyticsId)
        assertEquals(RideCardStatusProperties("#ff0000"), status.properties)
        assertEquals("2026-01-01T10:00:00Z", status.timer?.deadline)
        // An action type the model does not know is expected to read as the shared
        // SlotItemActionDto.None object, not null and not an error; assertSame checks that it is
        // that very instance.
        assertSame(SlotItemActionDto.None, status.slot?.action)

        val driver = items[1] as RideCardItemDto.DriverInfoCompact
        assertEquals("Driver", driver.accessibility)
        assertEquals("https://img/car.png", driver.carImage?.image?.url)
        assertEquals(CarNumberDto("A123BC"), driver.title?.carNumber)
        assertEquals("Comfort", driver.subtitle?.serviceName)
        // driver_photo is absent from the JSON, so it stays null.
        assertNull(driver.driverPhoto)

        // The cancel type has no subclass of its own: it reads as Generic and reports
        // GENERIC_BASED as its type.
        val cancel = items[2] as RideCardItemDto.Generic
        assertEquals("cn", cancel.id)
        assertEquals(RideCardItemDto.Type.GENERIC_BASED, cancel.type)

        val routePoint = items[3] as RideCardItemDto.RoutePoint
        // An empty JSON object for the slot is expected to equal a SlotItemDto built with all its
        // defaults.
        assertEquals(SlotItemDto(), routePoint.slot)

        val reasons = items[4] as RideCardItemDto.TagRatingReasonsSelector
        // visible_on_ratings is reached through the VisibleOnRatingsHolder interface, and the JSON
        // key feedback_badges fills the badges property, where an entry with a name becomes a
        // RatingReasonBadgeDto.Tag.
        assertEquals(listOf(1, 2, 3), (reasons as VisibleOnRatingsHolder).visibleOnRatings)
        assertEquals(listOf(RatingReasonBadgeDto.Tag("music", "Loud music")), reasons.badges)
        assertEquals(listOf(RatingReasonsTitleDto("What went wrong?", listOf(1, 2))), reasons.titles)

        val tips = items[5] as RideCardItemDto.TipsSelector
        // The position is read as the Int 2, while the choice value "10" stays a string.
        assertEquals(2, tips.subscriptionTipsPosition)
        assertEquals(listOf(RideCardTipsChoiceDto("10", "10%")), tips.choices)

        val comment = items[6] as RideCardItemDto.PlainComment
        assertEquals(listOf(5), comment.visibleOnRatings)
        assertEquals(listOf(RideCardItemDto.FeedbackModels.Titles("Thanks!", listOf(5))), comment.titles)
        // plain_comment has no action in the JSON, so the item falls back to
        // SlotItemActionDto.None.
        assertSame(SlotItemActionDto.None, comment.action)

        // The container holds only the ids of other items as plain strings, read into payloadIds;
        // the items themselves are not nested in it.
        assertEquals(listOf("st", "drv"), (items[7] as RideCardItemDto.CollapsingContainer).payloadIds)
        assertEquals("promo-1", (items[8] as RideCardItemDto.Promoblock).promotion?.id)

        // hologram_driver is not a known type, so the whole entry reads as the single UnknownType
        // object.
        assertSame(RideCardItemDto.UnknownType, items[9])

        // An item that gives only its type still reads: the missing id defaults to an empty
        // string, analyticsId to null and buttons to an empty list.
        val bare = items[10] as RideCardItemDto.ActionButtons
        assertEquals("", bare.id)
        assertNull(bare.analyticsId)
        assertTrue(bare.buttons.isEmpty())
    }

    /**
     * Equal items of one kind must be equal and share a hash code.
     */
    @Test
    fun itemsOfDifferentKindsWithEqualFieldsDiffer() {
        val slot = SlotItemDto()
        assertEquals(RideCardItemDto.Source("a", null, slot), RideCardItemDto.Source("a", null, slot))
        assertEquals(
            RideCardItemDto.Source("a", null, slot).hashCode(),
            RideCardItemDto.Source("a", null, slot).hashCode(),
        )
        // Source and Destination with the same three fields must differ, so equals has to compare
        // the concrete class as well as the fields.
        assertNotEquals(RideCardItemDto.Source("a", null, slot), RideCardItemDto.Destination("a", null, slot))
    }
}

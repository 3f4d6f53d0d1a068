/*
 * Checks that the Gson built by GsonFactory turns marketplace JSON into response DTOs: the screen
 * response, offer details, the sell page and the unavailability placeholder. Each test parses a
 * literal JSON string and casts list entries and actions to the subclasses picked by their "type"
 * field. It then asserts the fields, including ones that are missing from the JSON and filled from
 * other fields. The text helper builds the FormattedText shape that every title field expects.
 */
package com.yandex.go.marketplace.data.models.response

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.GsonFactory

class MarketplaceModelsTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own Gson from the
     * factory.
     */
    private val gson = GsonFactory.create()

    /**
     * Builds {"items":[{"type":"text","text":s}]}. The string is inserted raw, so s must not
     * contain quotes or backslashes, or the JSON breaks.
     */
    private fun text(s: String) = """{"items":[{"type":"text","text":"$s"}]}"""

    @Test
    fun screenResponseReadsHeaderPageCategoriesAndFilters() {
        val dto = gson.fromJson(
            """{"header":{"image_tag":"h","title":${text("Market")}},
              "first_page":{"page":1,"next_page":2,"results":[
                {"type":"offer","id":"o","title":${text("Bike")},"images":[{"id":"i1"}],"action":{"type":"web_view","url":"u"}},
                {"type":"promotion","id":"p","image":"img","action":{"type":"offer_share","text":"t"}}]},
              "categories":[{"id":"c","title":${text("Cars")},"image_tag":"car"}],
              "filter_info":{"currency_rules":{},"sort_by_list":[{"type":"price","title":${text("By price")}}],"categories":[{"id":"c2"}]}}""",
            MarketplaceScreenResponseDto::class.java
        )
        assertEquals("h", dto.header.imageTag)
        // The JSON has no subtitle, and the check expects it to equal the title, so a missing
        // subtitle falls back to the title.
        assertEquals(dto.header.title, dto.header.subtitle)
        assertEquals(1, dto.firstPage.page)
        assertEquals(2, dto.firstPage.nextPage)
        // Entries are chosen by "type": "offer" gives OfferPreviewItemDto and "promotion" gives
        // PromotionPreviewItemDto. A wrong mapping shows up here as a ClassCastException.
        val offer = dto.firstPage.itemList[0] as MarketplaceListItemDto.OfferPreviewItemDto
        // No price is given, so the price is expected to repeat the title, the same fallback as
        // the header subtitle.
        assertEquals(offer.title, offer.price)
        assertEquals("i1", offer.images.single().id)
        // An action of type "web_view" reads as WebViewAction; further down, "offer_share" reads
        // as ShareAction.
        assertEquals("u", (offer.action as MarketplaceAction.WebViewAction).url)
        val promotion = dto.firstPage.itemList[1] as MarketplaceListItemDto.PromotionPreviewItemDto
        // The JSON key "image" lands in imageUrl, not in an image list as it does for offers.
        assertEquals("img", promotion.imageUrl)
        assertEquals("t", (promotion.action as MarketplaceAction.ShareAction).text)
        assertEquals("car", dto.categories.single().imageTag)
        assertEquals("price", dto.filterInfo.sortByList.single().type)
        // The categories inside filter_info are a separate list from the top-level categories
        // ("c2" here versus "c").
        assertEquals("c2", dto.filterInfo.categories.single().id)
    }

    @Test
    fun offerDetailsReadEveryItemTypeAndUnknownAsNone() {
        val dto = gson.fromJson(
            """{"id":"o","images":[{"url":"http://i"}],"items":[
                {"type":"slot","lead":"l","title":${text("Slot")}},
                {"type":"separator","background_color":"#fff","height":2},
                {"type":"section_separator"},
                {"type":"button","title":${text("Buy")},"action":{"type":"deeplink","deeplink":"d"}},
                {"type":"map"}]}""",
            OfferDetailsResponseDto::class.java
        )
        assertEquals("http://i", dto.images.single().url)
        val slot = dto.items[0] as OfferDetailsItem.SlotItem
        assertEquals(slot.title, slot.subtitle)
        // A slot with no "action" key gets MarketplaceAction.None rather than null.
        assertEquals(MarketplaceAction.None, slot.action)
        // SeparatorItem is compared by value, so the colour string and the integer height must
        // both match.
        assertEquals(OfferDetailsItem.SeparatorItem("#fff", 2), dto.items[1])
        // SectionSeparator has no fields in the JSON and is compared as a single object.
        assertEquals(OfferDetailsItem.SectionSeparator, dto.items[2])
        // A "deeplink" action reads as TypedDeeplinkAction, and its "deeplink" field is kept.
        assertEquals("d", ((dto.items[3] as OfferDetailsItem.ButtonItem).action as MarketplaceAction.TypedDeeplinkAction).deeplink)
        // The "map" type has no mapping, so it reads as OfferDetailsItem.None instead of failing
        // the whole response.
        assertEquals(OfferDetailsItem.None, dto.items[4])
    }

    @Test
    fun promoPageAndUnavailabilityRead() {
        // Under "page", "type":"promo" selects PromoPageDto, and "promo_list" fills promoList.
        val page = gson.fromJson(
            """{"page":{"type":"promo","image_tag":"p","promo_list":[{"type":"slot","title":${text("Sell")}}]}}""",
            MarketplaceSellPageResponse::class.java
        ).page as MarketplaceSellPageDto.PromoPageDto
        assertEquals("p", page.imageTag)
        assertEquals("Sell", page.promoList.single().title.items.single().text)
        val unavailable = gson.fromJson(
            """{"placeholder":{"header":{"title":${text("H")}},"title":${text("Closed")}}}""",
            MarketplaceUnavailabilityResponse::class.java
        )
        // The unavailability JSON nests everything under "placeholder", which maps to body, and
        // its "header" maps to headerDto.
        assertEquals("H", unavailable.body.headerDto.title.items.single().text)
        // The placeholder's JSON "title" is read into subtitle and equals a FormattedText built by
        // hand with one item of type "text".
        assertEquals(FormattedText(listOf(FormattedText.Item("text", "Closed"))), unavailable.body.subtitle)
    }
}

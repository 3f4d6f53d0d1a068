/*
 * Checks the Retrofit built by ApiRetrofit.create against OkHttp's MockWebServer. Each test queues
 * canned answers with answer, calls one API interface, then reads what was sent with takeRequest
 * and checks what came back. The server serves answers in the order they were queued, and requests
 * are taken in the order they were made, which the tests with two calls rely on. Each execute()
 * gives a result that is read with getOrThrow or exceptionOrNull, so HTTP errors and dropped
 * connections are expected inside that result.
 */
package unnamed

import com.yandex.go.lootbox.impl.data.api.LootBoxApi
import com.yandex.go.lootbox.impl.data.entities.network.activation.LootBoxActivationRequestDto
import com.yandex.go.lootbox.impl.data.entities.network.common.action.LootBoxActionModalViewDto
import com.yandex.go.lootbox.impl.data.entities.network.common.content.LootBoxContentLootBoxDto
import com.yandex.go.lottie_loader.data.api.LottieInternalApi
import com.yandex.go.marketplace.data.api.MarketplaceApi
import com.yandex.go.marketplace.data.models.request.MarketplaceSellScreenRequest
import com.yandex.go.marketplace.data.models.response.MarketplaceAction
import com.yandex.go.marketplace.data.models.response.MarketplaceListItemDto
import com.yandex.go.marketplace.data.models.response.MarketplaceSellPageDto
import com.yandex.go.taxi.order.change.source.data.ApplyChangeSourceParam
import com.yandex.go.taxi.order.change.source.data.ChangeSourcePointApi
import com.yandex.go.taxi.order.change.source.data.CheckChangeSourceParam
import com.yandex.go.taxi.order.queue.network.QueueApi
import com.yandex.go.taxi.order.queue.network.QueueChangePriceRequest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import java.io.IOException

class ApiRetrofitTest {

    private val server = MockWebServer()
    /**
     * The base URL carries an /api/ path. Lootbox calls are expected to resolve under it, while
     * the marketplace, order-modifier and user-auction calls start at the host root, which shows
     * their paths are absolute.
     */
    private val retrofit = ApiRetrofit.create(server.url("/api/").toString())

    @After
    fun tearDown() = server.shutdown()

    private fun answer(json: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(json))

    /**
     * Method, path and body as one string. Reading the body consumes it, so this works once per
     * recorded request.
     */
    private fun RecordedRequest.line() = "$method $path ${body.readUtf8()}"

    @Test
    fun lootBoxActivateSendsHeadersAndReadsTypedContent() {
        answer("""{"content":{"type":"lootbox","animation_url":"http://h/box.json"},"action":{"type":"modal_view","title":"T","text":"X"}}""")
        val body = retrofit.create(LootBoxApi::class.java).activate("t1", LootBoxActivationRequestDto("box")).execute().getOrThrow()!!
        val sent = server.takeRequest()
        // The idempotency token goes out as a header, and the themeable header with value 2 is
        // added although the caller never passes it.
        assertEquals("""POST /api/lootbox/v1/activate {"id":"box"}""", sent.line())
        assertEquals("2", sent.getHeader("themeable"))
        assertEquals("t1", sent.getHeader("X-Idempotency-Token"))
        assertEquals("http://h/box.json", (body.content as LootBoxContentLootBoxDto).animationUrl)
        assertEquals("X", (body.action as LootBoxActionModalViewDto).text)
    }

    @Test
    fun downloadsStreamTheFileOfAnyUrl() {
        answer("lottie-1")
        answer("lottie-2")
        val url = server.url("/files/box.json").toString()
        // The download methods take a full URL and fetch it as is, so the request path has no
        // /api/ prefix.
        assertEquals("lottie-1", retrofit.create(LootBoxApi::class.java).download(url).execute().getOrThrow()!!.string())
        assertEquals("lottie-2", retrofit.create(LottieInternalApi::class.java).download(url).execute().getOrThrow()!!.string())
        // A GET has no body, so the line ends in a space.
        assertEquals("GET /files/box.json ", server.takeRequest().line())
        assertEquals("GET /files/box.json ", server.takeRequest().line())
    }

    @Test
    fun marketplaceSellPageIsAskedFromTheHostRoot() {
        answer(
            """{"page":{"type":"offers","title":{"items":[{"type":"text","text":"Mine"}]},
              "offers":[{"type":"offer","id":"b-1","action":{"type":"offer_details"}},{"type":"car"}]},
              "button":{"action":{"type":"deeplink","deeplink":"app://sell"}}}"""
        )
        val body = retrofit.create(MarketplaceApi::class.java).fetchSellPage(MarketplaceSellScreenRequest("b")).execute().getOrThrow()
        assertEquals("""POST /4.0/yango-marketplace/v1/profile/offers {"category_id":"b"}""", server.takeRequest().line())
        val page = body.page as MarketplaceSellPageDto.OffersListPageDto
        assertEquals("Mine", page.title.items.single().text)
        val offer = page.offers[0] as MarketplaceListItemDto.OfferPreviewItemDto
        assertEquals("b-1", offer.id)
        // offer_details carries no fields and maps to the single OfferDetailsAction. The second
        // offer, of type car, is not known and reads as MarketplaceListItemDto.None.
        assertEquals(MarketplaceAction.OfferDetailsAction, offer.action)
        assertEquals(MarketplaceListItemDto.None, page.offers[1])
        assertEquals("app://sell", (body.button.action as MarketplaceAction.TypedDeeplinkAction).deeplink)
    }

    @Test
    fun changeSourceChecksAndConfirmsWithToken() {
        answer("""{"allowed":false,"message":"too far"}""")
        answer("""{"change_id":"o1-1"}""")
        val api = retrofit.create(ChangeSourcePointApi::class.java)
        val check = api.checkChangeSource(CheckChangeSourceParam("o1", listOf(37.5, 55.7))).execute().getOrThrow()
        val confirm = api.confirmChange("c1", ApplyChangeSourceParam("o1", listOf(37.5, 55.7))).execute().getOrThrow()
        // A refusal arrives as ordinary data with allowed false and a message, not as an error.
        assertEquals(false, check.allowed)
        assertEquals("too far", check.message)
        assertEquals("o1-1", confirm.changeId)
        // The order id goes out under the key orderid, and the coordinates go out unchanged as a
        // two-number array.
        assertEquals("""POST /4.0/order-modifier/v1/change-source/check {"orderid":"o1","point":[37.5,55.7]}""", server.takeRequest().line())
        val sent = server.takeRequest()
        assertEquals("""POST /4.0/order-modifier/v1/change-source/confirm {"orderid":"o1","point":[37.5,55.7]}""", sent.line())
        assertEquals("c1", sent.getHeader("X-Idempotency-Token"))
    }

    @Test
    fun queueChangePricePutsTheRequestAndGivesTheUntypedBody() {
        answer("""{"order_id":"o1","price":250.5}""")
        val body = retrofit.create(QueueApi::class.java).changePrice("p1", QueueChangePriceRequest("o1", 250.5)).execute().getOrThrow()
        val sent = server.takeRequest()
        assertEquals("""PUT /4.0/user-auction/v2/user-price {"order_id":"o1","price":250.5}""", sent.line())
        assertEquals("p1", sent.getHeader("X-Idempotency-Token"))
        // This API gives the body as an untyped map, where Gson reads the number as a Double, so
        // it compares equal to 250.5.
        assertEquals(mapOf("order_id" to "o1", "price" to 250.5), body)
    }

    @Test
    fun errorAnswerReachesTheCallerAsHttpException() {
        answer("""{"code":409,"message":"already activated"}""", code = 409)
        // With a null token, the header is left out of the request entirely, as the last check
        // shows.
        val error = retrofit.create(LootBoxApi::class.java).activate(null, LootBoxActivationRequestDto("box")).execute().exceptionOrNull()
        // A non-2xx status is expected as an HttpException that carries the status code.
        assertEquals(409, (error as HttpException).code())
        assertEquals(null, server.takeRequest().getHeader("X-Idempotency-Token"))
    }

    @Test
    fun droppedConnectionReachesTheCallerAsIOException() {
        // The server closes the socket before answering, so the call fails at the transport level,
        // and that failure is expected as an IOException in the result.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val result = retrofit.create(QueueApi::class.java).changePrice("p1", QueueChangePriceRequest("o1", 1.0)).execute()
        assertTrue(result.exceptionOrNull() is IOException)
    }
}

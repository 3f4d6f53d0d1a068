package ru.yandex.taxi.shortcuts.dto.response

import com.yandex.go.dto.response.Action
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.GsonFactory

class ShortcutsModelsTest {

    private val gson = GsonFactory.create()

    @Test
    fun readsTypedModelsWithDefaultsAndUnknownTypes() {
        val background = gson.fromJson(
            """{"color":"#fff","animation":{"animation":{"type":"remote",
              "source":{"type":"animation","url":"https://a/b.json"}}}}""",
            Background::class.java,
        )
        assertEquals("#fff", background.color)
        assertEquals("", background.imageTag)
        assertEquals(RemoteAnimation(LottieAnimation("https://a/b.json")), background.animation!!.animation)

        val unknown = gson.fromJson("""{"animation":{"type":"confetti"}}""", BackgroundAnimation::class.java)
        // An unknown animation type gives the single UnknownAnimation object. An unknown source
        // type inside a known animation keeps the RemoteAnimation and replaces only its source
        // with UnknownSource.
        assertSame(UnknownAnimation, unknown.animation)
        val noSource = gson.fromJson("""{"type":"remote","source":{"type":"video"}}""", Animation::class.java)
        assertEquals(RemoteAnimation(UnknownSource), noSource)

        val dto = gson.fromJson("""{"id":"a","source":{"type":"local","name":"n"}}""", AnimationDto::class.java)
        assertEquals("n", (dto.source as AnimationDto.Source.LocalSource).name)
        // count is absent from the JSON, so it stays 0.
        assertEquals(0, dto.count)

        val widget = gson.fromJson("""{"action":{"type":"open_map"}}""", ArrowSectionWidget::class.java)
        assertSame(Action.None, widget.action)
        assertEquals(FormattedText.EMPTY, widget.title)

        val position = gson.fromJson(
            """{"type":"anchored","anchor":{"vertical":0.5}}""",
            Position::class.java,
        )
        // Only the vertical anchor is given, so the point on parent keeps all its defaults and the
        // rest of the anchor keeps its defaults too.
        assertEquals(AnchoredPosition(PointOnParent(), Anchor(vertical = 0.5f)), position)
    }

    @Test
    fun writesTypeFieldBack() {
        val json = gson.toJson(RemoteAnimation(StaticImage("tag")), Animation::class.java)
        assertEquals(RemoteAnimation(StaticImage("tag")), gson.fromJson(json, Animation::class.java))
    }
}

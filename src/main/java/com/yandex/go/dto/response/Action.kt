package com.yandex.go.dto.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.TypedEnum

/** What a tap does; an unknown or absent type is None. */
@BaseGsonModel(defaultClass = Action.None::class)
@KotlinGsonModel
sealed class Action(
    @SerializedName("type")
    @BaseGsonModelTypeField
    val type: Type,
) {

    @KotlinGsonInstance
    object None : Action(Type.NONE)

    @KotlinGsonModel
    data class Deeplink(
        @SerializedName("deeplink")
        val deeplink: String = "",
    ) : Action(Type.DEEPLINK)

    enum class Type(private val type: Class<out Action>) : TypedEnum {
        NONE(None::class.java),

        @SerializedName("deeplink")
        DEEPLINK(Deeplink::class.java),
        ;

        override fun getType(): Class<out Action> = type
    }
}

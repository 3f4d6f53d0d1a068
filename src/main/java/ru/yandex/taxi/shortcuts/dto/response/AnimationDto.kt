/*
 * Models one animation entry from JSON with an id, a source, a repeat count, a delay and an
 * optional show policy. Source is sealed: its "type" value is a Type constant whose getType
 * returns UnknownSource or LocalSource, and UnknownSource is named as the default class.
 */
package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

import unnamed.TypedEnum

@KotlinGsonModel
data class AnimationDto(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("source")
    val source: Source = Source.UnknownSource,

    @SerializedName("count")
    val count: Int = 0,

    @SerializedName("delay")
    val delay: Float = 0f,

    @SerializedName("show_policy")
    val showPolicy: ShowPolicy? = null
) {
    companion object {
        /**
         * Shared instance built only from defaults: empty id, UnknownSource, zero count and delay,
         * and no show policy.
         */
        val DEFAULT = AnimationDto()
    }

    @KotlinGsonModel
    data class ShowPolicy(
        @SerializedName("id")
        val id: String = "",

        @SerializedName("max_show_count")
        val maxShowCount: Int = 0,
    )

    @BaseGsonModel(defaultClass = Source.UnknownSource::class)
    @KotlinGsonModel
    sealed class Source(
        @SerializedName("type")
        @BaseGsonModelTypeField
        private val type: Type
    ) {

        @KotlinGsonInstance
        object UnknownSource : Source(Type.UNKNOWN)

        @KotlinGsonModel
        class LocalSource : Source(Type.LOCAL) {
            /**
             * Declared in the body rather than the constructor, so a LocalSource built in code
             * always has an empty name.
             */
            @SerializedName("name")
            val name: String = ""
        }

        enum class Type(private val type: Class<out Source>) : TypedEnum {
            UNKNOWN(UnknownSource::class.java),
            @SerializedName("local")
            LOCAL(LocalSource::class.java)
            ;

            override fun getType(): Class<out Source> {
                return type
            }
        }
    }
}

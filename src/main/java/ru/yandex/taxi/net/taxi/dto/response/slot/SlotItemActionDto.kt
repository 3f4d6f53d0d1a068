/*
 * Maps an action's "type" field to a subclass: each Type entry names the class the object is read
 * as, and None is a single shared instance.
 */
package ru.yandex.taxi.net.taxi.dto.response.slot

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.ModelTypeEnum

/** What tapping a slot or button does, by its "type"; a kind not known here reads as None. */
@KotlinGsonModel
@BaseGsonModel(defaultClass = SlotItemActionDto.None::class)
abstract class SlotItemActionDto(
    @BaseGsonModelTypeField
    @SerializedName("type")
    val type: Type,
) {

    /**
     * Each entry carries the class its JSON reads as, so a new action kind needs both an entry
     * here and a subclass.
     */
    enum class Type(private val type: Class<out SlotItemActionDto>) : ModelTypeEnum {
        NONE(None::class.java);

        override fun getType() = type
    }

    /**
     * As an object, None can be compared by identity and used as a default without allocating.
     */
    @KotlinGsonInstance
    object None : SlotItemActionDto(Type.NONE)
}

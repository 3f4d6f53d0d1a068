/*
 * Declares the sealed tap-action model that the project's Gson reads through BaseGsonModel.
 */
package com.yandex.go.dto.response

import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** What a tap does. None is the only kind these models name, so every action reads as None. */
@BaseGsonModel(defaultClass = Action.None::class)
@KotlinGsonModel
sealed class Action {

    /**
     * Read through KotlinGsonInstance, so any non-null value yields this one INSTANCE.
     */
    @KotlinGsonInstance
    object None : Action()
}

package ru.yandex.taxi.shortcuts.dto.response

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance

/** An animation of a type this model does not know. */
@KotlinGsonInstance
object UnknownAnimation : Animation(AnimationType.UNKNOWN_ANIMATION)

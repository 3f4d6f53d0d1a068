package ru.yandex.taxi.shortcuts.dto.response

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance

/** A source of a type this model does not know. */
@KotlinGsonInstance
object UnknownSource : AnimationSource()

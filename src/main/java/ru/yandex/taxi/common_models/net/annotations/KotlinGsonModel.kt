package ru.yandex.taxi.common_models.net.annotations

/** A Kotlin class whose fields absent from the JSON keep their Kotlin defaults. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class KotlinGsonModel

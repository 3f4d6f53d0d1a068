package ru.yandex.taxi.common_models.net.annotations

/** A Kotlin object: reading gives its single INSTANCE. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class KotlinGsonInstance

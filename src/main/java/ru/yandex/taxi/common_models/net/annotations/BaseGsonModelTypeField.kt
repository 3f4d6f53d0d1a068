package ru.yandex.taxi.common_models.net.annotations

/** The field whose enum value (a ModelTypeProvider) names the class of a [BaseGsonModel]. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseGsonModelTypeField

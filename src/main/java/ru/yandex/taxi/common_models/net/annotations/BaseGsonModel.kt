package ru.yandex.taxi.common_models.net.annotations

import kotlin.reflect.KClass

/**
 * A sealed or abstract model read as the class that its [BaseGsonModelTypeField] names, found in
 * the object itself or, with [typeFieldInParent], in the object holding it. An unknown or absent
 * type gives [defaultClass] (Any::class: none).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseGsonModel(
    val defaultClass: KClass<*> = Any::class,
    val typeFieldInParent: Boolean = false,
)

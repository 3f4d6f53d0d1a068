package ru.yandex.taxi.utils.gson

/** A class whose fields use unnamed.SerializedPath to read values out of nested objects. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ReducibleNesting

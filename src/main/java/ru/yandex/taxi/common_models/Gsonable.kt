package ru.yandex.taxi.common_models

/** Marks a model that is kept by writing it to JSON with the project's Gson and reading it back. */
interface Gsonable

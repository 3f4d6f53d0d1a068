package ru.yandex.taxi.carplates.model

/** Formats a car plate number for display. */
interface CarPlatesFormatter

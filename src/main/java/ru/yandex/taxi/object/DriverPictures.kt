package ru.yandex.taxi.`object`

/** Pictures of an order's driver, cached beside the order for that driver only. */
class DriverPictures

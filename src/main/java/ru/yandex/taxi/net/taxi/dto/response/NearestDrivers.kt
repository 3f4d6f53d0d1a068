package ru.yandex.taxi.net.taxi.dto.response

/** Drivers near the order's source. */
class NearestDrivers

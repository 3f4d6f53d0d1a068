package ru.yandex.taxi.net.taxi.dto.objects

/** The server's summary of the order's route. */
class RouteInfo

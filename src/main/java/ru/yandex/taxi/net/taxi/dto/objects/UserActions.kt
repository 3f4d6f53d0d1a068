package ru.yandex.taxi.net.taxi.dto.objects

/** What the user may do with the order now. */
class UserActions

package ru.yandex.taxi.`object`

/** What the ongoing order notification shows instead of its defaults, kept per key. */
class OrderForegroundNotificationOverrides

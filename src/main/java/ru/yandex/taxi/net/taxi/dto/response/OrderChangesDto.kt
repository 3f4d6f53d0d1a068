package ru.yandex.taxi.net.taxi.dto.response

/** The server's answer to a change of the order. */
class OrderChangesDto {
    /** What the user is told about the change. */
    class Notification
}

package ru.yandex.taxi.net.taxi.dto.response

/** The feedback on an order as it is sent to and read from the server. */
class FeedbackDto

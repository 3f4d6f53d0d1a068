package ru.yandex.taxi.net.taxi.dto.request

/** Parameters of an order status request. */
class OrderStatusParam {
    /** The contact the order is placed with. */
    class OrderContact
}

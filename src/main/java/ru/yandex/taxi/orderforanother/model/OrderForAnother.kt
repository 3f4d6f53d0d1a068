package ru.yandex.taxi.orderforanother.model

/** The other person an order is placed for. */
class OrderForAnother

package ru.yandex.taxi.costcenters.api

/** A cost center value filled in for a business ride. */
class CostCenterParam

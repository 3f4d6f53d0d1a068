package ru.yandex.taxi.costcenters.api

import com.google.gson.annotations.SerializedName

/** The cost centers of a business ride as the server holds them. */
class CostCenterRideStatus(@SerializedName("cost_centers") val costCenters: List<CostCenterParam>? = null)

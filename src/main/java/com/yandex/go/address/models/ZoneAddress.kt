/*
 * Pairs an address with its zone for Gson, under the keys address and zone; either may be null.
 */
package com.yandex.go.address.models

import com.google.gson.annotations.SerializedName
import com.yandex.go.zone.model.Zone
import unnamed.AddressPoint
import unnamed.AddressPointData

/** An address with the zone it lies in. Every AddressPoint here is an AddressPointData. */
data class ZoneAddress(
    @SerializedName("address") val address: AddressPointData?,
    @JvmField @SerializedName("zone") val zone: Zone?,
) {
    /**
     * An AddressPoint of any other type throws ClassCastException here; null passes through.
     */
    constructor(address: AddressPoint?, zone: Zone?) : this(address as AddressPointData?, zone)
}

/*
 * Keeps extra order data with a shared EMPTY value and a copy for Java; e.g. mask 1 with value "a"
 * keeps the pictures and sets value to "a", while mask 3 returns an equal copy.
 */
package ru.yandex.taxi.`object`

import com.google.gson.annotations.SerializedName

/** Data kept beside an order: the current driver's pictures and a free string. */
data class TaxiOrderAdditionalData(
    @SerializedName("driverPictures") val driverPictures: DriverPictures? = null,
    @SerializedName("value") val value: String? = null,
) {
    companion object {
        /**
         * Both fields are null here, so callers can start from it without building a new instance.
         */
        @JvmField
        val EMPTY = TaxiOrderAdditionalData()

        /** copy() for Java: a set bit of mask keeps that field (bit 0 pictures, bit 1 value). */
        @JvmStatic
        fun `copy$default`(data: TaxiOrderAdditionalData, driverPictures: DriverPictures?, value: String?, mask: Int) =
            data.copy(
                driverPictures = if (mask and 1 != 0) data.driverPictures else driverPictures,
                value = if (mask and 2 != 0) data.value else value,
            )
    }
}

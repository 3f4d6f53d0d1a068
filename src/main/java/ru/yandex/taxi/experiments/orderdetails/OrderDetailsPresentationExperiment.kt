/*
 * Declares for Gson the services an order's cache parameters can name: the strings "taxi" and
 * "scooters" map to TAXI and SCOOTERS.
 */
package ru.yandex.taxi.experiments.orderdetails

import com.google.gson.annotations.SerializedName

/** Experiment on how order details are shown; its cache parameters name the order's service. */
class OrderDetailsPresentationExperiment {

    class OrderCacheParams {

        enum class Service {
            @SerializedName("taxi")
            TAXI,

            @SerializedName("scooters")
            SCOOTERS,

            UNKNOWN,
        }
    }
}

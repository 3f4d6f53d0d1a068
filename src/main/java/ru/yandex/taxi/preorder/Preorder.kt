/*
 * Holds a mutable order draft that other code fills field by field, with getters that derive the
 * payment type, tariff classes and time from it. updateRoute reports whether the route really
 * changed, and clone gives a copy whose route points and calendar can be changed separately.
 */
package ru.yandex.taxi.preorder

import com.yandex.go.address.models.ZoneAddress
import ru.yandex.taxi.gopayments.dto.Payment
import ru.yandex.taxi.net.taxi.dto.response.NearestDrivers
import ru.yandex.taxi.orderforanother.model.OrderForAnother
import ru.yandex.taxi.`object`.Route
import unnamed.OrderFlow
import java.util.Calendar

/**
 * The order as it is being made: route, payment, tariff and options. It is mutable; an order keeps
 * its own clone. A calendar means an order scheduled for that time.
 */
class Preorder : Cloneable {
    var route: Route = Route()
    var payment: Payment = Payment.EMPTY
    var options: List<String>? = null
    var selectedTariffInfo: SelectedTariffInfo? = null
    var preorderState: OrderFlow? = null
    var preorderList: List<Any?> = emptyList()
    var comment: String? = null
    var calendar: Calendar? = null
    var isPreorderOnly: Boolean = false
    var preorderDescription: String? = null
    var preorderDesc: String? = null
    var preorderSt: String? = null
    var preorderF: String? = null
    var preorderCode: String? = null
    var preorderTag: String? = null
    var nearestDrivers: NearestDrivers? = null
    var forAnother: OrderForAnother? = null

    fun getPaymentMethodType() = payment.type

    /**
     * Empty when no tariff was selected.
     */
    fun getPreorderSet(): Set<String> = selectedTariffInfo?.classes.orEmpty()

    fun getTariffClass(): String? = selectedTariffInfo?.tariffClass

    /**
     * 0 when no calendar is set.
     */
    fun getPreorderTime(): Long = calendar?.timeInMillis ?: 0L

    fun isPreorderFlow() = calendar != null

    /** Returns true when the route differs from the current one and was taken. */
    fun updateRoute(route: Route): Boolean {
        // Route is a data class, so this compares source and destinations by value; an equal route
        // is not stored again.
        if (route == this.route) return false
        this.route = route
        return true
    }

    /** The route's points and the calendar are copied, so changing them leaves this one as it was. */
    public override fun clone(): Preorder = (super.clone() as Preorder).also { copy ->
        copy.route = Route(route.sourceAddress?.let { ZoneAddress(it.address?.copy(), it.zone) },
            route.destinations.map { it.copy() })
        // Calendar is mutable, so without its own clone both copies would move their time
        // together; other fields, such as the lists, payment and nearestDrivers, stay shared,
        // since Object.clone copies references.
        copy.calendar = calendar?.clone() as Calendar?
    }
}

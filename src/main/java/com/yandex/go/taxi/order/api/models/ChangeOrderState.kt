/*
 * Models the JSON result of an order-change request as one of four subclasses, picked by the
 * "type" field that is marked as the type field. Type maps each serialized type string to its
 * subclass class through getType. Every subclass exposes changeId and source. Unavailable has no
 * change_id in its constructor, so its changeId is always null. Success, Unavailable and Failure
 * may also carry a notification, while Pending carries none.
 */
package com.yandex.go.taxi.order.api.models

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.net.taxi.dto.response.OrderChangesDto
import unnamed.TypeProvider

@BaseGsonModel
@KotlinGsonModel
sealed class ChangeOrderState(@SerializedName("type") @BaseGsonModelTypeField val type: Type) {

    /**
     * Each constant ties a serialized "type" value to the subclass that getType returns. For
     * example, "pending" gives Pending.class.
     */
    enum class Type(private val type: Class<out ChangeOrderState>) : TypeProvider {
        @SerializedName("success") SUCCESS(Success::class.java),
        @SerializedName("pending") PENDING(Pending::class.java),
        @SerializedName("failure") FAILURE(Failure::class.java),
        @SerializedName("unavailable") UNAVAILABLE(Unavailable::class.java);

        override fun getType() = type
    }

    /**
     * The JSON value and analyticName are separate strings that can differ. For example,
     * "source_point" reads as SOURCE_POINT, whose analyticName is "change_source".
     */
    enum class Source(val analyticName: String) {
        @SerializedName("source_point") SOURCE_POINT("change_source"),
        @SerializedName("route_point") ROUTE_POINT("route_point"),
        @SerializedName("destination_point") DESTINATION_POINT("change_destination"),
        @SerializedName("payment") PAYMENT("payment"),
        @SerializedName("driver") DRIVER("driver"),
    }

    /**
     * Both properties are nullable because each constructor defaults its fields to null when they
     * are absent from the JSON.
     */
    abstract val changeId: String?
    abstract val source: Source?

    @KotlinGsonModel
    data class Success(
        @SerializedName("change_id") override val changeId: String? = null,
        @SerializedName("source") override val source: Source? = null,
        @SerializedName("notification") val notification: OrderChangesDto.Notification? = null,
    ) : ChangeOrderState(Type.SUCCESS)

    @KotlinGsonModel
    data class Unavailable(
        @SerializedName("source") override val source: Source? = null,
        @SerializedName("notification") val notification: OrderChangesDto.Notification? = null,
    ) : ChangeOrderState(Type.UNAVAILABLE) {
        // The getter returns null whatever the JSON holds, because Unavailable has no change_id
        // field to fill.
        override val changeId: String?
            get() = null
    }

    @KotlinGsonModel
    data class Pending(
        @SerializedName("change_id") override val changeId: String? = null,
        @SerializedName("source") override val source: Source? = null,
    ) : ChangeOrderState(Type.PENDING)

    @KotlinGsonModel
    data class Failure(
        @SerializedName("change_id") override val changeId: String? = null,
        @SerializedName("source") override val source: Source? = null,
        @SerializedName("notification") val notification: OrderChangesDto.Notification? = null,
    ) : ChangeOrderState(Type.FAILURE)
}

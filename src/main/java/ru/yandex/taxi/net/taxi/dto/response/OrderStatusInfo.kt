/*
 * Holds one order status answer read by Gson. Every field has a default, so a missing key leaves
 * null, false, an empty list or a default nested object. Nested holders such as Payment, Driver,
 * TipsSuggestions, StateInfo and StatusDetails default to instances rather than null, so callers
 * can reach, for example, driver.id without a null check on driver. The three boolean flags get
 * JvmName getters, so Java calls needsPayment(), hasStatusFlag() and hasSomeFlag(). The helper
 * methods only read fields set at construction.
 */
package ru.yandex.taxi.net.taxi.dto.response

import com.google.gson.annotations.SerializedName
import com.yandex.go.taxi.order.api.models.ChangeOrderState
import ru.yandex.taxi.common_models.net.GeoPoint
import ru.yandex.taxi.common_models.net.ResponseWithExperiments
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.common_models.net.taxi.dto.response.CurrencyRulesDto
import ru.yandex.taxi.costcenters.api.CostCenterRideStatus
import ru.yandex.taxi.gopayments.dto.Payment
import ru.yandex.taxi.net.taxi.dto.objects.Driver
import ru.yandex.taxi.net.taxi.dto.objects.OriginalRequest
import ru.yandex.taxi.net.taxi.dto.objects.RouteInfo
import ru.yandex.taxi.net.taxi.dto.objects.Tariff
import ru.yandex.taxi.net.taxi.dto.objects.TipsType
import ru.yandex.taxi.`object`.DriveState
import java.util.Date

/** The server's status of an order. EMPTY stands for no status yet. */
@KotlinGsonModel
class OrderStatusInfo(
    @SerializedName("status") val driveState: DriveState? = null,
    @SerializedName("status_string") val statusString: String? = null,
    @SerializedName("version") val overrideText: String? = null,
    @SerializedName("payment") val payment: Payment = Payment.EMPTY,
    @SerializedName("tariff") val tariff: Tariff? = null,
    @SerializedName("driver") val driver: Driver = Driver(),
    @SerializedName("request") val originalRequest: OriginalRequest? = null,
    @SerializedName("pending_changes") val pendingChanges: List<ChangeOrderState>? = null,
    @SerializedName("allowed_changes") val allowedChanges: List<AllowedChange>? = null,
    @SerializedName("search_start_date") val searchStartDate: Date? = null,
    @SerializedName("cancel_reason") val cancelReason: String? = null,
    @SerializedName("cancel_reason_info") val cancelReasonDescription: CancelReasonDescription? = null,
    @SerializedName("default_cancel_reason") val defaultCancelReason: String? = null,
    @SerializedName("cancel_state") val cancelState: CancelConflictState? = null,
    @SerializedName("cancel_rules") val cancelRules: CancelRules? = null,
    @get:JvmName("needsPayment") @SerializedName("need_payment") val needsPayment: Boolean = false,
    @get:JvmName("hasStatusFlag") @SerializedName("status_flag") val statusFlag: Boolean = false,
    @get:JvmName("hasSomeFlag") @SerializedName("some_flag") val someFlag: Boolean = false,
    @SerializedName("tips_value") val tipsValue: String? = null,
    @SerializedName("tips_type") val tipsType: TipsType? = null,
    @SerializedName("tips_suggestions") val tipsSuggestions: TipsSuggestions = TipsSuggestions(),
    @SerializedName("pending_status") val pendingStatus: String? = null,
    @SerializedName("cost_center") val costCenterStatus: CostCenterRideStatus? = null,
    @SerializedName("currency_rules") val currencyRules: CurrencyRulesDto = CurrencyRulesDto.EMPTY,
    @SerializedName("feedback") val feedback: FeedbackDto? = null,
    @SerializedName("route_info") val routeInfo: RouteInfo? = null,
    @SerializedName("route_points") val routePoints: List<GeoPoint> = emptyList(),
    @SerializedName("state_info") val stateInfo: StateInfo = StateInfo(),
    @SerializedName("status_details") val statusDetails: StatusDetails = StatusDetails(),
    @SerializedName("summary_title") val summaryTitle: String? = null,
    @SerializedName("summary_subtitle") val summarySubtitle: String? = null,
    @SerializedName("plates_format_enabled") val isPlatesFormatEnabled: Boolean = false,
) : ResponseWithExperiments() {

    // False for both a null list and an empty one; a list with one pending change gives true.
    fun hasPendingChanges() = !pendingChanges.isNullOrEmpty()

    // An empty string counts as no reason, but a blank one such as " " counts as a reason, because
    // isNullOrEmpty does not trim.
    fun hasCancelReason() = !cancelReason.isNullOrEmpty()

    /** Requested: the order waits for a driver. */
    fun isRequested() = driveState == DriveState.SEARCH

    // The text and message of the cancel reason, read from cancel_reason_info; either may be null.
    class CancelReasonDescription(
        @SerializedName("text") val text: String? = null,
        @SerializedName("message") val message: String? = null,
    )

    // The tips kind the suggestions default to; null when default_type is absent.
    class TipsSuggestions(@SerializedName("default_type") val defaultTipsType: TipsType? = null)

    // translations leads on to ScreenParameters, so a screen title is reached as
    // stateInfo.translations?.screenParameters?.title.
    class StateInfo(@SerializedName("translations") val translations: StateInfoTranslations? = null)

    // Free text from status_details; the default instance has null text.
    class StatusDetails(@SerializedName("text") val text: String? = null)

    companion object {
        /**
         * One shared instance built from all defaults: driveState null, Payment.EMPTY, a Driver
         * with an empty id, no route points and all flags false. So isRequested() and
         * hasPendingChanges() both return false on it.
         */
        @JvmField
        val EMPTY = OrderStatusInfo()
    }
}

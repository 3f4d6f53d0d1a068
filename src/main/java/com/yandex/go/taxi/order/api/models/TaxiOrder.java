/*
 * Models one taxi order on the client as a mutable holder around several mostly immutable parts: a
 * cloned preorder, the last server status, an overrides record with the drive state, cancel rules
 * and override string, a local record and a pending-changes record. To change the overrides, local
 * or pending record, one of the static helpers builds a whole new copy, which is then swapped in,
 * usually under the instance lock through updateLocalData, updateOverrides, updatePendingChanges
 * or a synchronized block. Getters layer these sources: a pending change first, then the status,
 * then the preorder. updateFromStatus is the main entry for fresh server data: it merges the
 * route, fills gaps in the preorder, refreshes overrides and drive state, and clears tips and,
 * when the server reports none, the pending change list.
 */
package com.yandex.go.taxi.order.api.models;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;
import com.yandex.go.address.models.ZoneAddress;
import com.yandex.go.analytics.OrderAddressAnalyticsData;
import com.yandex.go.taxi.order.api.models.feedback.TaxiOrderSelectedTipsChoiceState;
import com.yandex.go.taxi.order.api.models.feedback.TaxiOrderTipsState;
import com.yandex.go.zone.model.Zone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.yandex.taxi.carplates.experiments.CarPlatesFormatterExperiment;
import ru.yandex.taxi.carplates.model.CarPlatesFormatter;
import ru.yandex.taxi.common_models.Gsonable;
import ru.yandex.taxi.common_models.net.GeoPoint;
import ru.yandex.taxi.common_models.net.ResponseWithExperiments;
import ru.yandex.taxi.common_models.net.taxi.dto.response.CurrencyRulesDto;
import ru.yandex.taxi.costcenters.api.CostCenterParam;
import ru.yandex.taxi.costcenters.api.CostCenterRideStatus;
import ru.yandex.taxi.gopayments.dto.Payment;
import ru.yandex.taxi.gopayments.model.PaymentMethod$Type;
import ru.yandex.taxi.net.taxi.dto.objects.Driver;
import ru.yandex.taxi.net.taxi.dto.objects.OriginalRequest;
import ru.yandex.taxi.net.taxi.dto.objects.RouteInfo;
import ru.yandex.taxi.net.taxi.dto.objects.Tariff;
import ru.yandex.taxi.net.taxi.dto.objects.TipsType;
import ru.yandex.taxi.net.taxi.dto.objects.UserActions;
import ru.yandex.taxi.net.taxi.dto.request.OrderStatusParam;
import ru.yandex.taxi.net.taxi.dto.response.AllowedChange;
import ru.yandex.taxi.net.taxi.dto.response.CancelConflictState;
import ru.yandex.taxi.net.taxi.dto.response.CancelRules;
import ru.yandex.taxi.net.taxi.dto.response.CompanionHeader;
import ru.yandex.taxi.net.taxi.dto.response.FeedbackDto;
import ru.yandex.taxi.net.taxi.dto.response.NearestDrivers;
import ru.yandex.taxi.net.taxi.dto.response.OrderStatusInfo;
import ru.yandex.taxi.net.taxi.dto.response.ScreenParameters;
import ru.yandex.taxi.net.taxi.dto.response.StateInfoTranslations;
import ru.yandex.taxi.object.DriveState;
import ru.yandex.taxi.object.DriverPictures;
import ru.yandex.taxi.object.OrderForegroundNotificationOverrides;
import ru.yandex.taxi.object.Route;
import ru.yandex.taxi.object.SaveTime;
import ru.yandex.taxi.object.TaxiOrderAdditionalData;
import ru.yandex.taxi.orderforanother.model.OrderForAnother;
import ru.yandex.taxi.preorder.Preorder;
import ru.yandex.taxi.preorder.SelectedTariffInfo;

import unnamed.AddressPoint;
import unnamed.AddressPointData;
import unnamed.CancelStateUtils;
import unnamed.CarPlatesParams;
import unnamed.CollectionUtils;
import unnamed.DriverPicturesUpdate;
import unnamed.ErrorReporter;
import unnamed.GeoPoints;
import unnamed.OrderFlow;
import unnamed.PaymentFactory;
import unnamed.PaymentMethodType;
import unnamed.StatusSummary;
import unnamed.StringUtils;

public class TaxiOrder implements Gsonable {
    public static final double SURGE_NOT_ACCEPTED = -1.0d;
    /**
     * The id that TaxiOrder(Preorder) assigns and that isPreorderId tests for.
     */
    private static final String PREORDER = "preorder";
    /**
     * May be null until something writes it; getAdditionalData then hands out
     * TaxiOrderAdditionalData.EMPTY, and writers start from that value.
     */
    @SerializedName("additionalData")
    private volatile TaxiOrderAdditionalData additionalData;
    /**
     * Only stored and handed back by the contact getter and setter.
     */
    private volatile OrderStatusParam.OrderContact orderContact;
    private CarPlatesFormatter platesFormatter;

    /**
     * Replaced as a whole with each change, never edited in place; writes go through
     * updateLocalData or a synchronized block.
     */
    @SerializedName("local")
    private volatile TaxiOrderLocalData localData;

    /**
     * Holds the drive state read by getDriveState, isFinished, isPreorder and the other state
     * checks, plus the cancel rules and the override string.
     */
    @SerializedName("overrides")
    private volatile TaxiOrderOverrides overrides;

    /**
     * Local edits that the getters prefer over the status values, such as tips, payment, comment,
     * cost centers, feedback and route.
     */
    @SerializedName("pendingChanges")
    private volatile TaxiOrderPendingChanges pendingChanges;

    /**
     * Final and possibly empty, because the constructor only reports an empty id.
     */
    private final String orderId;
    /**
     * The order's own clone of the preorder passed to the constructor; setRoute, updateFromStatus
     * and the preorder getters all work on this instance.
     */
    private final Preorder preorder;

    /**
     * Null until the first updateFromStatus; read through getStatusInfo, which substitutes
     * OrderStatusInfo.EMPTY.
     */
    private volatile OrderStatusInfo statusInfo;
    /**
     * Fallback for getSearchStartTime while no search start date has come from a status.
     */
    private final long startTime;
    /**
     * Reset to null by every updateFromStatus, so it reflects only what was set since the last
     * status.
     */
    private volatile UserActions userActions;

    boolean isSearchTimerStarted;
    /**
     * Set only from a status search start date and capped at the current time.
     */
    private Long searchStartDate;

    /**
     * Builds a placeholder order from an empty Preorder, which through TaxiOrder(Preorder) gets
     * the PREORDER id, the PREORDER drive state and the current wall-clock start time.
     */
    private TaxiOrder() {
        this(new Preorder());
    }

    /**
     * The order of steps matters: the three records are created first, setDriveState then reads
     * the fresh overrides' drive state as the previous one, and only after that can
     * withOrderActiveFromState read isPreorder and isFinished.
     */
    public TaxiOrder(String orderId, String overrideString, DriveState driveState, Preorder preorder,
            long startTime) {
        // With statusInfo null, getStatusInfo returns OrderStatusInfo.EMPTY until updateFromStatus
        // runs.
        this.statusInfo = null;
        this.localData = new TaxiOrderLocalData();
        this.overrides = new TaxiOrderOverrides();
        this.pendingChanges = new TaxiOrderPendingChanges();
        this.searchStartDate = null;
        this.isSearchTimerStarted = false;
        // An empty id is reported but accepted, so construction carries on and the order keeps the
        // empty id.
        if (StringUtils.isEmpty(orderId)) {
            ErrorReporter.report(new IllegalArgumentException("orderId should not be empty"));
        }
        this.orderId = orderId;
        // Must run after the overrides record exists, because setDriveState reads its current
        // drive state to save as the previous one; a null driveState is ignored there.
        setDriveState(driveState);
        // Mask 3 keeps the cancel rules and the drive state just set and replaces only the
        // override string, null included.
        updateOverrides(() -> withOverrideString(this, overrideString));
        // The order keeps the result of clone() rather than the given Preorder, and every later
        // preorder change in this class goes through this.preorder.
        this.preorder = preorder.clone();
        // Marks the order active only when the drive state set above is neither PREORDER nor a
        // finished state, so this step must follow setDriveState.
        updateLocalData(() -> withOrderActiveFromState(this));
        // Copies any analytics attached to the route's source and destination into the local
        // record; points without analytics leave the defaults.
        updateRoute(preorder.getRoute());
        this.startTime = startTime;
    }

    /**
     * Same as the full constructor with a null override string.
     */
    public TaxiOrder(String orderId, DriveState driveState, Preorder preorder, long startTime) {
        this(orderId, null, driveState, preorder, startTime);
    }

    public TaxiOrder(Preorder preorder) {
        this(preorder, PREORDER);
    }

    /**
     * Uses the PREORDER state and the current wall-clock time as start.
     */
    public TaxiOrder(Preorder preorder, String orderId) {
        this(orderId, DriveState.PREORDER, preorder, System.currentTimeMillis());
    }

    /**
     * Each static helper here returns a new record and changes nothing on the order; the caller
     * must store the result, for example through updateLocalData, whose lock also covers the read
     * of the current record inside the helper.
     */
    public static TaxiOrderLocalData withCompanionAnimation(TaxiOrder order, CompanionHeader.Animation animation) {
        return order.localData.withCompanionAnimation(animation);
    }

    // The copy helpers below replace only the fields whose bits are cleared in the trailing masks.
    public static TaxiOrderLocalData withLocalFlag26(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // Worked mask: -67108865 is ~(1 << 26), so only bit 26 is clear and only the 27th value
        // takes effect, while the second mask 32767 keeps every field from 32 on; all other
        // placeholder arguments are ignored because their bits stay set.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                value, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -67108865, 32767);
    }

    public static TaxiOrderPendingChanges withPendingComment(TaxiOrder order, String value) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        // Mask 959 lets only the comment change; storing null makes getPendingComment fall back to
        // the preorder's comment.
        return TaxiOrderPendingChanges.copy$default(pendingChanges, null, null, false, null, null, value, null, null, null, 959);
    }

    public static TaxiOrderOverrides withOverrideString(TaxiOrder order, String value) {
        TaxiOrderOverrides overrides = order.overrides;
        // Mask 3 keeps the cancel rules and drive state and replaces only the override string;
        // replaceOverrideString builds the same copy.
        return TaxiOrderOverrides.copy$default(overrides, null, null, value, 3);
    }

    public static TaxiOrderLocalData withSaveTime(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // Pairs milliseconds since boot, which leave out deep sleep and ignore wall-clock changes,
        // with the wall-clock time of the save.
        SaveTime time = new SaveTime(SystemClock.uptimeMillis(), System.currentTimeMillis());
        // Integer.MAX_VALUE is ~(1 << 31), so only field 31 takes the new SaveTime.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, time, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, Integer.MAX_VALUE, 32767);
    }

    public static TaxiOrderLocalData withLocalFlag2(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // Mask -5 is ~(1 << 2), so only field 2 takes the value.
        return TaxiOrderLocalData.copy$default(localData, false, false, value, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false, false,
                false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, -5, 32767);
    }

    public static TaxiOrderLocalData withLocalFlag13(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -8193 is ~(1 << 13); updateFromStatus uses this helper to reset field 13 to false on
        // every status.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, value, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -8193, 32767);
    }

    public static TaxiOrderLocalData withLocalTime(TaxiOrder order, long time) {
        TaxiOrderLocalData localData = order.localData;
        // -16777217 is ~(1 << 24), the single long field, so only that time changes.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, time, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -16777217, 32767);
    }

    public static TaxiOrderLocalData withIds(TaxiOrder order, String[] ids) {
        return order.localData.withIds(ids);
    }

    public static TaxiOrderPendingChanges clearCostCenters(TaxiOrder order) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        // Mask 895 clears bit 7, the same field withCostCenters replaces, and here it is set to
        // null.
        return TaxiOrderPendingChanges.copy$default(pendingChanges, null, null, false, null, null, null, null, null, null, 895);
    }

    public static TaxiOrderLocalData withLocalName(TaxiOrder order, String value) {
        TaxiOrderLocalData localData = order.localData;
        // -1073741825 is ~(1 << 30), so field 30 takes the name and every other field is kept.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, value, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -1073741825, 32767);
    }

    public static TaxiOrderPendingChanges resetPayment(TaxiOrder order) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        Payment empty = Payment.EMPTY;
        // Mask 1007 clears bit 4, so only the payment becomes EMPTY, which getPayment reads as no
        // pending payment. The changes from the PAYMENT source are dropped from the copy too.
        TaxiOrderPendingChanges changes = TaxiOrderPendingChanges.copy$default(pendingChanges, null, null, false, null, empty,
                null, null, null, null, 1007);
        changes = changes.removeChangesBySource(ChangeOrderState.Source.PAYMENT);
        return changes;
    }

    public static TaxiOrderPendingChanges withCustomTipsSelected(TaxiOrder order, boolean value) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        // Mask 1019 clears only bit 2, so just the custom-tips-selected flag changes;
        // isCustomTipsSelected reads it back.
        return TaxiOrderPendingChanges.copy$default(pendingChanges, null, null, value, null, null, null, null, null, null, 1019);
    }

    public static TaxiOrderLocalData enableLocalFlag5(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -33 is ~(1 << 5), so field 5 is forced to true whatever its current value.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, true, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -33, 32767);
    }

    public static TaxiOrderPendingChanges withTipsValue(TaxiOrder order, String value) {
        return order.pendingChanges.withTipsValue(value);
    }

    public static TaxiOrderOverrides replaceOverrideString(TaxiOrder order, String value) {
        TaxiOrderOverrides overrides = order.overrides;
        // Builds the same copy as withOverrideString.
        return TaxiOrderOverrides.copy$default(overrides, null, null, value, 3);
    }

    public static TaxiOrderOverrides withOverrideStringFromStatus(TaxiOrder order, OrderStatusInfo info) {
        TaxiOrderOverrides overrides = order.overrides;
        // Whatever the status holds, null included, replaces the current override string.
        String overrideText = info.getOverrideText();
        return TaxiOrderOverrides.copy$default(overrides, null, null, overrideText, 3);
    }

    public static TaxiOrderLocalData withOrderActive(TaxiOrder order, boolean active) {
        return order.localData.withOrderActive(active);
    }

    public static TaxiOrderLocalData enableLocalFlag15(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -32769 is ~(1 << 15), forcing field 15 to true.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, true, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -32769, 32767);
    }

    public static TaxiOrderLocalData withLocalFlag16(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -65537 is ~(1 << 16).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, value, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -65537, 32767);
    }

    public static TaxiOrderLocalData addLocalValue(TaxiOrder order, String value) {
        return order.localData.addLocalValue(value);
    }

    public static TaxiOrderLocalData withLocalFlag3(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -9 is ~(1 << 3).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, value, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false, false,
                false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, -9, 32767);
    }

    public static TaxiOrderPendingChanges clearPendingChangeList(TaxiOrder order) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        // Mask 511 keeps every pending field except the change list, which becomes an empty list
        // rather than null; updateFromStatus calls this when the status reports no pending
        // changes.
        return TaxiOrderPendingChanges.copy$default(pendingChanges, null, null, false, null, null, null, null, null,
                CollectionsKt.emptyList(), 511);
    }

    public static TaxiOrderPendingChanges withCostCenters(TaxiOrder order, List list) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        // Mask 895 replaces only the cost-center list; a null list makes getCostCenters fall back
        // to the status's cost centers, as after clearCostCenters.
        return TaxiOrderPendingChanges.copy$default(pendingChanges, null, null, false, null, null, null, list, null, null, 895);
    }

    public static TaxiOrderPendingChanges withFeedback(TaxiOrder order, FeedbackDto feedback) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        // Mask 767 replaces only the feedback, which getFeedback prefers over the status feedback
        // whenever it is non-null.
        return TaxiOrderPendingChanges.copy$default(pendingChanges, null, null, false, null, null, null, null, feedback, null, 767);
    }

    public static TaxiOrderLocalData withLocalFlag19(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -524289 is ~(1 << 19).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, value, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -524289, 32767);
    }

    public static TaxiOrderLocalData withSelectedTipsChoice(TaxiOrder order, TaxiOrderSelectedTipsChoiceState state) {
        return order.localData.withSelectedTipsChoice(state);
    }

    public static TaxiOrderOverrides clearOverrideString(TaxiOrder order) {
        TaxiOrderOverrides overrides = order.overrides;
        // Mask 3 sets only the override string, here to null, and keeps the cancel rules and drive
        // state.
        return TaxiOrderOverrides.copy$default(overrides, null, null, null, 3);
    }

    public static TaxiOrderPendingChanges withTips(TaxiOrder order, String value, TipsType type) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        // A null tip value is stored as the empty string, which getTipsValue treats as no pending
        // tip.
        String tips = value == null ? "" : value;
        // Two copies in a row: the inner one with mask 1022 replaces only the tip value (bit 0),
        // the outer one with mask 1015 only the tips type name (bit 3). The type is stored by enum
        // name, or null, and getTipsType turns it back with TipsType.valueOf. Example:
        // withTips(order, null, null) leaves tips "" and type name null, so both getters fall back
        // to the status.
        return TaxiOrderPendingChanges.copy$default(TaxiOrderPendingChanges.copy$default(pendingChanges, tips, null, false, null,
                null, null, null, null, null, 1022), null, null, false, type != null ? type.name() : null, null, null,
                null, null, null, 1015);
    }

    public static TaxiOrderPendingChanges withPaymentMethod(TaxiOrder order, PaymentMethodType methodType, String methodId) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        // A method type with no PaymentMethod$Type gives Payment.EMPTY, which getPayment reads as
        // no pending payment; otherwise a payment is built from the type and id with the two
        // trailing arguments null.
        PaymentMethod$Type type = methodType.asType();
        Payment payment = type == null ? Payment.EMPTY : PaymentFactory.create(type, methodId, null, null);
        // Mask 1007 replaces only the payment and keeps the pending change list, unlike
        // resetPayment.
        return TaxiOrderPendingChanges.copy$default(pendingChanges, null, null, false, null, payment, null, null, null, null, 1007);
    }

    public static TaxiOrderLocalData withLocalDriveState(TaxiOrder order, DriveState state) {
        TaxiOrderLocalData localData = order.localData;
        // -536870913 is ~(1 << 29), the first object field.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, state, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, false, -536870913, 32767);
    }

    public static TaxiOrderLocalData withSecondaryDriveState(TaxiOrder order, DriveState state) {
        TaxiOrderLocalData localData = order.localData;
        // The first mask -1 keeps fields 0 to 31, and 32766 clears bit 0 of the second mask, so
        // only field 32 takes the state.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, state, null, null, null, null, null, null, null, null, null,
                null, null, null, null, false, -1, 32766);
    }

    public static TaxiOrderPendingChanges withCustomTips(TaxiOrder order, String value) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        // Mask 1021 clears bit 1, so only the custom tips change. They take no null.
        return TaxiOrderPendingChanges.copy$default(pendingChanges, null, value, false, null, null, null, null, null, null, 1021);
    }

    public static TaxiOrderLocalData addLocalEntry(TaxiOrder order, String value) {
        return order.localData.addLocalEntry(value);
    }

    public static TaxiOrderLocalData withLocalFlag10(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -1025 is ~(1 << 10); setLocalFlag goes through this helper.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false, value,
                false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false, false,
                false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, -1025, 32767);
    }

    public static TaxiOrderLocalData enableLocalFlag11(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -2049 is ~(1 << 11), forcing field 11 to true.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, true, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -2049, 32767);
    }

    public static TaxiOrderLocalData withLocalFlag23(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -8388609 is ~(1 << 23).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, value, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -8388609, 32767);
    }

    public static TaxiOrderPendingChanges removePendingChangesFromSource(TaxiOrder order, ChangeOrderState state) {
        return order.pendingChanges.removeChangesFromSource(state);
    }

    public static TaxiOrderLocalData withTipsList(TaxiOrder order, List list) {
        return order.localData.withTipsList(list);
    }

    public static TaxiOrderLocalData withLocalFlag1(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -3 is ~(1 << 1).
        return TaxiOrderLocalData.copy$default(localData, false, value, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false, false,
                false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, -3, 32767);
    }

    public static TaxiOrderLocalData withLocalFlag27(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -134217729 is ~(1 << 27).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -134217729, 32767);
    }

    public static TaxiOrderOverrides withCancelConflictState(TaxiOrder order, CancelConflictState state) {
        TaxiOrderOverrides overrides = order.overrides;
        // Merges the conflict state into the current cancel rules, and mask 6 puts the result in
        // place of the rules alone.
        CancelRules rules = CancelRules.withConflictState(state, order.overrides.getCancelRules());
        return TaxiOrderOverrides.copy$default(overrides, rules, null, null, 6);
    }

    public static TaxiOrderLocalData withLocalFlag21(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -2097153 is ~(1 << 21).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, value, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -2097153, 32767);
    }

    public static TaxiOrderOverrides withOverrideCancelRules(TaxiOrder order, OrderStatusInfo info) {
        TaxiOrderOverrides overrides = order.overrides;
        // Takes the status's rules as they are, null included, and mask 6 replaces only the rules;
        // getCancelReason returns null while they are null.
        CancelRules rules = info.getCancelRules();
        return TaxiOrderOverrides.copy$default(overrides, rules, null, null, 6);
    }

    public static TaxiOrderPendingChanges clearTips(TaxiOrder order) {
        TaxiOrderPendingChanges pendingChanges = order.pendingChanges;
        // Mask 1008 clears bits 0 to 3. Tips and custom tips become "", the flag becomes false and
        // the tips type becomes null; the comment is kept. Empty tips make getTipsValue fall
        // back to the status value.
        return TaxiOrderPendingChanges.copy$default(pendingChanges, "", "", false, null, null, null, null, null, null, 1008);
    }

    public static TaxiOrderLocalData withTipsCount(TaxiOrder order, int value) {
        return order.localData.withTipsCount(value);
    }

    public static TaxiOrderLocalData enableLocalFlag18(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -262145 is ~(1 << 18), forcing field 18 to true.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, true, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -262145, 32767);
    }

    public static TaxiOrderLocalData enableNeedsPayment(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -33554433 is ~(1 << 25), forcing field 25 to true.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, true,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -33554433, 32767);
    }

    public static TaxiOrderLocalData withNotificationOverrides(TaxiOrder order, Map map) {
        TaxiOrderLocalData localData = order.localData;
        // 32703 clears bit 6 of the second mask, so only field 38 takes the map;
        // mergeOverrideNotifications stores its merged map through here.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, map, null, null, null, null,
                null, null, null, false, -1, 32703);
    }

    public static TaxiOrderLocalData withLocalFlag9(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -513 is ~(1 << 9).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, value, false,
                false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false, false,
                false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, -513, 32767);
    }

    public static TaxiOrderLocalData enableLocalFlag12(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -4097 is ~(1 << 12).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, true, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -4097, 32767);
    }

    public static TaxiOrderLocalData enableLocalFlag14(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -16385 is ~(1 << 14).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, true, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -16385, 32767);
    }

    public static TaxiOrderOverrides withOverrideDriveState(TaxiOrder order, DriveState state) {
        TaxiOrderOverrides overrides = order.overrides;
        // Mask 5 keeps the cancel rules and override string and replaces only the drive state.
        return TaxiOrderOverrides.copy$default(overrides, null, state, null, 5);
    }

    public static TaxiOrderLocalData withLocalFlag28(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -268435457 is ~(1 << 28).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -268435457, 32767);
    }

    public static TaxiOrderLocalData addLocalMark(TaxiOrder order, String value) {
        return order.localData.addLocalMark(value);
    }

    public static TaxiOrderLocalData enableLocalFlag22(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -4194305 is ~(1 << 22).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, true, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -4194305, 32767);
    }

    public static TaxiOrderLocalData enableLocalFlag6(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -65 is ~(1 << 6).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, true, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -65, 32767);
    }

    public static TaxiOrderLocalData withDisplayId(TaxiOrder order, String value) {
        TaxiOrderLocalData localData = order.localData;
        // 32751 clears only bit 4 of the second mask, so field 36 alone takes the value.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, value, null, null, null, null, null, null,
                null, null, null, false, -1, 32751);
    }

    public static TaxiOrderLocalData withPreviousDriveState(TaxiOrder order, DriveState state) {
        TaxiOrderLocalData localData = order.localData;
        // 28671 clears bit 12 of the second mask, field 44; setDriveState writes the outgoing
        // drive state here before replacing it.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, state, null, false, -1, 28671);
    }

    public static TaxiOrderLocalData withDestinationAnalytics(TaxiOrder order, OrderAddressAnalyticsData data) {
        TaxiOrderLocalData localData = order.localData;
        // 32759 clears bit 3 of the second mask, field 35; updateRoute stores a destination's
        // analytics through here.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, data, null, null, null, null, null, null, null,
                null, null, null, false, -1, 32759);
    }

    public static TaxiOrderLocalData enableLocalFlag7(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -129 is ~(1 << 7).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, true, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -129, 32767);
    }

    public static TaxiOrderLocalData addLocalItem(TaxiOrder order, String value) {
        return order.localData.addLocalItem(value);
    }

    public static TaxiOrderLocalData withLocalFlag17(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -131073 is ~(1 << 17).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, value, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -131073, 32767);
    }

    public static TaxiOrderLocalData enableLocalFlag8(TaxiOrder order) {
        TaxiOrderLocalData localData = order.localData;
        // -257 is ~(1 << 8).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, true, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -257, 32767);
    }

    public static TaxiOrderLocalData withTipsState(TaxiOrder order, TaxiOrderTipsState state) {
        return order.localData.withTipsState(state);
    }

    public static TaxiOrderLocalData withLocalFlag4(TaxiOrder order, boolean value) {
        TaxiOrderLocalData localData = order.localData;
        // -17 is ~(1 << 4).
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, value, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false, false,
                false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, -17, 32767);
    }

    public static TaxiOrderLocalData withLocalCount(TaxiOrder order, int value) {
        TaxiOrderLocalData localData = order.localData;
        // -1048577 is ~(1 << 20), the single int field.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, value, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -1048577, 32767);
    }

    public static TaxiOrderLocalData withSourceAnalytics(TaxiOrder order, OrderAddressAnalyticsData data) {
        TaxiOrderLocalData localData = order.localData;
        // 32763 clears bit 2 of the second mask, field 34; updateRoute stores a source's analytics
        // through here.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, null, data, null, null, null, null, null, null, null, null,
                null, null, null, false, -1, 32763);
    }

    public static TaxiOrderPendingChanges withAddedPendingChange(TaxiOrder order, ChangeOrderState state) {
        return order.pendingChanges.addChange(state);
    }

    public static TaxiOrderLocalData addOrderId(TaxiOrder order, String value) {
        return order.localData.addOrderId(value);
    }

    public static TaxiOrderLocalData withTimeZone(TaxiOrder order, TimeZone zone) {
        TaxiOrderLocalData localData = order.localData;
        // 32765 clears bit 1 of the second mask, field 33; getTimeZone caches the zone's time zone
        // here.
        return TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L, false,
                false, false, false, null, null, null, null, zone, null, null, null, null, null, null, null, null, null,
                null, null, null, false, -1, 32765);
    }

    public static TaxiOrderLocalData withOrderActiveFromState(TaxiOrder order) {
        // Active means the current drive state is neither PREORDER nor one of the finished states
        // FAILED, CANCELLED, EXPIRED or COMPLETE.
        return order.localData.withOrderActive(!order.isPreorder() && !order.isFinished());
    }

    public final Set getLocalItems() {
        return this.localData.getLocalItems();
    }

    public final long getSearchStartTime() {
        // A search start date from a status wins; until one arrives, the order's start time is
        // returned, so an order started at 1000 with no status date gives 1000.
        Long startDate = this.searchStartDate;
        if (startDate != null) {
            return startDate.longValue();
        }
        return this.startTime;
    }

    public final TimeZone getTimeZone() {
        // Prefers the time zone of the source address's zone and caches it in the local record, so
        // a later call with no zone returns whatever was cached last.
        TimeZone zone;
        Zone currentZone = getZone();
        if (currentZone != null) {
            zone = currentZone.getTimeZone();
        } else {
            zone = null;
        }
        if (zone != null) {
            // The cache write goes under the lock like the other local-record replacements.
            synchronized (this) {
                this.localData = withTimeZone(this, zone);
            }
        } else {
            zone = this.localData.getTimeZone();
        }
        return zone;
    }

    public final boolean isLocalEnabled() {
        return this.localData.isLocalEnabled();
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setLocalFlag(boolean value) {
        // Goes through withLocalFlag10, which sets only field 10.
        updateLocalData(() -> withLocalFlag10(this, value));
    }

    public final TaxiOrderAdditionalData getAdditionalData() {
        // A null field yields the EMPTY instance, so callers never get null.
        TaxiOrderAdditionalData data = this.additionalData;
        if (data != null) {
            return data;
        }
        return TaxiOrderAdditionalData.EMPTY;
    }

    public final DriveState getDriveState() {
        return this.overrides.getDriveState();
    }

    public final void markLocalReset() {
        TaxiOrderLocalData localData = this.localData;
        // The second mask 16383 is 32767 with bit 14 cleared, so only the last field, 46, becomes
        // true and every other field is kept.
        this.localData = TaxiOrderLocalData.copy$default(localData, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, 0, false, false, false, 0L,
                false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, true, -1, 16383);
    }

    public final Set getPaymentChangeSet() {
        // Reads only the first allowed change named "payment"; a null or empty list, a missing
        // payment entry or a null value list each give an empty set.
        List<AllowedChange> allowedChanges = getStatusInfo().getAllowedChanges();
        if (CollectionUtils.isEmpty(allowedChanges)) {
            return Collections.emptySet();
        }
        for (AllowedChange allowedChange : allowedChanges) {
            if ("payment".equals(allowedChange.getName())) {
                List<String> values = allowedChange.getValues();
                if (values == null) {
                    return Collections.emptySet();
                }
                // Each value name becomes a PaymentMethodType, and the HashSet collapses duplicate
                // types into one element.
                return new HashSet(CollectionUtils.map(values, name -> PaymentMethodType.Companion.of(name)));
            }
        }
        return Collections.emptySet();
    }

    public final String getTariffName() {
        // Name order: a non-empty status tariff name, then the preorder's tariff class, then the
        // empty string; with a status name of "" and a preorder class "x", the result is "x".
        Tariff tariff = getStatusInfo().getTariff();
        String fallback = this.preorder.getTariffClass();
        if (fallback == null) {
            fallback = "";
        }
        if (tariff == null) {
            return fallback;
        }
        return !StringUtils.isEmpty(tariff.getName()) ? tariff.getName() : fallback;
    }

    public final void setAdditionalDataString(String value) {
        // Starts from getAdditionalData, so it works while the field is still null; mask 1 keeps
        // the pictures and replaces only the string.
        TaxiOrderAdditionalData data = getAdditionalData();
        this.additionalData = TaxiOrderAdditionalData.copy$default(data, null, value, 1);
    }

    public final OrderStatusInfo.CancelReasonDescription getCancelReasonDescription() {
        // Null unless the status reports a cancel reason.
        return getStatusInfo().hasCancelReason() ? getStatusInfo().getCancelReasonDescription() : null;
    }

    public final String getPreorderCode() {
        return this.preorder.getPreorderCode();
    }

    public final void setCustomTipsSelected(boolean value) {
        updatePendingChanges(() -> withCustomTipsSelected(this, value));
    }

    public final CancelRules getCancelRules() {
        return this.overrides.getCancelRules();
    }

    public final OrderFlow getPreorderState() {
        return this.preorder.getPreorderState();
    }

    public final void mergeOverrideNotifications(Map<String, OrderForegroundNotificationOverrides> map) {
        // An empty map returns at once and leaves the local record untouched.
        if (map.isEmpty()) {
            return;
        }
        Map current = this.localData.getNotificationOverrides();
        // Copies the current overrides into a mutable HashMap; requireNonNull throws
        // NullPointerException on any null key or value, so the stored map must hold none.
        HashMap copy = new HashMap<>(current.size());
        for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
            Object key = entry.getKey();
            Objects.requireNonNull(key);
            Object value = entry.getValue();
            Objects.requireNonNull(value);
            copy.put(key, value);
        }
        // merged is an unmodifiable view over copy, so each later put shows through it. Incoming
        // values win on shared keys: current {a: X} with map {a: Y, b: Z} ends as {a: Y, b: Z}.
        Map merged = Collections.unmodifiableMap(copy);
        for (String key : map.keySet()) {
            copy.put(key, map.get(key));
            // Stores the same view on each pass, so after the last key the stored map shows every
            // incoming entry.
            updateLocalData(() -> withNotificationOverrides(this, merged));
        }
    }

    public final String getCancelReason() {
        // Null rules give a null reason.
        CancelRules rules = this.overrides.getCancelRules();
        return rules == null ? null : rules.getReason();
    }

    public final TaxiOrderTipsState getTipsState() {
        return this.localData.getTipsData().getState();
    }

    public final void setOrderContact(OrderStatusParam.OrderContact orderContact) {
        this.orderContact = orderContact;
    }

    public final String getTranslationTitle() {
        // getStateInfo is used without a null check; only the translations and screen parameters
        // are treated as optional, each giving null when missing.
        StateInfoTranslations translations = getStatusInfo().getStateInfo().getTranslations();
        if (translations == null) {
            return null;
        }
        ScreenParameters parameters = translations.getScreenParameters();
        return parameters != null ? parameters.getTitle() : null;
    }

    public final String getTipsValue() {
        // A non-empty pending tip wins; after clearTips, or setTips with null, it is empty and the
        // status tip is returned.
        String tips = this.pendingChanges.getTipsValue();
        if (StringUtils.isNotEmpty(tips)) {
            return tips;
        }
        return getStatusInfo().getTipsValue();
    }

    /**
     * Replaces only the pending cost centers under the lock; getCostCenters returns this list
     * whenever it is non-null, even when it is empty.
     */
    public final void setCostCenters(List<CostCenterParam> list) {
        synchronized (this) {
            this.pendingChanges = withCostCenters(this, list);
        }
    }

    public final String getTranslationSubtitle() {
        StateInfoTranslations translations = getStatusInfo().getStateInfo().getTranslations();
        if (translations == null) {
            return null;
        }
        ScreenParameters parameters = translations.getScreenParameters();
        return parameters != null ? parameters.getSubtitle() : null;
    }

    public final OrderStatusInfo.TipsSuggestions getTipsSuggestions() {
        return getStatusInfo().getTipsSuggestions();
    }

    public final void setPlatesFormatter(CarPlatesFormatter platesFormatter) {
        this.platesFormatter = platesFormatter;
    }

    public final String getPendingComment() {
        // Only null falls back to the preorder comment; an empty pending comment is returned as
        // is.
        String comment = this.pendingChanges.getComment();
        return comment != null ? comment : this.preorder.getComment();
    }

    public final TipsType getTipsType() {
        TipsType tipsType;
        // A stored name must be a TipsType constant name, as withTips writes it, or valueOf throws
        // IllegalArgumentException.
        String typeName = this.pendingChanges.getTipsTypeName();
        if (StringUtils.isNotEmpty(typeName)) {
            return TipsType.valueOf(typeName);
        }
        // Otherwise the status tip is parsed; a null or unparsable value leaves amount null.
        String tipsValue = getStatusInfo().getTipsValue();
        Float amount = null;
        if (tipsValue != null) {
            try {
                amount = Float.valueOf(Float.parseFloat(tipsValue));
            } catch (NumberFormatException ignored) {
            }
        }
        // The status's own tips type is used only when no pending tip is set and the status tip is
        // above zero, and the suggestions' default otherwise. Example: status tip "50" with no
        // pending tip gives the status type, while "0" or "abc" gives the default.
        if (StringUtils.isEmpty(this.pendingChanges.getTipsValue()) && amount != null && amount.floatValue() > 0.0f) {
            tipsType = getStatusInfo().getTipsType();
        } else {
            tipsType = getStatusInfo().getTipsSuggestions().getDefaultTipsType();
        }
        return tipsType;
    }

    public final void setRoute(Route route) {
        // Sets the route on the clone, then reads it back so the local analytics match what the
        // preorder now holds.
        this.preorder.setRoute(route);
        updateRoute(this.preorder.getRoute());
    }

    public final String getPendingStatus() {
        return getStatusInfo().getPendingStatus();
    }

    public final int getCompanionAnimationCount(CompanionHeader.Animation animation) {
        return this.localData.getCompanionAnimationCount(animation);
    }

    public final void setTipsList(List list) {
        // Replaced under the lock, like the other local-record writes.
        synchronized (this) {
            this.localData = withTipsList(this, list);
        }
    }

    public final List getCostCenters() {
        // A non-null pending list wins, then the status cost centers; the result is null when
        // neither exists.
        List costCenters = this.pendingChanges.getCostCenters();
        if (costCenters != null) {
            return costCenters;
        }
        CostCenterRideStatus status = getStatusInfo().getCostCenterStatus();
        if (status != null) {
            return status.getCostCenters();
        }
        return null;
    }

    public final UserActions getUserActions() {
        return this.userActions;
    }

    public final void setDriveState(DriveState driveState) {
        // A null state is ignored and keeps both the drive state and the saved previous one.
        if (driveState != null) {
            // The outgoing state is saved before the new one is set so that isDriveStateChanged
            // can compare them; setting the same state twice makes them equal.
            DriveState previous = this.overrides.getDriveState();
            synchronized (this) {
                this.localData = withPreviousDriveState(this, previous);
            }
            synchronized (this) {
                this.overrides = withOverrideDriveState(this, driveState);
            }
        }
    }

    public final String getCancelReasonText() {
        OrderStatusInfo.CancelReasonDescription description = getCancelReasonDescription();
        return description == null ? null : description.getText();
    }

    public final String getOverrideString() {
        return this.overrides.getOverrideString();
    }

    public final void setTips(String value, TipsType tipsType) {
        updatePendingChanges(() -> withTips(this, value, tipsType));
    }

    public final String getCancelReasonOrDefault() {
        // The description's message wins; without a description the status's default reason is
        // returned.
        OrderStatusInfo.CancelReasonDescription description = getCancelReasonDescription();
        if (description != null) {
            return description.getMessage();
        }
        return getStatusInfo().getDefaultCancelReason();
    }

    public final String getPreorderTag() {
        return this.preorder.getPreorderTag();
    }

    public final void setUserActions(UserActions userActions) {
        this.userActions = userActions;
    }

    public final CurrencyRulesDto getCurrencyRules() {
        return getStatusInfo().getCurrencyRules();
    }

    public final boolean isLocalActive() {
        return this.localData.isLocalActive();
    }

    public final boolean isPreorderOnly() {
        return this.preorder.isPreorderOnly();
    }

    public final FeedbackDto getFeedback() {
        // Non-null pending feedback wins over the status's.
        FeedbackDto feedback = this.pendingChanges.getFeedback();
        return feedback != null ? feedback : getStatusInfo().getFeedback();
    }

    public final boolean matchesOrderId(String id) {
        // Matches the primary id or any id the local record knows; String.equals gives false for a
        // null id here.
        return this.orderId.equals(id) || this.localData.matchesOrderId(id);
    }

    public final Set getLocalSet() {
        return this.localData.getLocalSet();
    }

    public final String getCustomTips() {
        return this.pendingChanges.getCustomTips();
    }

    public final boolean hasOverrideState() {
        return StringUtils.isNotEmpty(this.overrides.getOverrideString());
    }

    public final Set getLocalSetTwo() {
        return this.localData.getLocalSetTwo();
    }

    public final GeoPoint getDestinationGeoPoint() {
        // getRoute lets a pending route win over the preorder's; the cast needs the destination to
        // be an AddressPointData.
        AddressPoint destination = getRoute().getDestination();
        if (destination == null) {
            return null;
        }
        return ((AddressPointData) destination).point.toGeoPoint();
    }

    public final boolean isLocalFlagR() {
        return this.localData.isLocalFlagR();
    }

    public final OrderStatusInfo getStatusInfo() {
        OrderStatusInfo info = this.statusInfo;
        // Never returns null: before the first status, the EMPTY instance stands in, so the
        // status-based getters read its values.
        return info == null ? OrderStatusInfo.EMPTY : info;
    }

    public final Driver getDriver() {
        return getStatusInfo().getDriver();
    }

    public final boolean isLocalFlagS() {
        return this.localData.isLocalFlagS();
    }

    public final long getPreorderTime() {
        return this.preorder.getPreorderTime();
    }

    public final DriveState getLocalDriveState() {
        return this.localData.getLocalDriveState();
    }

    public final boolean isPreorderFlow() {
        return this.preorder.isPreorderFlow();
    }

    public final CarPlatesParams getPlatesData() {
        // The plate, the order id, the format switch and the formatter experiment go into one
        // parameter object; EMPTY takes the experiment's place when the status lacks it.
        String plateNumber = getDriver().getPlateNumber();
        String orderId = this.orderId;
        boolean platesFormatEnabled = getStatusInfo().isPlatesFormatEnabled();
        ResponseWithExperiments experiments = getStatusInfo();
        CarPlatesFormatterExperiment experiment = (CarPlatesFormatterExperiment) experiments.getExperiment(
                CarPlatesFormatterExperiment.class, CarPlatesFormatterExperiment.EMPTY);
        return new CarPlatesParams(16, experiment, plateNumber, orderId, platesFormatEnabled);
    }

    public final Calendar getRequestCalendar() {
        // The original request's due calendar wins; a missing request or calendar falls back to
        // the preorder calendar.
        OriginalRequest request = getStatusInfo().getOriginalRequest();
        if (request != null) {
            Calendar calendar = request.getDueCalendar();
            if (calendar != null) {
                return calendar;
            }
        }
        return this.preorder.getCalendar();
    }

    public final boolean isLocalMarked() {
        return this.localData.isLocalMarked();
    }

    public final Preorder getPreorderCopy() {
        // Analytics from the local record are looked up by each endpoint's point and the current
        // drive state and written into the clone's points, not into this.preorder.
        Preorder copy = this.preorder.clone();
        AddressPoint source = copy.getRoute().getSource();
        if (source != null) {
            TaxiOrderLocalData localData = this.localData;
            AddressPointData sourceData = (AddressPointData) source;
            sourceData.analyticsData = localData.getSourceAnalytics(sourceData.point.toGeoPoint(),
                    this.overrides.getDriveState());
        }
        AddressPoint destination = copy.getRoute().getDestination();
        if (destination != null) {
            TaxiOrderLocalData localData = this.localData;
            AddressPointData destinationData = (AddressPointData) destination;
            destinationData.analyticsData = localData.getDestinationAnalytics(destinationData.point.toGeoPoint(),
                    this.overrides.getDriveState());
        }
        return copy;
    }

    public final String getLocalTipsDescription() {
        return this.localData.getTipsData().getDescription();
    }

    public final boolean isPreorderOrRequested() {
        // True for the PREORDER drive state or for a status that reports a request.
        return isPreorder() || getStatusInfo().isRequested();
    }

    public final void updateDriverPictures(DriverPicturesUpdate update) {
        // Pictures are taken only for the driver in the current status, and an update for any
        // other id is dropped; mask 2 replaces only the pictures.
        if (Objects.equals(getStatusInfo().getDriver().getId(), update.driverId)) {
            TaxiOrderAdditionalData data = getAdditionalData();
            DriverPictures pictures = update.pictures;
            this.additionalData = TaxiOrderAdditionalData.copy$default(data, pictures, null, 2);
        }
    }

    public final ArrayList getRoutePoints() {
        // The capacity is the collection size, or 10 when the value is not a Collection.
        Iterable points = (Iterable) getStatusInfo().getRoutePoints();
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (GeoPoint point : (Iterable<GeoPoint>) points) {
            result.add(GeoPoints.toPoint(point));
        }
        return result;
    }

    public final boolean isLocalFlagW() {
        return this.localData.isLocalFlagW();
    }

    public final void updateFromStatus(OrderStatusInfo orderStatusInfo) {
        // The comparison reads the old status, so it must come before statusInfo is replaced; a
        // different driver clears the stored pictures with mask 2.
        boolean sameDriver = getStatusInfo().getDriver().getId().equals(orderStatusInfo.getDriver().getId());
        if (!sameDriver) {
            TaxiOrderAdditionalData data = getAdditionalData();
            this.additionalData = TaxiOrderAdditionalData.copy$default(data, null, null, 2);
        }
        // User actions from the previous status are dropped with each update.
        this.statusInfo = orderStatusInfo;
        this.userActions = null;
        // The request's route points are rebuilt into a route: the first point is the source and
        // the rest are destinations.
        OriginalRequest request = orderStatusInfo.getOriginalRequest();
        if (request != null) {
            Preorder preorder = this.preorder;
            Route route = preorder.getRoute();
            List points = request.getRoutePoints();
            if (!points.isEmpty()) {
                AddressPoint source = (AddressPoint) CollectionsKt.first(points);
                ZoneAddress sourceAddress = route.getSourceAddress();
                List destinations = route.getDestinations();
                if (sourceAddress != null) {
                    AddressPoint currentSource = sourceAddress.getAddress();
                    if (currentSource != null) {
                        // Merges the request's source into the known source point when there is
                        // one.
                        source = ((AddressPointData) currentSource).mergeWith(source);
                    }
                }
                // The zone of the current source carries over, or null when there is no source
                // address.
                Zone zone = sourceAddress != null ? sourceAddress.zone : null;
                ZoneAddress newSource = new ZoneAddress(source, zone);
                // The loop runs points.size() - 1 times; request points [A, B, C] with one known
                // destination D give destinations [D merged with B, C].
                int count = points.size() - 1;
                ArrayList newDestinations = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    AddressPoint point = (AddressPoint) points.get(i + 1);
                    // Keep the known details of already existing destinations.
                    if (i < destinations.size()) {
                        point = ((AddressPointData) destinations.get(i)).mergeWith(point);
                    }
                    newDestinations.add(point);
                }
                // With no request points, the route stays the preorder's current one.
                route = new Route(newSource, newDestinations);
            }
            // Analytics are read again only when the preorder reports the route as changed.
            if (preorder.updateRoute(route)) {
                updateRoute(this.preorder.getRoute());
            }
            // Options come from the request on every status that carries one.
            this.preorder.setOptions(request.getOptions());
        }
        // The status payment fills the preorder only while its method type is UNDEFINED, so a
        // payment already set on the preorder is kept.
        if (this.preorder.getPaymentMethodType() == PaymentMethodType.UNDEFINED) {
            this.preorder.setPayment(orderStatusInfo.getPayment());
        }
        // When the status names a tariff and the preorder set is empty, the preorder is pinned to
        // that single tariff and the TAXI_FLOW state.
        if (orderStatusInfo.getTariff() != null && this.preorder.getPreorderSet().isEmpty()) {
            Preorder preorder = this.preorder;
            String tariffName = orderStatusInfo.getTariff().getName();
            preorder.setSelectedTariffInfo(new SelectedTariffInfo(tariffName, Collections.singleton(tariffName)));
            this.preorder.setPreorderState(OrderFlow.TAXI_FLOW);
        }
        // Each status resets local field 13 to false.
        updateLocalData(() -> withLocalFlag13(this, false));
        // Cancel rules and override string both come from the status, null included, each replaced
        // under the lock.
        synchronized (this) {
            this.overrides = withOverrideCancelRules(this, orderStatusInfo);
        }
        synchronized (this) {
            this.overrides = withOverrideStringFromStatus(this, orderStatusInfo);
        }
        // Runs after the overrides are refreshed; a null status drive state leaves the current
        // one.
        setDriveState(orderStatusInfo.getDriveState());
        // The pending change list survives only while the server reports pending changes, and tips
        // are cleared on every status so getTipsValue falls back to the status tip.
        if (!orderStatusInfo.hasPendingChanges()) {
            updatePendingChanges(() -> clearPendingChangeList(this));
        }
        updatePendingChanges(() -> clearTips(this));
        if (orderStatusInfo.getSearchStartDate() != null) {
            // The date is capped at the device clock: a server start 5000 ms ahead of the clock
            // gives now, so the search never starts in the future.
            this.searchStartDate = Long.valueOf(Math.min(orderStatusInfo.getSearchStartDate().getTime(),
                    System.currentTimeMillis()));
        }
    }

    public final Map getNotificationOverrides() {
        return this.localData.getNotificationOverrides();
    }

    public final boolean needsPayment() {
        // A cancel reason suppresses the payment need from both sources.
        if (getStatusInfo().hasCancelReason()) {
            return false;
        }
        return this.localData.needsPayment() || getStatusInfo().needsPayment();
    }

    /**
     * The producer runs inside the lock, so a helper that reads this.localData and builds a copy
     * cannot interleave with another synchronized writer; a producer returning any other type
     * throws ClassCastException.
     */
    public final synchronized void updateLocalData(Function0<?> producer) {
        this.localData = (TaxiOrderLocalData) producer.invoke();
    }

    public final String getLocalName() {
        return this.localData.getLocalName();
    }

    public final boolean isCancelled() {
        // CANCELLED alone is not enough, because the status cancel state must also be inactive.
        return this.overrides.getDriveState() == DriveState.CANCELLED
                && !CancelStateUtils.isActive(getStatusInfo().getCancelState());
    }

    public final void setPreorderList(List list) {
        this.preorder.setPreorderList(list);
    }

    public final NearestDrivers getNearestDrivers() {
        return this.preorder.getNearestDrivers();
    }

    public final boolean isLocalFlagZ() {
        return this.localData.isLocalFlagZ();
    }

    /**
     * Same locking pattern as updateLocalData, for the overrides record.
     */
    public final synchronized void updateOverrides(Function0<?> producer) {
        this.overrides = (TaxiOrderOverrides) producer.invoke();
    }

    public final String getLocalDisplayId() {
        String displayId = this.localData.getDisplayId();
        // Falls back to the order id when no display id is stored.
        return displayId == null ? this.orderId : displayId;
    }

    public final boolean isCustomTipsSelected() {
        return this.pendingChanges.isCustomTipsSelected();
    }

    /**
     * Same locking pattern, for the pending record.
     */
    public final synchronized void updatePendingChanges(Function0<?> producer) {
        this.pendingChanges = (TaxiOrderPendingChanges) producer.invoke();
    }

    public final long getLocalTime() {
        return this.localData.getLocalTime();
    }

    public final boolean hasStatusFlag() {
        return getStatusInfo().hasStatusFlag();
    }

    public final void updateRoute(Route route) {
        // Only non-null analytics are copied, so a point without analytics keeps the value stored
        // before.
        AddressPoint source = route.getSource();
        OrderAddressAnalyticsData sourceData = source != null ? ((AddressPointData) source).analyticsData : null;
        if (sourceData != null) {
            synchronized (this) {
                this.localData = withSourceAnalytics(this, sourceData);
            }
        }
        AddressPoint destination = route.getDestination();
        OrderAddressAnalyticsData destinationData = destination != null
                ? ((AddressPointData) destination).analyticsData : null;
        if (destinationData != null) {
            synchronized (this) {
                this.localData = withDestinationAnalytics(this, destinationData);
            }
        }
    }

    public final OrderStatusParam.OrderContact getOrderContact() {
        return this.orderContact;
    }

    public final boolean isLocalFlagC2() {
        return this.localData.isLocalFlagC2();
    }

    public final boolean isLocalFlagC3() {
        return this.localData.isLocalFlagC3();
    }

    public final OrderForAnother getForAnother() {
        return this.preorder.getForAnother();
    }

    public final boolean isFinished() {
        // Four terminal states count as finished; every other state, SCHEDULED and PREORDER
        // included, does not.
        switch (this.overrides.getDriveState()) {
            case FAILED:
            case CANCELLED:
            case EXPIRED:
            case COMPLETE:
                return true;
            default:
                return false;
        }
    }

    public final String getPreorderDescription() {
        return this.preorder.getPreorderDescription();
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final boolean isLocalFlagE2() {
        return this.localData.isLocalFlagE2();
    }

    public final Calendar getCalendar() {
        return this.preorder.getCalendar();
    }

    public final boolean isLocalFlagF2() {
        return this.localData.isLocalFlagF2();
    }

    public final Payment getPayment() {
        // Three levels, with Payment.EMPTY meaning absent: the pending payment, then the status
        // payment, then the preorder's payment, which is returned even if it is EMPTY.
        Payment pendingPayment = this.pendingChanges.getPayment();
        Payment empty = Payment.EMPTY;
        if (!Objects.equals(pendingPayment, empty)) {
            return pendingPayment;
        }
        Payment statusPayment = getStatusInfo().getPayment();
        if (!Objects.equals(statusPayment, empty)) {
            return statusPayment;
        }
        return this.preorder.getPayment();
    }

    public final boolean isScheduledState() {
        // Both SCHEDULED and SCHEDULING count.
        return this.overrides.getDriveState() == DriveState.SCHEDULED
                || this.overrides.getDriveState() == DriveState.SCHEDULING;
    }

    public final PaymentMethodType getPaymentMethodType() {
        return getPayment().getType();
    }

    public final boolean isLocalFlagH2() {
        return this.localData.isLocalFlagH2();
    }

    public final List getPendingChangeList() {
        return this.pendingChanges.getPendingChangeList();
    }

    public final boolean isLocalFlagI2() {
        return this.localData.isLocalFlagI2();
    }

    public final CarPlatesFormatter getPlatesFormatter() {
        return this.platesFormatter;
    }

    public final boolean isLocalFlagJ2() {
        return this.localData.isLocalFlagJ2();
    }

    public final DriveState getLocalDriveStateTwo() {
        return this.localData.getLocalDriveStateTwo();
    }

    public final boolean isLocalFlagK2() {
        return this.localData.isLocalFlagK2();
    }

    public final int getTipsCount() {
        return this.localData.getTipsData().getCount();
    }

    public final boolean isLocalFlagL2() {
        return this.localData.isLocalFlagL2();
    }

    public final StatusSummary getStatusSummary() {
        // The status's details text, summary title and subtitle go into one summary.
        String text = getStatusInfo().getStatusDetails().getText();
        return new StatusSummary(6, getStatusInfo().getSummaryTitle(), getStatusInfo().getSummarySubtitle(), text);
    }

    public final boolean hasSomeFlag() {
        return this.localData.hasSomeFlag() || getStatusInfo().hasSomeFlag();
    }

    public final Set getPreorderSet() {
        return this.preorder.getPreorderSet();
    }

    public final boolean isLocalFlagN2() {
        return this.localData.isLocalFlagN2();
    }

    public final List getPreorderList() {
        // Callers get a read-only view of the preorder list.
        return Collections.unmodifiableList(this.preorder.getPreorderList());
    }

    public final boolean isLocalFlagO2() {
        return this.localData.isLocalFlagO2();
    }

    public final Route getRoute() {
        // A pending route wins over the preorder's; getSourcePoint, getZoneAddress and the
        // geo-point getters all read through here.
        Route route = this.pendingChanges.getRoute();
        if (route != null) {
            return route;
        }
        return this.preorder.getRoute();
    }

    public final boolean isLocalFlagP2() {
        return this.localData.isLocalFlagP2();
    }

    public final RouteInfo getRouteInfo() {
        return getStatusInfo().getRouteInfo();
    }

    public final boolean isLocalFlagQ2() {
        return this.localData.isLocalFlagQ2();
    }

    public final String getStatusString() {
        return getStatusInfo().getStatusString();
    }

    public final boolean isPreorder() {
        return this.overrides.getDriveState() == DriveState.PREORDER;
    }

    public final SaveTime getSaveTime() {
        return this.localData.getSaveTime();
    }

    public final boolean isStatusEmpty() {
        // Both a null field and the EMPTY instance count as empty, matching what getStatusInfo
        // returns.
        return this.statusInfo == null || this.statusInfo == OrderStatusInfo.EMPTY;
    }

    public final String getPreorderDesc() {
        return this.preorder.getPreorderDesc();
    }

    public final boolean isLocalFlagT2() {
        return this.localData.isLocalFlagT2();
    }

    public final void addPendingChange(ChangeOrderState changeOrderState) {
        // Added under the lock like the other pending writes.
        synchronized (this) {
            this.pendingChanges = withAddedPendingChange(this, changeOrderState);
        }
    }

    public final String getPreorderSt() {
        return this.preorder.getPreorderSt();
    }

    public final DriveState getPreviousDriveState() {
        return this.localData.getPreviousDriveState();
    }

    public final Set getLocalSetThree() {
        return this.localData.getLocalSetThree();
    }

    public final String getPreorderF() {
        return this.preorder.getPreorderF();
    }

    public final boolean isPreorderId() {
        // True for orders built with TaxiOrder(Preorder) or the no-argument constructor, which use
        // the PREORDER id.
        return this.orderId.equals(PREORDER);
    }

    public final boolean isLocalChecked() {
        return this.localData.isLocalChecked();
    }

    public final List getTipsList() {
        return this.localData.getTipsData().getList();
    }

    public final boolean isDriveStateChanged() {
        // Compares the current drive state with the one setDriveState saved before its last
        // change: setDriveState(SCHEDULED) on a PREORDER order saves PREORDER, so this is true
        // until the same state is set again.
        return this.overrides.getDriveState() != this.localData.getPreviousDriveState();
    }

    public final boolean isLocalFlagX0() {
        return this.localData.isLocalFlagX0();
    }

    public final AddressPoint getSourcePoint() {
        return getRoute().getSource();
    }

    public final int getLocalCount() {
        return this.localData.getLocalCount();
    }

    public final Set getOrderIds() {
        return this.localData.getLocalSetFour();
    }

    public final GeoPoint getSourceGeoPoint() {
        AddressPoint source = getSourcePoint();
        // Null without a source; otherwise the cast needs an AddressPointData.
        if (source == null) {
            return null;
        }
        return ((AddressPointData) source).point.toGeoPoint();
    }

    public final Zone getZone() {
        // Null when there is no source address.
        ZoneAddress zoneAddress = getZoneAddress();
        return zoneAddress != null ? zoneAddress.zone : null;
    }

    public final boolean isLocalFlagZ0() {
        return this.localData.isLocalFlagZ0();
    }

    public final ZoneAddress getZoneAddress() {
        return getRoute().getSourceAddress();
    }

    public final String getSourceAddressText() {
        AddressPoint source = getSourcePoint();
        // The source's text, or null without a source.
        return source != null ? ((AddressPointData) source).text : null;
    }
}

/*
 * Defines the ride-card items as a family of Gson-mapped classes under one abstract base, chosen
 * on the wire by a "type" string. The nested Type enum pairs each wire name with the subclass to
 * build, exposed through getType, and every subclass passes its own matching constant to the base
 * constructor, so an instance's type always agrees with its class. Objects hold only read-only
 * properties and share no state. Each subclass writes equals, hashCode and toString by hand over
 * its own fields in declaration order, so a field added to a constructor must also be added to all
 * three.
 */
package ru.yandex.taxi.net.taxi.dto.response

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.CompanionLottieAnimation
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.common_models.net.taxi.Image
import ru.yandex.taxi.communications.model.CommunicationItem
import ru.yandex.taxi.net.taxi.dto.response.driver.CarImageDto
import ru.yandex.taxi.net.taxi.dto.response.driver.CarNumberDto
import ru.yandex.taxi.net.taxi.dto.response.driver.CompactDriverInfoSubtitleDto
import ru.yandex.taxi.net.taxi.dto.response.driver.DriverInfoCompactTitleDto
import ru.yandex.taxi.net.taxi.dto.response.rating_reasons.RatingReasonBadgeDto.Achievement
import ru.yandex.taxi.net.taxi.dto.response.rating_reasons.RatingReasonBadgeDto.Tag
import ru.yandex.taxi.net.taxi.dto.response.rating_reasons.RatingReasonBadgeDto.Text
import ru.yandex.taxi.net.taxi.dto.response.rating_reasons.RatingReasonsTitleDto
import ru.yandex.taxi.net.taxi.dto.response.rating_selector.RatingSelectorHintDto
import ru.yandex.taxi.net.taxi.dto.response.slot.SlotButtonDto
import ru.yandex.taxi.net.taxi.dto.response.slot.SlotItemActionDto
import ru.yandex.taxi.net.taxi.dto.response.slot.SlotItemDto
import ru.yandex.taxi.net.taxi.dto.response.status.RideCardStatusProperties
import ru.yandex.taxi.net.taxi.dto.response.status.RideCardStatusTimerDto
import ru.yandex.taxi.net.taxi.dto.response.tips.RideCardTipsChoiceDto

import unnamed.ModelTypeEnum

/**
 * The base annotation names UnknownType as the default class, and the discriminator is marked as
 * not living in a parent object, so "type" is read from the item's own JSON object alongside its
 * other keys.
 */
@KotlinGsonModel
@BaseGsonModel(
    defaultClass = RideCardItemDto.UnknownType::class,
    typeFieldInParent = false,
)
/**
 * The type is fixed by each subclass's super call, not read from a constructor argument of the
 * subclass, so Kotlin callers cannot build, say, a Source that reports Type.PAYMENT.
 */
abstract class RideCardItemDto(
    @BaseGsonModelTypeField
    @SerializedName("type")
    val type: Type,
) {

    /**
     * Every concrete subclass fills this from the JSON "id" key and defaults it in its
     * constructor; only UnknownType returns a fixed value. Subclass equals and hashCode both start
     * from id.
     */
    abstract val id: String

    enum class Type(private val type: Class<out RideCardItemDto>) : ModelTypeEnum {
        UNKNOWN(UnknownType::class.java),

        @SerializedName("status")
        STATUS(Status::class.java),

        @SerializedName("driver_info")
        DRIVER_INFO(DriverInfo::class.java),

        @SerializedName("driver_info_compact")
        DRIVER_INFO_COMPACT(DriverInfoCompact::class.java),

        @SerializedName("combo_companion")
        COMBO_COMPANION(ComboCompanion::class.java),

        @SerializedName("action_buttons")
        ACTION_BUTTONS(ActionButtons::class.java),

        /**
         * With Gson, alternate names are accepted only when reading: an incoming "cancel" becomes
         * GENERIC_BASED and is built as Generic, but writing that value back emits "generic", so
         * the original wire name is not preserved.
         */
        @SerializedName(
            value = "generic",
            alternate = ["cancel"],
        )
        GENERIC_BASED(Generic::class.java),

        @SerializedName("source")
        SOURCE(Source::class.java),

        @SerializedName("destination")
        DESTINATION(Destination::class.java),

        /**
         * Same reading rule as above: both "route_point" and "add_route_point" produce ROUTE_POINT
         * and a RoutePoint, and serializing yields "route_point".
         */
        @SerializedName(
            value = "route_point",
            alternate = ["add_route_point"],
        )
        ROUTE_POINT(RoutePoint::class.java),

        @SerializedName("mystery_shopper")
        MYSTERY_SHOPPER(MysteryShopper::class.java),

        @SerializedName("plain_comment")
        PLAIN_COMMENT(PlainComment::class.java),

        @SerializedName("payment")
        PAYMENT(Payment::class.java),

        @SerializedName("order_info")
        ORDER_INFO(OrderInfo::class.java),

        @SerializedName("button_done")
        DONE_FOOTER(DoneFooter::class.java),

        @SerializedName("rating_selector")
        RATING_SELECTOR(RatingSelector::class.java),

        @SerializedName("tips_selector")
        TIPS_SELECTOR(TipsSelector::class.java),

        @SerializedName("tag_rating_reasons")
        TAG_RATING_REASONS(TagRatingReasonsSelector::class.java),

        @SerializedName("achievement_rating_reasons")
        ACHIEVEMENT_RATING_REASONS(AchievementRatingReasonsSelector::class.java),

        @SerializedName("text_rating_reasons")
        TEXT_RATING_REASONS(TextRatingReasonsSelector::class.java),

        @SerializedName("promoblock")
        PROMO_BLOCK(Promoblock::class.java),

        @SerializedName("collapsing_container")
        COLLAPSING_CONTAINER(CollapsingContainer::class.java),
        /**
         * The semicolon ends the entry list; Kotlin needs it before any member can follow the
         * constants, so getType would not compile without it.
         */
        ;

        /**
         * Overrides the ModelTypeEnum member and returns the class paired with this constant. If
         * the constructor property were made non-private, Kotlin would generate a second getType()
         * getter with the same JVM signature and the declarations would clash.
         */
        override fun getType() = type
    }

    // Fallback used for item types that are not recognized.
    @KotlinGsonInstance
    object UnknownType : RideCardItemDto(Type.UNKNOWN) {

        /**
         * The id is computed on each read and always the same empty value, since the object
         * carries no data from the JSON.
         */
        override val id: String
            get() = ""

        /**
         * All references to the object compare equal; the "is UnknownType" test also matches
         * anything that passes the type check, so equality does not depend on identity alone.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is UnknownType
        }

        /**
         * A fixed constant keeps hashCode consistent with equals, since every UnknownType is equal
         * to every other.
         */
        override fun hashCode(): Int {
            return 549134877
        }

        override fun toString(): String {
            return "UnknownType"
        }
    }

    /**
     * Status item carrying a slot, analytics id, status properties and a timer. Unlike Generic and
     * the other slot items, it does not implement SlotItemHolder, so code typed against that
     * interface cannot receive a Status.
     */
    @KotlinGsonModel
    class Status(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("slot")
        val slot: SlotItemDto? = null,
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("properties")
        val properties: RideCardStatusProperties? = null,
        @SerializedName("timer")
        val timer: RideCardStatusTimerDto? = null,
    ) : RideCardItemDto(Type.STATUS) {

        /**
         * Equality needs the other object to be a Status; since Kotlin classes are final unless
         * marked open, that means the exact same class. Then all five fields must be equal; null
         * equals only null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status) return false
            if (id != other.id) return false
            if (slot != other.slot) return false
            if (analyticsId != other.analyticsId) return false
            if (properties != other.properties) return false
            if (timer != other.timer) return false
            return true
        }

        /**
         * Folds fields in order with the 31 multiplier, using 0 for a null field. Example: id "a"
         * (hash 97) with all else null gives 97, 3007, 93217, 2889727, then 89581537. Int
         * arithmetic wraps silently on overflow, which is harmless for hashing.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (slot?.hashCode() ?: 0)
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + (properties?.hashCode() ?: 0)
            result = 31 * result + (timer?.hashCode() ?: 0)
            return result
        }

        /**
         * Output lists fields in the same order as equals, for logs and debugging only.
         */
        override fun toString(): String {
            return "Status(" +
                "id=$id," +
                " slot=$slot," +
                " analyticsId=$analyticsId," +
                " properties=$properties," +
                " timer=$timer" +
                ")"
        }
    }

    /**
     * Full driver card: car number, car image, driver photo, formatted title and subtitle, plus an
     * accessibility string. Every field but id is nullable and defaults to null.
     */
    @KotlinGsonModel
    class DriverInfo(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("accessibility")
        val accessibility: String? = null,
        @SerializedName("car_number")
        val carNumber: CarNumberDto? = null,
        @SerializedName("car_image")
        val carImage: CarImageDto? = null,
        @SerializedName("driver_photo")
        val driverPhoto: Image? = null,
        @SerializedName("title")
        val title: FormattedText? = null,
        @SerializedName("subtitle")
        val subtitle: FormattedText? = null,
    ) : RideCardItemDto(Type.DRIVER_INFO) {

        /**
         * Compares all seven fields in order after an exact-class check; two DriverInfo items with
         * equal ids but different photos are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DriverInfo) return false
            if (id != other.id) return false
            if (accessibility != other.accessibility) return false
            if (carNumber != other.carNumber) return false
            if (carImage != other.carImage) return false
            if (driverPhoto != other.driverPhoto) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            return true
        }

        /**
         * Same 31-based fold over seven fields, nulls counting as 0. Field order matters: swapping
         * title and subtitle values generally changes the hash.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (accessibility?.hashCode() ?: 0)
            result = 31 * result + (carNumber?.hashCode() ?: 0)
            result = 31 * result + (carImage?.hashCode() ?: 0)
            result = 31 * result + (driverPhoto?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DriverInfo(" +
                "id=$id," +
                " accessibility=$accessibility," +
                " carNumber=$carNumber," +
                " carImage=$carImage," +
                " driverPhoto=$driverPhoto," +
                " title=$title," +
                " subtitle=$subtitle" +
                ")"
        }
    }

    /**
     * Compact form of the driver card. It has no car number, and its title and subtitle use
     * dedicated compact types instead of FormattedText, so it cannot be converted to DriverInfo
     * field for field.
     */
    @KotlinGsonModel
    class DriverInfoCompact(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("accessibility")
        val accessibility: String? = null,
        @SerializedName("car_image")
        val carImage: CarImageDto? = null,
        @SerializedName("driver_photo")
        val driverPhoto: Image? = null,
        @SerializedName("title")
        val title: DriverInfoCompactTitleDto? = null,
        @SerializedName("subtitle")
        val subtitle: CompactDriverInfoSubtitleDto? = null,
    ) : RideCardItemDto(Type.DRIVER_INFO_COMPACT) {

        /**
         * Exact-class check, then six field comparisons; a DriverInfoCompact never equals a
         * DriverInfo even with identical shared fields, because of the class check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DriverInfoCompact) return false
            if (id != other.id) return false
            if (accessibility != other.accessibility) return false
            if (carImage != other.carImage) return false
            if (driverPhoto != other.driverPhoto) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (accessibility?.hashCode() ?: 0)
            result = 31 * result + (carImage?.hashCode() ?: 0)
            result = 31 * result + (driverPhoto?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DriverInfoCompact(" +
                "id=$id," +
                " accessibility=$accessibility," +
                " carImage=$carImage," +
                " driverPhoto=$driverPhoto," +
                " title=$title," +
                " subtitle=$subtitle" +
                ")"
        }
    }

    /**
     * Companion item. Title is non-null and defaults to FormattedText.EMPTY, while subtitle, image
     * and Lottie animation are optional; the JSON key "lottie" maps to lottieAnimation.
     */
    @KotlinGsonModel
    class ComboCompanion(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("title")
        val title: FormattedText = FormattedText.EMPTY,
        @SerializedName("subtitle")
        val subtitle: FormattedText? = null,
        @SerializedName("image")
        val image: Image? = null,
        @SerializedName("lottie")
        val lottieAnimation: CompanionLottieAnimation? = null,
    ) : RideCardItemDto(Type.COMBO_COMPANION) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ComboCompanion) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (image != other.image) return false
            if (lottieAnimation != other.lottieAnimation) return false
            return true
        }

        /**
         * The title is hashed without a null guard, matching its non-null type. The other fields
         * use the 0-for-null rule.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (image?.hashCode() ?: 0)
            result = 31 * result + (lottieAnimation?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ComboCompanion(" +
                "id=$id," +
                " title=$title," +
                " subtitle=$subtitle," +
                " image=$image," +
                " lottieAnimation=$lottieAnimation" +
                ")"
        }
    }

    /**
     * Row of buttons described by SlotButtonDto; the list defaults to empty rather than null.
     */
    @KotlinGsonModel
    class ActionButtons(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("buttons")
        val buttons: List<SlotButtonDto> = emptyList(),
    ) : RideCardItemDto(Type.ACTION_BUTTONS) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionButtons) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (buttons != other.buttons) return false
            return true
        }

        /**
         * List hashes come from List.hashCode, which is 1 for an empty list. Example: id "a" (97),
         * analyticsId null gives 3007, then empty buttons gives 3007*31+1 = 93218.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + buttons.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionButtons(id=$id, analyticsId=$analyticsId, buttons=$buttons)"
        }
    }

    /**
     * Generic item holding one optional slot; overriding slot makes it usable wherever a
     * SlotItemHolder is expected. Both "generic" and "cancel" wire types deserialize into this
     * class.
     */
    @KotlinGsonModel
    class Generic(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("slot")
        override val slot: SlotItemDto? = null,
    ) : RideCardItemDto(Type.GENERIC_BASED), SlotItemHolder {

        /**
         * Equality over id, analyticsId and slot after an exact-class check; Source, Destination
         * and other classes with the same shape never compare equal to a Generic.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Generic) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (slot != other.slot) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + (slot?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Generic(id=$id, analyticsId=$analyticsId, slot=$slot)"
        }
    }

    /**
     * Same shape as Generic, selected by the "source" wire type. It stays distinct so code can
     * branch on the class or on type.
     */
    @KotlinGsonModel
    class Source(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("slot")
        override val slot: SlotItemDto? = null,
    ) : RideCardItemDto(Type.SOURCE), SlotItemHolder {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Source) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (slot != other.slot) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + (slot?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Source(id=$id, analyticsId=$analyticsId, slot=$slot)"
        }
    }

    /**
     * Same shape as Generic, selected by the "destination" wire type.
     */
    @KotlinGsonModel
    class Destination(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("slot")
        override val slot: SlotItemDto? = null,
    ) : RideCardItemDto(Type.DESTINATION), SlotItemHolder {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Destination) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (slot != other.slot) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + (slot?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Destination(id=$id, analyticsId=$analyticsId, slot=$slot)"
        }
    }

    /**
     * Same shape as Generic. Both "route_point" and "add_route_point" arrive as this class, so the
     * two wire forms cannot be told apart after parsing.
     */
    @KotlinGsonModel
    class RoutePoint(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("slot")
        override val slot: SlotItemDto? = null,
    ) : RideCardItemDto(Type.ROUTE_POINT), SlotItemHolder {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RoutePoint) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (slot != other.slot) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + (slot?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RoutePoint(id=$id, analyticsId=$analyticsId, slot=$slot)"
        }
    }

    /**
     * Mystery shopper item with a slot and a properties block. Its slot is a plain property, so it
     * does not implement SlotItemHolder.
     */
    @KotlinGsonModel
    class MysteryShopper(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("slot")
        val slot: SlotItemDto? = null,
        @SerializedName("properties")
        val properties: Properties? = null,
    ) : RideCardItemDto(Type.MYSTERY_SHOPPER) {

        /**
         * Compares id, analyticsId, slot and properties in order; properties equality goes through
         * Properties.equals, which compares only backgroundColor.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MysteryShopper) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (slot != other.slot) return false
            if (properties != other.properties) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + (slot?.hashCode() ?: 0)
            result = 31 * result + (properties?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "MysteryShopper(" +
                "id=$id," +
                " analyticsId=$analyticsId," +
                " slot=$slot," +
                " properties=$properties" +
                ")"
        }

        /**
         * Style properties holding one optional background colour string, taken as given without
         * parsing. PlainComment reuses this class for its own "properties" key, so changing it
         * affects both items.
         */
        @KotlinGsonModel
        class Properties(
            @SerializedName("background_color")
            val backgroundColor: String? = null,
        ) {

            /**
             * Two Properties are equal only when both colours are equal or both are null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Properties) return false
                if (backgroundColor != other.backgroundColor) return false
                return true
            }

            /**
             * With one field the hash is that field's hash, or 0 when it is null, so a null colour
             * and an absent properties field (hashed as 0 by the owner) contribute the same.
             */
            override fun hashCode(): Int {
                return backgroundColor?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Properties(backgroundColor=$backgroundColor)"
            }
        }
    }

    /**
     * Payment item with the Generic shape, selected by "payment"; it implements SlotItemHolder
     * like Generic.
     */
    @KotlinGsonModel
    class Payment(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("slot")
        override val slot: SlotItemDto? = null,
    ) : RideCardItemDto(Type.PAYMENT), SlotItemHolder {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payment) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (slot != other.slot) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + (slot?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Payment(id=$id, analyticsId=$analyticsId, slot=$slot)"
        }
    }

    /**
     * Order info item with the Generic shape, selected by "order_info".
     */
    @KotlinGsonModel
    class OrderInfo(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("slot")
        override val slot: SlotItemDto? = null,
    ) : RideCardItemDto(Type.ORDER_INFO), SlotItemHolder {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderInfo) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (slot != other.slot) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + (slot?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OrderInfo(id=$id, analyticsId=$analyticsId, slot=$slot)"
        }
    }

    /**
     * Footer item selected by the "button_done" wire type. It has a slot but, unlike Payment or
     * OrderInfo, does not implement SlotItemHolder.
     */
    @KotlinGsonModel
    class DoneFooter(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("slot")
        val slot: SlotItemDto? = null,
    ) : RideCardItemDto(Type.DONE_FOOTER) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DoneFooter) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (slot != other.slot) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + (slot?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DoneFooter(id=$id, analyticsId=$analyticsId, slot=$slot)"
        }
    }

    /**
     * Free-text comment item. action defaults to SlotItemActionDto.None rather than null, and
     * visibleOnRatings lists rating values as plain ints; this class does not implement
     * VisibleOnRatingsHolder even though it has the same JSON key.
     */
    @KotlinGsonModel
    class PlainComment(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("properties")
        val properties: MysteryShopper.Properties? = null,
        @SerializedName("action")
        val action: SlotItemActionDto = SlotItemActionDto.None,
        @SerializedName("visible_on_ratings")
        val visibleOnRatings: List<Int> = emptyList(),
        @SerializedName("titles")
        val titles: List<FeedbackModels.Titles> = emptyList(),
    ) : RideCardItemDto(Type.PLAIN_COMMENT) {

        /**
         * List fields compare element by element and in order, so visibleOnRatings [4, 5] and [5,
         * 4] make two comments unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlainComment) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (properties != other.properties) return false
            if (action != other.action) return false
            if (visibleOnRatings != other.visibleOnRatings) return false
            if (titles != other.titles) return false
            return true
        }

        /**
         * action and both lists are non-null and hashed directly; only analyticsId and properties
         * use the 0-for-null rule.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + (properties?.hashCode() ?: 0)
            result = 31 * result + action.hashCode()
            result = 31 * result + visibleOnRatings.hashCode()
            result = 31 * result + titles.hashCode()
            return result
        }

        override fun toString(): String {
            return "PlainComment(" +
                "id=$id," +
                " analyticsId=$analyticsId," +
                " properties=$properties," +
                " action=$action," +
                " visibleOnRatings=$visibleOnRatings," +
                " titles=$titles" +
                ")"
        }
    }

    /**
     * Rating selector with an optional list of hints; an absent "hints" key is represented by the
     * empty-list default when built in Kotlin.
     */
    @KotlinGsonModel
    class RatingSelector(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("hints")
        val hints: List<RatingSelectorHintDto> = emptyList(),
    ) : RideCardItemDto(Type.RATING_SELECTOR) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RatingSelector) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (hints != other.hints) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + hints.hashCode()
            return result
        }

        override fun toString(): String {
            return "RatingSelector(id=$id, analyticsId=$analyticsId, hints=$hints)"
        }
    }

    /**
     * Tips selector. subscriptionTipsPosition is a nullable Int taken from the JSON as is, with no
     * range check here; choices defaults to an empty list.
     */
    @KotlinGsonModel
    class TipsSelector(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("subscription_tips_position")
        val subscriptionTipsPosition: Int? = null,
        @SerializedName("choices")
        val choices: List<RideCardTipsChoiceDto> = emptyList(),
    ) : RideCardItemDto(Type.TIPS_SELECTOR) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TipsSelector) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (subscriptionTipsPosition != other.subscriptionTipsPosition) return false
            if (choices != other.choices) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            // A null position contributes 0, and so does a position of 0 (Int.hashCode returns the
            // value), so null and 0 hash alike while equals still tells them apart.
            result = 31 * result + (subscriptionTipsPosition?.hashCode() ?: 0)
            result = 31 * result + choices.hashCode()
            return result
        }

        override fun toString(): String {
            return "TipsSelector(" +
                "id=$id," +
                " analyticsId=$analyticsId," +
                " subscriptionTipsPosition=$subscriptionTipsPosition," +
                " choices=$choices" +
                ")"
        }
    }

    /**
     * Reason selector whose badges are RatingReasonBadgeDto.Tag. It shares the JSON key
     * "feedback_badges" with the achievement and text selectors; the "type" value decides which
     * badge class the list holds.
     */
    @KotlinGsonModel
    class TagRatingReasonsSelector(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("visible_on_ratings")
        override val visibleOnRatings: List<Int> = emptyList(),
        @SerializedName("feedback_badges")
        val badges: List<Tag> = emptyList(),
        @SerializedName("titles")
        val titles: List<RatingReasonsTitleDto> = emptyList(),
    ) : RideCardItemDto(Type.TAG_RATING_REASONS), VisibleOnRatingsHolder {

        /**
         * Compares id, analyticsId, visibleOnRatings, badges and titles in order; both lists are
         * order-sensitive.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagRatingReasonsSelector) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (visibleOnRatings != other.visibleOnRatings) return false
            if (badges != other.badges) return false
            if (titles != other.titles) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + visibleOnRatings.hashCode()
            result = 31 * result + badges.hashCode()
            result = 31 * result + titles.hashCode()
            return result
        }

        override fun toString(): String {
            return "TagRatingReasonsSelector(" +
                "id=$id, " +
                "analyticsId=$analyticsId, " +
                "visibleOnRatings=$visibleOnRatings, " +
                "badges=$badges, " +
                "titles=$titles" +
                ")"
        }
    }

    /**
     * Same layout as TagRatingReasonsSelector, but badges are read as
     * RatingReasonBadgeDto.Achievement because this class is chosen by
     * "achievement_rating_reasons".
     */
    @KotlinGsonModel
    class AchievementRatingReasonsSelector(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("visible_on_ratings")
        override val visibleOnRatings: List<Int> = emptyList(),
        @SerializedName("feedback_badges")
        val badges: List<Achievement> = emptyList(),
        @SerializedName("titles")
        val titles: List<RatingReasonsTitleDto> = emptyList(),
    ) : RideCardItemDto(Type.ACHIEVEMENT_RATING_REASONS), VisibleOnRatingsHolder {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AchievementRatingReasonsSelector) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (visibleOnRatings != other.visibleOnRatings) return false
            if (badges != other.badges) return false
            if (titles != other.titles) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + visibleOnRatings.hashCode()
            result = 31 * result + badges.hashCode()
            result = 31 * result + titles.hashCode()
            return result
        }

        override fun toString(): String {
            return "AchievementRatingReasonsSelector(" +
                "id=$id, " +
                "analyticsId=$analyticsId, " +
                "visibleOnRatings=$visibleOnRatings, " +
                "badges=$badges, " +
                "titles=$titles" +
                ")"
        }
    }

    /**
     * Same layout again, with badges read as RatingReasonBadgeDto.Text for the
     * "text_rating_reasons" type.
     */
    @KotlinGsonModel
    class TextRatingReasonsSelector(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("visible_on_ratings")
        override val visibleOnRatings: List<Int> = emptyList(),
        @SerializedName("feedback_badges")
        val badges: List<Text> = emptyList(),
        @SerializedName("titles")
        val titles: List<RatingReasonsTitleDto> = emptyList(),
    ) : RideCardItemDto(Type.TEXT_RATING_REASONS), VisibleOnRatingsHolder {

        /**
         * An exact-class check comes first, so a text selector and a tag selector with identical
         * ids and lists are still unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextRatingReasonsSelector) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (visibleOnRatings != other.visibleOnRatings) return false
            if (badges != other.badges) return false
            if (titles != other.titles) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + visibleOnRatings.hashCode()
            result = 31 * result + badges.hashCode()
            result = 31 * result + titles.hashCode()
            return result
        }

        override fun toString(): String {
            return "TextRatingReasonsSelector(" +
                "id=$id, " +
                "analyticsId=$analyticsId, " +
                "visibleOnRatings=$visibleOnRatings, " +
                "badges=$badges, " +
                "titles=$titles" +
                ")"
        }
    }

    /**
     * Promo block wrapping one optional CommunicationItem under the JSON key "promotion".
     */
    @KotlinGsonModel
    class Promoblock(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("promotion")
        val promotion: CommunicationItem? = null,
    ) : RideCardItemDto(Type.PROMO_BLOCK) {

        /**
         * Returns id unchanged; it only exposes the same value under a second name.
         */
        fun getBlockId(): String {
            return id
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Promoblock) return false
            if (id != other.id) return false
            if (promotion != other.promotion) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (promotion?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Promoblock(id=$id, promotion=$promotion)"
        }
    }

    /**
     * Container item. The JSON key "items" is stored as payloadIds, a list of strings rather than
     * nested item objects, and "fallback_divider" is stored as fallbackDividerId; search for the
     * JSON names when tracing server fields.
     */
    @KotlinGsonModel
    class CollapsingContainer(
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("analytics_id")
        val analyticsId: String? = null,
        @SerializedName("items")
        val payloadIds: List<String> = emptyList(),
        @SerializedName("fallback_divider")
        val fallbackDividerId: String? = null,
    ) : RideCardItemDto(Type.COLLAPSING_CONTAINER) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CollapsingContainer) return false
            if (id != other.id) return false
            if (analyticsId != other.analyticsId) return false
            if (payloadIds != other.payloadIds) return false
            if (fallbackDividerId != other.fallbackDividerId) return false
            return true
        }

        /**
         * payloadIds is hashed as an ordered list, so reordering the ids changes both the hash and
         * equality.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analyticsId?.hashCode() ?: 0)
            result = 31 * result + payloadIds.hashCode()
            result = 31 * result + (fallbackDividerId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CollapsingContainer(" +
                "id=$id," +
                " analyticsId=$analyticsId," +
                " payloadIds=$payloadIds," +
                " fallbackDividerId=$fallbackDividerId" +
                ")"
        }
    }

    /**
     * Holder object used only as a namespace for nested feedback types; it has no state of its
     * own.
     */
    object FeedbackModels {

        /**
         * Title entry for PlainComment: a text plus the ratings it applies to. The JSON key
         * "visible_on_ratings" is stored in a property named values.
         */
        @KotlinGsonModel
        class Titles(
            @SerializedName("text")
            val text: String = "",
            @SerializedName("visible_on_ratings")
            val values: List<Int> = emptyList(),
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Titles) return false
                if (text != other.text) return false
                if (values != other.values) return false
                return true
            }

            /**
             * Example: text "a" (97) with an empty values list (hash 1) gives 97*31+1 = 3008.
             */
            override fun hashCode(): Int {
                var result = text.hashCode()
                result = 31 * result + values.hashCode()
                return result
            }

            override fun toString(): String {
                return "Titles(text=$text, values=$values)"
            }
        }
    }
}

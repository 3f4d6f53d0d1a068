package ru.yandex.taxi.net.taxi.dto.objects

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** The order's driver; an absent driver has an empty id. */
@KotlinGsonModel
class Driver(
    @SerializedName("id") val id: String = "",
    @SerializedName("plate_number") val plateNumber: String? = null,
) {

    /** A fact of the driver's profile, such as a value "5 years" titled "driving". */
    class ProfileFact(
        @SerializedName("title") val title: String? = null,
        @SerializedName("value") val value: String? = null
    ) {
        /** A fact is shown only with both its value and its title. */
        fun isDisplayable(): Boolean = !title.isNullOrBlank() && !value.isNullOrBlank()
    }
}

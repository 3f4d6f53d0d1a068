package ru.yandex.taxi.net.taxi.dto.response

import com.google.gson.annotations.SerializedName

/** A change the server allows on the order, such as "payment", with the values it accepts. */
class AllowedChange(
    @SerializedName("name") val name: String? = null,
    @SerializedName("values") val values: List<String>? = null,
)

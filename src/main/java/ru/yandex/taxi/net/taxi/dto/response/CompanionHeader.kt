package ru.yandex.taxi.net.taxi.dto.response

import com.google.gson.annotations.SerializedName

/** The header shown over the order card. */
class CompanionHeader {
    /** An animation of the header; its id tells how often it was shown. */
    class Animation(@SerializedName("id") val id: String = "")
}

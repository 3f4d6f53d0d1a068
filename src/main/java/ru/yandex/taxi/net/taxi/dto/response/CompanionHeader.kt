package ru.yandex.taxi.net.taxi.dto.response

import com.google.gson.annotations.SerializedName

/** The header shown over the order card. */
class CompanionHeader {
    /** An animation of the header; its id is the key its show count is kept under. */
    class Animation(@SerializedName("id") val id: String = "")
}

/*
 * Maps a position's "type" to its class; "anchored" is the only kind, read as AnchoredPosition.
 */
package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName
import unnamed.TypedEnum

enum class PositionType(private val type: Class<out Position>) : TypedEnum {
    @SerializedName("anchored")
    ANCHORED(AnchoredPosition::class.java),
    ;

    override fun getType(): Class<out Position> = type
}

/*
 * Describes a Position of type ANCHORED as a point on the parent plus an anchor, each defaulting
 * to a fresh default instance.
 */
package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class AnchoredPosition(
    @SerializedName("point_on_parent")
    val pointOnParent: PointOnParent = PointOnParent(),

    @SerializedName("anchor")
    val anchor: Anchor = Anchor()
) : Position(PositionType.ANCHORED)

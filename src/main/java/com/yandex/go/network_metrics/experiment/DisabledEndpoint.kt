/*
 * Holds one endpoint entry, a path and a kind string, both defaulting to empty.
 */
package com.yandex.go.network_metrics.experiment

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
class DisabledEndpoint(
    @SerializedName("path") val path: String = "",
    @SerializedName("kind") val kind: String = ""
)

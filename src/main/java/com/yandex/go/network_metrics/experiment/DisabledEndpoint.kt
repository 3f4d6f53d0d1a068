package com.yandex.go.network_metrics.experiment

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * Both fields default to empty strings when missing from the payload.
 */
@KotlinGsonModel
class DisabledEndpoint(
    @JsonName("path") val path: String = "",
    @JsonName("kind") val kind: String = ""
)

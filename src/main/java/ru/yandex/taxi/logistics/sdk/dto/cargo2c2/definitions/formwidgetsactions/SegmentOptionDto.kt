/*
 * One segment choice: a required attributed-text title and value map, plus available and default
 * flags that are null when absent or null in JSON.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions

import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SegmentOptionDto(
    @Json(name = "title")
    val title: AttributedTextDto,
    @Json(name = "value")
    val value: Map<String, Any>,
    @Json(name = "available")
    val available: Boolean?,
    @Json(name = "default")
    val default: Boolean?
)

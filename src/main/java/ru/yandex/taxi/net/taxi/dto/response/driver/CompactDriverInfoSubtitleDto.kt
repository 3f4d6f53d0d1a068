/*
 * Reads the compact driver subtitle's "service_name" and "drive_info" fields; each stays null when
 * the response leaves it out.
 */
package ru.yandex.taxi.net.taxi.dto.response.driver

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class CompactDriverInfoSubtitleDto(
    @SerializedName("service_name")
    val serviceName: String? = null,
    @SerializedName("drive_info")
    val driveInfo: FormattedText? = null,
)

/*
 * Holds a form layout as the required list of sections under "sections".
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.form.SectionDto

data class LayoutDto(
    @Json(name = "sections") val sections: List<SectionDto>,
)

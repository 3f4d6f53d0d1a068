/*
 * Reads the car plate formatting flag; a missing enabled key keeps false.
 */
package ru.yandex.taxi.carplates.experiments

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** Whether car plates are drawn formatted; EMPTY when the experiment is off. */
@KotlinGsonModel
data class CarPlatesFormatterExperiment(@SerializedName("enabled") val enabled: Boolean = false) {
    companion object {
        /**
         * Shared disabled instance; as a data class it equals any other disabled one.
         */
        @JvmField
        val EMPTY = CarPlatesFormatterExperiment()
    }
}

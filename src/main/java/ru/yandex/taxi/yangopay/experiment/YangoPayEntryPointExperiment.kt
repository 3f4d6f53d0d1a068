/*
 * Holds one experiment switch, mapped by Gson from the JSON key "enabled" and false by default
 * when built in Kotlin.
 */
package ru.yandex.taxi.yangopay.experiment

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.AbstractYangoPayExperiment

@KotlinGsonModel
data class YangoPayEntryPointExperiment(
    @SerializedName("enabled")
    override val enabled: Boolean = false
) : AbstractYangoPayExperiment() {

    companion object {
        @JvmField
        val DISABLED = YangoPayEntryPointExperiment(false)
    }
}

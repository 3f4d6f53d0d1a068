/*
 * Holds the settings of an experiment that are read with Gson: an on/off flag and an integer taken
 * from main_screen_address_ttl_min. DEFAULT is a disabled instance whose value is 0, and equals
 * and hashCode make instances compare by value.
 */
package com.yandex.go.mainscreen.superapp.impl.clarifyaddress.data.models

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

import unnamed.Experiment

@KotlinGsonModel
public class MainScreenAddressTtlExperiment : Experiment() {
    @SerializedName(value = "enabled")
    private val enabled: Boolean = false

    @SerializedName(value = "main_screen_address_ttl_min")
    private val mainScreenTimeTtlMin: Int = 0

    public companion object {
        @JvmField
        public val DEFAULT: MainScreenAddressTtlExperiment = MainScreenAddressTtlExperiment()
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    public fun getMainScreenTimeTtlMin(): Int {
        return mainScreenTimeTtlMin
    }

    /**
     * Only enabled and mainScreenTimeTtlMin are compared; nothing from Experiment takes part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MainScreenAddressTtlExperiment) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        return mainScreenTimeTtlMin == other.mainScreenTimeTtlMin
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so enabled=true with 5 hashes
        // to 1231*31+5 = 38166, and equal instances always hash the same.
        return enabled.hashCode() * 31 + mainScreenTimeTtlMin.hashCode()
    }

    override fun toString(): String {
        return "MainScreenAddressTtlExperiment(enabled=$enabled, mainScreenTimeTtlMin=$mainScreenTimeTtlMin)"
    }
}

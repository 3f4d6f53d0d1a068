/*
 * Gson model for an experiment with an on/off flag and an optional integer read from
 * timer_confirmation_delay; DEFAULT is disabled and has no delay.
 */
package com.yandex.go.mainscreen.superapp.impl.clarifyaddress.domain

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

import unnamed.Experiment

@KotlinGsonModel
public class ClarifiedAddressCacheTimeExperiment(
    @SerializedName(value = "enabled")
    private val enabled: Boolean = false,

    @SerializedName(value = "timer_confirmation_delay")
    private val timerConfirmationDelayMin: Int? = null,
) : Experiment() {

    public companion object {
        @JvmField
        public val DEFAULT: ClarifiedAddressCacheTimeExperiment = ClarifiedAddressCacheTimeExperiment()
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Returns null rather than 0 when no delay was set, so callers must choose their own fallback.
     */
    public fun getTimerConfirmationDelayMin(): Int? {
        return timerConfirmationDelayMin
    }
}

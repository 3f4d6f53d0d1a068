package com.yandex.go.mainscreen.superapp.impl.clarifyaddress.domain

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

import unnamed.BaseExperiment

/**
 * Unlike MainScreenAddressTtlExperiment, this class keeps reference equality.
 */
@KotlinGsonModel
public class ClarifiedAddressCacheTimeExperiment(
    @SerializedName(value = "enabled")
    private final val enabled: Boolean = false,

    @SerializedName(value = "timer_confirmation_delay")
    private final val timerConfirmationDelayMin: Int? = null,
) : BaseExperiment() {

    public companion object {
        /**
         * DEFAULT is disabled and has a null delay.
         */
        @JvmField
        public final val DEFAULT: ClarifiedAddressCacheTimeExperiment = ClarifiedAddressCacheTimeExperiment()
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    public final fun getTimerConfirmationDelayMin(): Int? {
        return timerConfirmationDelayMin
    }
}

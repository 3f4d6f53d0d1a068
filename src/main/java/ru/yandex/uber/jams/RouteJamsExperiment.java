package ru.yandex.uber.jams;

import com.google.gson.annotations.SerializedName;

import unnamed.Experiment;

public class RouteJamsExperiment extends Experiment {
    /**
     * Single shared instance with every flag off; instances read from JSON use the keys named in
     * SerializedName.
     */
    public static final RouteJamsExperiment instance = new RouteJamsExperiment();

    @SerializedName("enabled")
    private boolean enabled = false;
    @SerializedName("on_summary")
    private boolean onSummary;
    @SerializedName("on_ride")
    private boolean onRide;

    @Override
    public final Boolean isEnabled() {
        return enabled;
    }

    public final boolean isOnSummary() {
        return onSummary;
    }

    public final boolean isOnRide() {
        return onRide;
    }
}

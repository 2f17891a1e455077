package com.garvotia.dinerapp.android.experiments;

import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager;

/**
 * Provides a single point of data access for reading several property types.<br>
 * When the {@link FeatureFlag#REMOTE} flag is enabled, experiment and feature toggle values
 * are read remotely; otherwise they are read from the local store.
 */
public class FlagResolver {

    private final TaplyticsManager experiments;
    private final FlagStore store;

    FlagResolver(TaplyticsManager experiments, FlagStore store) {
        this.experiments = experiments;
        this.store = store;
    }

    /**
     * Writes the default values of missing flags to the local and remote stores,
     * then starts the experiments session.
     */
    public void refresh() {
        // Missing defaults are written before the session starts, so the session never begins
        // against flags that were absent from the local store.
        store.syncLocalToRemote();
        experiments.startSession();
    }

    /**
     * The stored value's type must match the getter. Another type throws ClassCastException, and a
     * null value fails when it is unboxed.
     */
    public boolean getBoolean(FeatureFlag flag) {
        return readValue(flag);
    }

    public String getString(FeatureFlag flag) {
        return readValue(flag);
    }

    public int getInt(FeatureFlag flag) {
        return readValue(flag);
    }

    public long getLong(FeatureFlag flag) {
        return readValue(flag);
    }

    public boolean isRemoteEnabled() {
        return store.readBoolean(FeatureFlag.REMOTE);
    }

    @SuppressWarnings("unchecked")
    private <T> T readValue(FeatureFlag flag) {

        // A flag whose remote source is neither EXPERIMENT nor FEATURE_TOGGLE is always read
        // locally, whatever REMOTE says.
        switch (flag.remoteSource) {
            case EXPERIMENT:
                return readExperiment(flag);
            case FEATURE_TOGGLE:
                return (T) readFeatureToggle(flag);
            default:
                return (T) store.read(flag);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T readExperiment(FeatureFlag flag) {
        // REMOTE is checked on every read, so a change to it takes effect without building a new
        // resolver.
        return isRemoteEnabled() ? (T) experiments.getPreference(flag) : (T) store.read(flag);
    }

    private Object readFeatureToggle(FeatureFlag flag) {
        // When read locally, a toggle holding a non-Boolean value reads as false.
        return isRemoteEnabled() ? experiments.getBooleanPreference(flag) : store.readBoolean(flag);
    }
}

/*
 * Reads feature flag values from the local preference cache through a FlagDispatcher, which picks
 * a typed reader and turns the flag's id into a key. In dev builds only, it also seeds or copies
 * entries between the local cache and the app cache. Every read goes to the local store; the app
 * cache is used only by the two sync methods.
 */
package com.garvotia.dinerapp.android.experiments;

import com.garvotia.dinerapp.android.dataServices.cart2.AppCache;
import com.garvotia.dinerapp.android.dataServices.cart2.BasePreferenceStore;
import com.garvotia.dinerapp.android.dataServices.cart2.PreferenceCache;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.experiments.readers.FlagDispatcher;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

public class FlagStore {

    private final BasePreferenceStore localStore;
    private final BasePreferenceStore remoteStore;
    private final FlagDispatcher dispatcher;
    private final ApplicationFlags config;

    FlagStore(PreferenceCache localStore, AppCache remoteStore, FlagDispatcher dispatcher, ApplicationFlags config) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    public Object read(FeatureFlag flag) {
        return dispatcher.read(localStore, flag);
    }

    /**
     * Anything not exactly a Boolean reads as false, including null or a flag whose default, and
     * so whose reader, is a String holding "true".
     */
    public boolean readBoolean(FeatureFlag flag) {
        Object value = read(flag);
        return value != null && value.getClass() == Boolean.class ? (Boolean)value : false;
    }

    /**
     * Missing keys are found only in the local store, and the same defaults are then written to
     * both stores, overwriting any values the app cache already holds under those keys.
     */
    public void syncLocalToRemote() {
        if (config.isDevBuild()) {
            dispatcher.copyToBoth(localStore, remoteStore);
        }
    }

    /**
     * Every entry of the app cache overwrites the local one with the same key; nothing happens
     * outside dev builds.
     */
    public void syncRemoteToLocal() {
        if (config.isDevBuild()) {
            dispatcher.copyTo(remoteStore, localStore);
        }
    }
}

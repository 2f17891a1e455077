/*
 * Holds the severity-one data model and its enabled flag. Reads and writes go through the
 * PreferenceCache, while observeSeverityOne asks the CacheManager for a stream of the same key,
 * wrapped in Option so that absence can be emitted as a value.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSSeverityOneDataModel;

public class SeverityOnePreferences {

    private final PreferenceCache store;
    private final CacheManager rxStore;

    SeverityOnePreferences(PreferenceCache store, CacheManager rxStore) {
        this.store = store;
        this.rxStore = rxStore;
    }

    public GHSSeverityOneDataModel getSeverityOne() {
        return store.getEntry(PreferenceKeys.severityOneModel);
    }

    public void setSeverityOne(GHSSeverityOneDataModel model) {
        store.put(PreferenceKeys.severityOneModel, model);
    }

    public io.reactivex.Observable<polanski.option.Option<GHSSeverityOneDataModel>> observeSeverityOne() {
        return rxStore.getValue(PreferenceKeys.severityOneModel);
    }

    public boolean isSeverityOneEnabled() {
        // Reads false when the flag has never been set.
        return store.getBoolean(PreferenceKeys.SEVERITY_ONE_ENABLED.getKey(), false);
    }

    public void setSeverityOneEnabled(boolean enabled) {
        store.putBoolean(PreferenceKeys.SEVERITY_ONE_ENABLED.getKey(), enabled);
    }
}

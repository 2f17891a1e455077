/*
 * Keeps every Program in one map stored under PreferenceKeys.programsByKey. putValue reads the
 * whole map, adds or replaces one entry, and writes the whole map back. getValue returns NONE when
 * no map is stored, and clear writes null to drop all entries at once.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.loyalty.model.Program;

import java.util.HashMap;
import java.util.Map;

public class KeyedValueCache {

    private final PreferenceCache store;

    KeyedValueCache(PreferenceCache store) {
        this.store = store;
    }

    public polanski.option.Option<Program> getValue(String key) {
        Map<String, Program> cache = (Map) store.getValue(PreferenceKeys.programsByKey);
        return (cache == null)
                ? polanski.option.Option.NONE
                : polanski.option.Option.ofObj(cache.get(key));
    }

    public void putValue(String key, Program value) {
        Map<String, Program> cache = (Map) store.getValue(PreferenceKeys.programsByKey);
        if (cache == null) {
            cache = new HashMap<>();
        }
        cache.put(key, value);
        store.setValue(PreferenceKeys.programsByKey, cache);

    }

    public void clear() {
        store.setValue(PreferenceKeys.programsByKey, null);

    }

}

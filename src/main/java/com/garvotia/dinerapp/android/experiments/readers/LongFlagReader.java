/*
 * Reads a Long flag by passing the key and the flag's default straight to the store's getLong.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import com.garvotia.dinerapp.android.dataServices.cart2.BasePreferenceStore;

public class LongFlagReader extends FlagReader<Long> {

    LongFlagReader() {}

    @Override
    public Long read(BasePreferenceStore preferences, String key, Long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}

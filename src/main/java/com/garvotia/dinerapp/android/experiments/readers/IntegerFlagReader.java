/*
 * Reads an Integer flag by passing the key and the flag's default straight to the store's getInt.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import com.garvotia.dinerapp.android.dataServices.cart2.BasePreferenceStore;

public class IntegerFlagReader extends FlagReader<Integer> {

    IntegerFlagReader() {}

    @Override
    public Integer read(BasePreferenceStore preferences, String key, Integer defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}

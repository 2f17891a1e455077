/*
 * Reads a Boolean flag by passing the key and the flag's default straight to the store's
 * getBoolean.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import com.garvotia.dinerapp.android.dataServices.cart2.BasePreferenceStore;

public class BooleanFlagReader extends FlagReader<Boolean> {

    BooleanFlagReader() {}

    @Override
    public Boolean read(BasePreferenceStore preferences, String key, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}

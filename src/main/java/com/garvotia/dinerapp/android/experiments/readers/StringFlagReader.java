/*
 * Reads a String flag by passing the key and the flag's default straight to the store's getString.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import com.garvotia.dinerapp.android.dataServices.cart2.BasePreferenceStore;

public class StringFlagReader extends FlagReader<String> {

    StringFlagReader() {}

    @Override
    public String read(BasePreferenceStore preferences, String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}

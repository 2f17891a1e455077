/*
 * Base for the typed flag readers: subclasses supply read, while contains by default just asks the
 * store whether the key exists.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import com.garvotia.dinerapp.android.dataServices.cart2.BasePreferenceStore;

public abstract class FlagReader<T> {

    public abstract T read(BasePreferenceStore preferences, String key, T defaultValue);

    public boolean contains(BasePreferenceStore preferences, String key) {
        return preferences.contains(key);
    }

}

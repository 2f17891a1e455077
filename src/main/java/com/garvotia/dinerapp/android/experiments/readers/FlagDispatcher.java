/*
 * Routes flag reads to a typed FlagReader chosen by the runtime class of the flag's default value.
 * It turns each flag's resource id into its string key through Android Resources. It also seeds
 * stores with defaults for the flags they lack, and copies whole stores into one another.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import android.content.res.Resources;

import com.garvotia.dinerapp.android.dataServices.cart2.BasePreferenceStore;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

import java.util.HashMap;
import java.util.Map;

public class FlagDispatcher {

    private final Resources resources;
    private final Map<Class, FlagReader> readers;

    /**
     * Readers are keyed by exact class, and only String, Integer, Boolean and Long are registered.
     */
    FlagDispatcher(Resources resources, StringFlagReader string, IntegerFlagReader integer, BooleanFlagReader bool, LongFlagReader lon) {
        this.resources = resources;
        this.readers = new HashMap<>();
        this.readers.put(String.class, string);
        this.readers.put(Integer.class, integer);
        this.readers.put(Boolean.class, bool);
        this.readers.put(Long.class, lon);
    }

    @SuppressWarnings("unchecked")
    public Object read(BasePreferenceStore preferences, FeatureFlag flag) {
        return readerFor(flag).read(preferences, resolveKey(flag.key), flag.defaultValue);
    }

    @SuppressWarnings("unchecked")
    public boolean contains(BasePreferenceStore preferences, FeatureFlag flag) {
        return readerFor(flag).contains(preferences, resolveKey(flag.key));
    }

    /**
     * Collects the default values of the flags missing from the given store,
     * keyed by their resolved string resource.
     *
     * @return a map with the default values for every missing flag
     */
    private Map<String, Object> collectMissing(BasePreferenceStore preferences) {

        Map<String, Object> missingFlags = new HashMap<>();

        for (FeatureFlag flag : FeatureFlag.values()) {
            if (!contains(preferences, flag)) {
                missingFlags.put(resolveKey(flag.key), defaultFor(flag));
            }
        }

        return missingFlags;
    }

    /**
     * Missing keys are judged against output1 alone, and output2 receives the same map even for
     * keys it already has. If nothing is missing, neither store is written.
     */
    public void copyToBoth(BasePreferenceStore output1, BasePreferenceStore output2) {

        Map<String, Object> missingFlags = collectMissing(output1);

        if (!missingFlags.isEmpty()) {
            output1.putAll(missingFlags);
            output2.putAll(missingFlags);
        }
    }

    /**
     * Copies raw entries, overwriting shared keys in output; a null or empty input leaves output
     * untouched.
     */
    public void copyTo(BasePreferenceStore input, BasePreferenceStore output) {
        Map preferences = input.getAll();

        if (preferences != null && !preferences.isEmpty()) {
            output.putAll(preferences);
        }
    }

    private Object defaultFor(FeatureFlag flag) {
        // REMOTE is seeded as false whatever its declared default, so a freshly seeded store
        // starts with remote reading off.
        return flag == FeatureFlag.REMOTE ? false : flag.defaultValue;
    }

    /**
     * Looks up by exact class, so a default of any other type, for example a Double, finds no
     * reader.
     */
    private FlagReader<Object> readerFor(FeatureFlag flag) {
        return readers.get(flag.defaultValue.getClass());
    }

    /**
     * Resources.getString throws Resources.NotFoundException when the id is unknown.
     */
    private String resolveKey(int id) {
        return resources.getString(id);
    }

}

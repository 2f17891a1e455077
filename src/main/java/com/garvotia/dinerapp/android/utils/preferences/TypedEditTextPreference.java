/*
 * Edit-text preference that stores its text as an int or long when its key matches a FeatureFlag
 * with an Integer or Long default value. The constructor finds the flag by comparing the
 * preference key with each flag's key string resource. It keeps the class of that default as
 * valueType. persistString and getPersistedString then convert between that type and the text the
 * dialog edits. Keys with no matching flag are stored as plain strings.
 */
package com.garvotia.dinerapp.android.utils.preferences;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

public class TypedEditTextPreference extends EditTextPreference {

    /**
     * Runtime class of the flag's default value, or String when no flag matches. It picks the
     * branch in both persist methods.
     */
    Class<?> valueType;

    public TypedEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        FeatureFlag featureFlag = findDefinition();

        if (featureFlag != null) {
            this.valueType = featureFlag.defaultValue.getClass();
            setDefaultValue(featureFlag.defaultValue);
        } else {
            valueType = String.class;
        }
    }

    @Override
    protected String getPersistedString(String defaultReturnValue) {
        // For numeric types the defaultReturnValue argument is ignored and the flag's own default
        // is used as the fallback.
        if (valueType == Integer.class) {
            return String.valueOf(getPersistedInt(getDefaultInt()));
        } else if (valueType == Long.class) {
            return String.valueOf(getPersistedLong(getDefaultLong()));
        } else {
            return super.getPersistedString(defaultReturnValue);
        }
    }

    @Override
    protected boolean persistString(String value) {
        if (valueType == String.class) {
            return super.persistString(value);
        } else if (valueType == Integer.class) {
            // Text that fails to parse is stored as 0. For example, "abc", an empty string, null,
            // or "3000000000" (outside the int range) all become 0.
            return persistInt(executeQuietly(() -> parseInt(value)).intValue());
        } else if (valueType == Long.class) {
            return persistLong(executeQuietly(() -> parseLong(value)).longValue());
        } else {
            throw new RuntimeException("Cannot store value of type: " + String.valueOf(value.getClass()));
        }
    }

    private static Number parseInt(String value) {
        return Integer.valueOf(value);
    }

    private static Number parseLong(String value) {
        return Long.valueOf(value);
    }

    /**
     * Swallows any exception thrown by the parse and returns 0 instead.
     */
    private Number executeQuietly(NumberSupplier supplier) {
        try {
            return supplier.execute();
        } catch (Exception e) {
            return 0;
        }
    }

    private interface NumberSupplier {
        Number execute();
    }

    /**
     * Linear scan that resolves each flag's key string resource. It returns null for a null key or
     * when nothing matches, and runs again on every default lookup.
     */
    private FeatureFlag findDefinition() {
        String key = getKey();
        for (FeatureFlag featureFlag : FeatureFlag.values()) {
            if (key != null && key.equals(getContext().getString(featureFlag.key))) {
                return featureFlag;
            }
        }
        return null;
    }

    /**
     * The cast holds because this is only reached when valueType is Integer, which came from the
     * same flag's default value. Without a flag it returns 0.
     */
    private int getDefaultInt() {
        FeatureFlag featureFlag = findDefinition();

        if (featureFlag != null) {
            return (Integer) featureFlag.defaultValue;
        }

        return 0;
    }

    /**
     * Like getDefaultInt: reached only when valueType is Long, so the default is a Long.
     */
    private long getDefaultLong() {
        FeatureFlag featureFlag = findDefinition();

        if (featureFlag != null) {
            return (Long) featureFlag.defaultValue;
        }

        return 0;
    }
}

/*
 * Final concrete preference value; its constructor passes its single string straight to
 * PreferenceValue.
 */
package com.garvotia.api.model;

final class AutoValue_SetPreferenceRequest extends PreferenceValue {
    AutoValue_SetPreferenceRequest(String preferenceValue) {
        super(preferenceValue);
    }
}

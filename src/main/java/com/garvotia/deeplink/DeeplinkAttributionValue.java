/*
 * Holds the single required btn_ref string and defines value equality, hashing and a readable
 * string form over it.
 */
package com.garvotia.deeplink;

import com.google.gson.annotations.SerializedName;

abstract class DeeplinkAttributionValue extends DeeplinkAttribution {

    private final String btnRef;

    DeeplinkAttributionValue(String btnRef) {
        // Failing here means getBtnRef, equals and hashCode never see a null btnRef.
        if (btnRef == null) {
            throw new NullPointerException("Null btnRef");
        }
        this.btnRef = btnRef;
    }

    @SerializedName("btn_ref")
    @Override
    public String getBtnRef() {
        return btnRef;
    }

    @Override
    public String toString() {
        return "DeeplinkAttribution{"
                + "btnRef=" + btnRef
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any DeeplinkAttribution by getBtnRef, not only against this class.
        if (o instanceof DeeplinkAttribution) {
            DeeplinkAttribution that = (DeeplinkAttribution) o;
            return btnRef.equals(that.getBtnRef());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For btnRef "a" (hash 97) the result is 1000003 ^ 97 = 999970.
        h ^= btnRef.hashCode();
        return h;
    }
}

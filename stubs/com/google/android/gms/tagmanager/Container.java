/*
 * Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager), which no registry here
 * serves. No container can be fetched here: a loaded container's values. The stand-in never loads one, so none
 * is made.
 */
package com.google.android.gms.tagmanager;

public final class Container {
    private Container() {
    }

    /** The value for the key; "" for a key the container lacks. */
    public String getString(String key) {
        return "";
    }
}

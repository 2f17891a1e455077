/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: the current user. Its attributes are kept in memory only.
 */
package com.appboy;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {
    private final String userId;
    private final Map<String, Object> attributes = new HashMap<>();

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean setEmail(String email) {
        attributes.put("email", email);
        return true;
    }

    public boolean setFirstName(String firstName) {
        attributes.put("first_name", firstName);
        return true;
    }

    public boolean setLastName(String lastName) {
        attributes.put("last_name", lastName);
        return true;
    }

    public boolean setCustomUserAttribute(String key, String value) {
        attributes.put(key, value);
        return true;
    }

    public boolean setCustomUserAttribute(String key, boolean value) {
        attributes.put(key, value);
        return true;
    }

    public boolean setCustomUserAttribute(String key, int value) {
        attributes.put(key, value);
        return true;
    }

    public boolean setCustomUserAttribute(String key, float value) {
        attributes.put(key, value);
        return true;
    }

    public boolean unsetCustomUserAttribute(String key) {
        return attributes.remove(key) != null;
    }

    public void setLastKnownLocation(double latitude, double longitude, Double altitude, Double accuracy) {
    }
}

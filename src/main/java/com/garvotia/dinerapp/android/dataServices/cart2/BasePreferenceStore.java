/*
 * Persists data in an Android SharedPreferences file in two ways. Primitives are stored under
 * plain string keys. Objects are serialized to JSON with Gson, through the New Relic Gson
 * instrumentation wrapper, stored under a CacheKey's key, and parsed back with that key's Type.
 * getValue, getObject, setValue and putObject all route to the same put and getEntry, so any of
 * them reads what another wrote. Each write opens its own editor; most use apply, while
 * commitBoolean and putAll commit synchronously.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
@Instrumented
public abstract class BasePreferenceStore {

    private final SharedPreferences preferences;
    private final Gson gson;

    BasePreferenceStore(SharedPreferences preferences, Gson gson) {
        this.gson = gson;
        this.preferences = preferences;
    }

    void put(CacheKey name, Object object) {
        try {
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putString(name.getKey(), GsonInstrumentation.toJson(gson, object));
            editor.apply();
        } catch (OutOfMemoryError error) {
            CrashReporter.logException(error);
        }
    }

    <T> T getEntry(CacheKey name) {
        // Stays null when the key is absent or parsing fails, so callers cannot tell those two
        // cases apart.
        T entry = null;

        try {
            final String json = preferences.getString(name.getKey(), null);

            if (json != null) {
                // Parses with the Type carried by the key, so a key built with a generic Type can
                // restore a parameterized value.
                entry = GsonInstrumentation.fromJson(gson, json, name.getType());
            }

        } catch (Exception e) {
            // Any exception is reported and swallowed, including a JSON parse error or the
            // ClassCastException that getString throws when the key holds a non-string value.
            CrashReporter.logException(e);
        }
        return entry;
    }

    <T> T getValue(CacheKey name) {
        return getEntry(name);
    }

    void setValue(CacheKey name, Object object) {
        put(name, object);
    }

    <T> T getObject(CacheKey name) {
        return getEntry(name);
    }

    void putObject(CacheKey name, Object object) {
        put(name, object);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @SuppressLint("ApplySharedPref")
    public void putBoolean(String key, boolean value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Commits to shared preferences synchronously
     * @param key for value being stored
     * @param value boolean value
     */
    @SuppressLint("ApplySharedPref")
    public void commitBoolean(String key, boolean value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // commit blocks until the write finishes and returns whether it succeeded; that result is
        // ignored here.
        editor.commit();
    }

    public void putInt(String key, int value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void putAll(Map<String, ?> preferenceMap) {
        final SharedPreferences.Editor editor = preferences.edit();
        Class clazz;

        for (Map.Entry<String, ?> entry : preferenceMap.entrySet()) {
            String key = entry.getKey();
            Object object = entry.getValue();
            // A null map value throws NullPointerException here, before anything is committed.
            clazz = object.getClass();

            // The checks compare exact classes, so a value of any other type, such as a Float or a
            // Set, is skipped without error.
            if (clazz == String.class) {
                editor.putString(key, (String) object);
                continue;
            }

            if (clazz == Integer.class) {
                editor.putInt(key, (int) object);
                continue;
            }

            if (clazz == Boolean.class) {
                editor.putBoolean(key, (boolean) object);
                continue;
            }

            if (clazz == Long.class) {
                editor.putLong(key, (long) object);
            }

        }

        // All accepted entries are written together in one synchronous commit.
        editor.commit();
    }
}

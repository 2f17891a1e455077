/*
 * Immutable CacheKey that pairs a preference key string with the Gson Type used to parse the JSON
 * stored under it. Two keys are equal when both the key and the type match, whatever their
 * concrete CacheKey class.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import java.lang.reflect.Type;

final class PreferenceEntryValue<T> extends CacheKey<T> {

    private final String key;
    private final Type type;

    /**
     * Rejects a null key or type at construction, so getKey, getType, equals and hashCode never
     * meet a null field.
     */
    PreferenceEntryValue(String key, Type type) {
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    @Override
    String getKey() {
        return key;
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return "PreferenceEntry{key=" + this.key + ", type=" + this.type + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean retval = true;
        if (o == this) {
            retval = true;
        } else if (o instanceof CacheKey) {
            CacheKey that = (CacheKey) o;
            // Compares against any CacheKey through its getters, not only against other
            // PreferenceEntryValue objects.
            retval = this.key.equals(that.getKey()) && this.type.equals(that.getType());
        } else {
            retval = false;
        }
        return retval;
    }

    @Override
    public int hashCode() {
        int retval = 1;
        // Multiplication binds before XOR, so each step is (retval * 1000003) ^ fieldHash;
        // starting from 1, the first step gives 1000003 ^ key.hashCode(), and overflow wraps
        // silently.
        retval = retval * 1000003 ^ this.key.hashCode();
        retval = retval * 1000003 ^ this.type.hashCode();
        return retval;
    }
}

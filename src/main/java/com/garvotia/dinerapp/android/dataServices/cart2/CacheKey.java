/*
 * Names a stored preference and carries the reflective Type its value is serialized with. Every
 * static factory returns a PreferenceEntryValue holding those two.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import java.lang.reflect.Type;

abstract class CacheKey<T> {
    /**
     * Same result as ofType. T is only a compile-time label: nothing here compares it with the
     * given Type, so a mismatch shows up only where the stored value is cast.
     */
    static <T> CacheKey<T> of(String key, Type classType) {
        return new PreferenceEntryValue<>(key, classType);
    }

    static <T> CacheKey<T> ofType(String key, Type type) {
        return new PreferenceEntryValue<>(key, type);
    }

    static CacheKey<Boolean> ofBoolean(String key) {
        return new PreferenceEntryValue<>(key, Boolean.class);
    }

    static CacheKey<Integer> ofInt(String key) {
        return new PreferenceEntryValue<>(key, Integer.class);
    }

    static CacheKey<Long> ofLong(String key) {
        return new PreferenceEntryValue<>(key, Long.class);
    }

    static CacheKey<String> ofString(String key) {
        return new PreferenceEntryValue<>(key, String.class);
    }

    abstract String getKey();

    abstract Type getType();
}

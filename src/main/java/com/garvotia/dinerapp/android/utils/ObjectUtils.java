/*
 * Null-check helpers that throw NullPointerException.
 */
package com.garvotia.dinerapp.android.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ObjectUtils {

    public static <T> T firstNonNull(@Nullable T first, @NonNull T second) {
        // second is checked only when first is null, so two nulls throw NullPointerException.
        return first != null? first : requireNonNull(second);
    }

    public static <T> T requireNonNull(@Nullable T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }
}

/*
 * Describes a screen event as category, action and label strings, which create passes in that
 * order to $AutoValue_ScreenEvent.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

public abstract class ScreenEvent {

    public abstract String getCategory();

    public abstract String getAction();

    public abstract String getLabel();

    public static ScreenEvent create(String category, String action, String label) {
        return new $AutoValue_ScreenEvent(category, action, label);
    }
}

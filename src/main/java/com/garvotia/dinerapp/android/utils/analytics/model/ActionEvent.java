/*
 * Describes an action event as three strings, category, action and label, which create passes in
 * that order to $AutoValue_ActionEvent.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

public abstract class ActionEvent {

    public abstract String getCategory();

    public abstract String getAction();

    public abstract String getLabel();

    public static ActionEvent create(String category, String action, String label) {
        return new $AutoValue_ActionEvent(category, action, label);
    }
}

/*
 * Abstract view state for the closing-soon banner, holding a visibility constant, the text and a
 * color resource id; it is built through create, whose value class rejects a null text.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon;

public abstract class ClosingSoonViewState {

    abstract public int getVisibility();

    abstract public String getClosingSoonText();

    abstract public int getClosingSoonTextColor();

    public static ClosingSoonViewState create(int visibility, String closingSoonText, int closingSoonTextColor) {
        return new AutoValue_ClosingSoonViewState(visibility, closingSoonText, closingSoonTextColor);
    }
}

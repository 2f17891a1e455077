/*
 * Mutable holder for a quick-add button's ButtonState, starting at DEFAULT, with equality and hash
 * based on that state alone.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.QuickAddButtonView.ButtonState;

import java.util.Objects;

public class QuickAddViewStateHolder {

    private ButtonState viewState = ButtonState.DEFAULT;

    public ButtonState getViewState() {
        return viewState;
    }

    /**
     * No null check, so viewState can become null; equals and hashCode still work, since they use
     * == and Objects.hash.
     */
    public void setViewState(ButtonState viewState) {
        this.viewState = viewState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain holder, even with
        // the same state.
        if (o == null || getClass() != o.getClass()) return false;
        QuickAddViewStateHolder that = (QuickAddViewStateHolder) o;
        return viewState == that.viewState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(viewState);
    }

    @Override
    public String toString() {
        return "QuickAddViewStateHolder{" +
            "viewState=" + viewState +
            '}';
    }
}

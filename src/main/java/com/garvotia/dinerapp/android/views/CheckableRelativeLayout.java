/*
 * Makes a RelativeLayout behave as a Checkable row. The checked flag is reflected in the drawable
 * state, in its own activated and selected flags, and in every direct child. Each click flips the
 * flag before normal click handling runs.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {
    /**
     * These three states are merged into the drawable state together whenever the view is checked,
     * so a selector can key on any one of them.
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked,
            android.R.attr.state_activated,
            android.R.attr.state_selected
    };
    private boolean checked;

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Room for the extra states is reserved before merging; mergeDrawableStates needs free
        // slots at the end of the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean c) {
        // Only a real change does any work. This also makes the nested setChecked call below
        // return at once, because checked already equals c.
        if (checked != c) {
            checked = c;

            setActivated(checked);
            setSelected(checked);
            setChecked(checked);
            refreshDrawableState();
            // Only direct children are updated; a Checkable child is checked as well as activated
            // and selected.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setActivated(checked);
                child.setSelected(checked);
                if (child instanceof Checkable) {
                    ((Checkable) child).setChecked(checked);
                }
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        // Toggles before super.performClick, so click listeners already see the new checked value.
        toggle();
        return super.performClick();
    }
}

/*
 * Extends the support library bottom sheet so that, after each layout, an expanded sheet whose top
 * sits above topOffset is pushed down to it. from finds or attaches the behavior on a
 * CoordinatorLayout child. setTopOffset stores the limit that onLayoutChild reads, and setCallback
 * wraps a Callback in a BottomSheetCallback.
 */
package com.garvotia.dinerapp.android.views.behavior;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bottom sheet that, when expanded, stops topOffset pixels below the top of its parent instead
 * of covering it, and reports its changes to a single Callback. States are BottomSheetBehavior's
 * (1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded).
 */
public class AnchorSheetBehavior extends BottomSheetBehavior<View> {

    public interface Callback {
        void onStateChanged(@NonNull View bottomSheet, int newState);

        void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    /**
     * Smallest allowed top of an expanded sheet, in pixels relative to the parent. It stays 0
     * until setTopOffset is called, and a new value only applies at the next layout because
     * setting it requests none.
     */
    private int topOffset;

    public AnchorSheetBehavior() {
    }

    public AnchorSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behavior of a CoordinatorLayout child; a child without one gets a new AnchorSheetBehavior.
     */
    public static AnchorSheetBehavior from(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only CoordinatorLayout params carry a behavior, so a view under any other parent is
        // rejected.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior behavior = coordinatorParams.getBehavior();
        if (behavior instanceof AnchorSheetBehavior) {
            return (AnchorSheetBehavior) behavior;
        }
        // A different behavior already attached is never replaced; only a view with no behavior
        // gets a new instance set on its params.
        if (behavior != null) {
            throw new IllegalArgumentException("The view is not associated with AnchorSheetBehavior");
        }
        AnchorSheetBehavior sheetBehavior = new AnchorSheetBehavior();
        coordinatorParams.setBehavior(sheetBehavior);
        return sheetBehavior;
    }

    public void setCallback(final Callback callback) {
        // Passing null clears the callback; otherwise each call replaces the previous wrapper with
        // one that forwards both events unchanged.
        setBottomSheetCallback(callback == null ? null : new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                callback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        });
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        // Lays out first, then corrects. For example, with topOffset 120 and an expanded child at
        // top 0, the child moves down by 120. A collapsed sheet, or an expanded one already at top
        // 150, is left where it is.
        if (getState() == STATE_EXPANDED && child.getTop() < topOffset) {
            ViewCompat.offsetTopAndBottom(child, topOffset - child.getTop());
        }
        return handled;
    }
}

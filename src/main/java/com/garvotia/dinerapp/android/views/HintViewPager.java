/*
 * A ViewPager that lets the neighbouring pages show at the edges and can block swiping.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HintViewPager extends ViewPager {

    private boolean swipeDisabled;

    public HintViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With clipping to padding off, the neighbouring pages draw inside the side padding set by
        // setHintMargins.
        disableClipToPadding();
    }

    private void disableClipToPadding() {
        setClipToPadding(false);
    }

    public void setHintMargins(int marginInPx) {
        // For example, 40 px gives 40 px of padding on the left and right and a 20 px gap between
        // pages.
        setPadding(marginInPx, getPaddingTop(), marginInPx, getPaddingBottom());
        setPageMargin(marginInPx / 2);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeDisabled = !enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeDisabled) {
            // Returning false in both touch methods leaves swipes unhandled, but setCurrentItem
            // still changes the page from code.
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeDisabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

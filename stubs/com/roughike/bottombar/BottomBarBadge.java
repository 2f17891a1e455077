/*
 * Stand-in for BottomBar 1.x (com.roughike:bottom-bar, package com.roughike.bottombar), which no registry here
 * serves: the count badge drawn over one tab. It can hide while its tab is selected and show again after.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BottomBarBadge extends TextView {
    private int count;
    private boolean autoHideOnSelection = true;
    private boolean autoShowAfterUnSelection;

    BottomBarBadge(Context context, FrameLayout tab, int backgroundColor, int initialCount) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(backgroundColor);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        tab.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setCount(initialCount);
        show();
    }

    public void setCount(int count) {
        this.count = count;
        setText(String.valueOf(count));
    }

    public int getCount() {
        return count;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /** Whether the badge hides when its tab is selected (on by default). */
    public void setAutoHideOnSelection(boolean autoHideOnSelection) {
        this.autoHideOnSelection = autoHideOnSelection;
    }

    /** Whether the badge shows again when its tab is left. */
    public void setAutoShowAfterUnSelection(boolean autoShowAfterUnSelection) {
        this.autoShowAfterUnSelection = autoShowAfterUnSelection;
    }

    void onTabSelected() {
        if (autoHideOnSelection) {
            hide();
        }
    }

    void onTabUnselected() {
        if (autoShowAfterUnSelection) {
            show();
        }
    }
}

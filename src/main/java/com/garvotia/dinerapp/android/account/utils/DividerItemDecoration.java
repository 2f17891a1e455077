package com.garvotia.dinerapp.android.account.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider drawable above list items. It skips the first two positions and the first item
 * after the leading section.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    // Size of the leading section; the first item after it gets no divider.
    private final int leadingCount;

    /**
     * Create a divider decoration to show <code>resId</code> between items in the list.
     *
     * @param context     the context used to load the resource
     * @param resId       the resource in the application with the divider image
     */
    public DividerItemDecoration(Context context, @DrawableRes int resId, int leadingCount) {
        divider = ContextCompat.getDrawable(context, resId);
        this.leadingCount = leadingCount;
    }

    /**
     * Create space between the each line of items for a drawn divider.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // If the drawable could not be loaded, no space is reserved, and onDraw draws nothing
        // either.
        if (divider == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Example with leadingCount 3: positions 0, 1 and 4 get no offset, while 2, 3, 5 and later
        // get the divider's height.
        if (position <= 1 || position == 1 + leadingCount) {
            // No divider above the first two positions or above the first item
            // after the leading section.
            return;
        }
        outRect.top = divider.getIntrinsicHeight();
    }

    /**
     * Draw divider lines between items.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Works on child indexes, which are visible views and not adapter positions, and only from
        // 2 to leadingCount. For leadingCount 3 that means children 2 and 3. getChildAt gives null
        // past the child count, and those are skipped.
        for (int i = 2; i <= leadingCount; i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Places the line in the gap reserved by getItemOffsets, just above the child's top
            // margin.
            int top = child.getTop() - params.topMargin - divider.getIntrinsicHeight();
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

}

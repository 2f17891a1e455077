/*
 * Draws a divider at the bottom edge of rows in a RecyclerView and reserves its height under every
 * row. Rows of view type 1 and unbound rows get no divider, nor does a row followed by one of
 * them.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PastOrderDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final Rect bounds = new Rect();

    PastOrderDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // With no divider nothing is drawn, which matches getItemOffsets reserving no space.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        drawDividers(canvas, parent);
    }

    private void drawDividers(Canvas canvas, RecyclerView parent) {
        // Saved so that restore after the loop undoes the padding clip.
        canvas.save();
        int left;
        int right;

        // With clipToPadding, dividers span only the padded width and are clipped to the padded
        // area; otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(),
                    right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int type = adapter.getItemViewType(position);
            if (type == 1) {
                continue;
            }

            // No divider above an unbound child or a header row.
            int nextIndex = i + 1;
            // The last visible child has no next child to check, so it gets a divider unless it
            // was skipped above.
            if (nextIndex < childCount) {
                int nextPosition = parent.getChildAdapterPosition(parent.getChildAt(nextIndex));
                if (nextPosition == RecyclerView.NO_POSITION || adapter.getItemViewType(nextPosition) == 1) {
                    continue;
                }
            }

            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The divider sits inside the bottom of the decorated bounds and follows the row's
            // translation: bottom 300, translationY 2.4 and height 2 draw it from 300 to 302.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Space is reserved under every row, including rows that drawDividers leaves without a
        // divider.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }
}

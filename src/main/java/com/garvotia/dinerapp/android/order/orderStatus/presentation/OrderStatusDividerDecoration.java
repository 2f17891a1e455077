/*
 * Reserves space below each order status row and paints a gray divider into it: 16dp under
 * restaurant rows and 1dp under all others. getItemOffsets sets the gap, and onDraw fills it child
 * by child. Both tell restaurant rows apart by their holder class.
 */
package com.garvotia.dinerapp.android.order.orderStatus.presentation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.eat24.app.R;

public class OrderStatusDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * May be null if the drawable cannot be loaded. onDraw then paints nothing, but the gaps are
     * still reserved.
     */
    private final Drawable divider;
    private final int restaurantDividerHeight;
    private final int dividerHeight;

    OrderStatusDividerDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        divider = ContextCompat.getDrawable(context, R.drawable.divider_gray);
        // dp are converted to pixels for this screen's density and truncated. At density 2.0, for
        // example, 16dp becomes 32px and 1dp becomes 2px.
        restaurantDividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With no parent or rect there is nothing to size, and the offsets are left as passed in.
        if (parent == null || outRect == null) {
            return;
        }

        // Restaurant rows get a wider gap below them than the other rows.
        final RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        if (childViewHolder instanceof OrderStatusAdapter.RestaurantViewHolder) {
            outRect.bottom = restaurantDividerHeight;
        } else {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // The divider starts at the left padding but runs to the parent's full width.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(child);
            // Drawing starts just below the child's bottom margin, where the reserved gap begins.
            final int top = child.getBottom() + params.bottomMargin;

            final int bottom;
            // For restaurant rows the painted band fills the whole 16dp gap. Other rows use the
            // drawable's own height, not dividerHeight.
            if (childViewHolder instanceof OrderStatusAdapter.RestaurantViewHolder) {
                bottom = top + restaurantDividerHeight;
            } else {
                bottom = top + divider.getIntrinsicHeight();
            }

            // A single drawable is repositioned and drawn once for each visible child.
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}

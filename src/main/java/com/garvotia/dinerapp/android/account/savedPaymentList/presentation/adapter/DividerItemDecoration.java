/*
 * Draws a gray divider under each visible RecyclerView row. Because it uses onDrawOver, the
 * divider is painted on top of row content. The one drawable is moved and drawn once per attached
 * child on every pass, including the last row.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerItemDecoration(final Context ctx) {
        divider = ContextCompat.getDrawable(ctx, R.drawable.divider_gray);
    }

    @Override
    public void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        // Dividers start at the parent's left padding but run to its full width, ignoring any
        // right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider sits just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. For example, child bottom 120, margin 8 and height 2
            // give bounds 128 to 130.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}

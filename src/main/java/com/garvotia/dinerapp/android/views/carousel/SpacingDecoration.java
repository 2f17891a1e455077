/*
 * Item decoration that pads carousel items horizontally: each item gets half the inner spacing on
 * each side, so neighbours sit innerSpacing apart, while the first and last items get the full
 * edge spacing against the list edges.
 */
package com.garvotia.dinerapp.android.views.carousel;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int edgeSpacing;

    private int innerSpacing;
    private int itemCount = 0;

    public SpacingDecoration(Resources resources) {
        edgeSpacing = Math.round(resources.getDimension(R.dimen.ghs_spacing_4));
        innerSpacing = edgeSpacing;
    }

    public SpacingDecoration(Resources resources, float ratio) {
        edgeSpacing = Math.round(resources.getDimension(R.dimen.ghs_spacing_4));
        // ratio scales the inner gap, e.g. a 16 px edge with 0.5 gives 8 px, split 4 and 4.
        innerSpacing = Math.round(edgeSpacing * ratio);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setSpacingRatio(float ratio) {
        innerSpacing = Math.round(edgeSpacing * ratio);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Integer halving drops an odd pixel: 9 gives 4 per side, an 8 px gap.
        outRect.right = innerSpacing / 2;
        outRect.left = innerSpacing / 2;

        if(parent.getChildAdapterPosition(view) == 0) {
            outRect.left = edgeSpacing;
        }

        // Relies on itemCount from setItemCount; with one item, position 0 gets edge spacing on
        // both sides.
        if(parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.right = edgeSpacing;
        }
    }
}

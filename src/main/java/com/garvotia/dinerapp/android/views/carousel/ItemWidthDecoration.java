/*
 * Item decoration that sets each item's width rather than its offsets, leaving outRect untouched.
 * With layoutMode 1, set from an item count of one, the item spans the screen minus edgeMargin;
 * otherwise it takes 85 percent of the screen width, e.g. 1080 px gives Math.round(918.0) = 918.
 */
package com.garvotia.dinerapp.android.views.carousel;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;

public class ItemWidthDecoration extends RecyclerView.ItemDecoration {

    private final int screenWidth;
    private final int edgeMargin;

    private int layoutMode = 0;
    private boolean widthEnabled = true;

    public ItemWidthDecoration(Resources resources, boolean defaultEnable) {
        screenWidth = resources.getDisplayMetrics().widthPixels;
        // Twice the ghs_spacing_4 dimension, one margin per side.
        edgeMargin = (int) (resources.getDimension(R.dimen.ghs_spacing_4) * 2);

        widthEnabled = defaultEnable;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setWidthEnabled(boolean enabled) {
        widthEnabled = enabled;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // When disabled, items keep whatever width their layout gave them.
        if(!widthEnabled) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if(layoutMode == 1) {
            layoutParams.width = screenWidth - edgeMargin;
        } else {
            layoutParams.width = Math.round(screenWidth * 0.85f);
        }

        view.setLayoutParams(layoutParams);
    }
}

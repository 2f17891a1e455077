/*
 * Draws a header view over the top of a RecyclerView after its items are drawn. The header text
 * comes from the tag of whichever child sits under the header's bottom edge. The header is
 * inflated and measured once, on the first draw that has items, and then reused; each later draw
 * only updates the text and repaints it. Child tags are cast to String before they are shown.
 */
package com.garvotia.dinerapp.android.utils;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Layout inflated for the header; it must contain a GHSTextView with id
     * account_modular_header.
     */
    private int layoutResId;
    private View headerView;
    private GHSTextView headerText;

    public StickyHeaderDecoration(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Nothing is drawn while the layout manager has no items.
        if (parent.getLayoutManager().getItemCount() == 0) {
            return;
        }
        // Inflation and measuring happen together and only once, so the header's size is fixed
        // from the parent's dimensions at that first draw.
        if (headerView == null) {
            this.inflateHeader(parent);
            this.measureHeader(parent);
        }

        // Checking at the header's bottom edge finds the item scrolled beneath the header; when no
        // child spans that point, the previous text stays.
        View childView = this.findChildAtY(parent, headerView.getBottom());

        if(childView != null) {
            headerText.setText((String)childView.getTag());
        }

        this.drawHeader(c, headerView);
    }

    private void inflateHeader(RecyclerView parent) {

        headerView = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);

        headerText = (GHSTextView) headerView.findViewById(R.id.account_modular_header);
    }

    private void drawHeader(Canvas c, View headerView) {
        c.save();
        c.translate((float) 0, (float) 0);
        headerView.draw(c);
        c.restore();
    }

    /**
     * Scans children in index order and stops early once a child starts below yPos, which assumes
     * children are laid out from top to bottom. A child whose top or bottom edge touches yPos
     * counts as a match.
     */
    private View findChildAtY(RecyclerView parent, int yPos) {
        for(int i = 0; i < parent.getChildCount(); ++i) {
            View child = parent.getChildAt(i);
            if(child.getTop() > yPos) {
                return null;
            }
            if(child.getBottom() >= yPos && child.getTop() <= yPos) {
                return child;
            }
        }

        return null;
    }

    private void measureHeader(ViewGroup parent) {
        // Width is forced to the parent's width and height is left unspecified, so the header
        // takes its natural height; padding and the header's own layout params then adjust each
        // spec. Laying out at 0,0 puts the header at the top, so its bottom equals its measured
        // height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), headerView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), headerView.getLayoutParams().height);
        headerView.measure(childWidth, childHeight);
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }
}

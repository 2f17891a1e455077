/*
 * Paints a copy of the reviews header over the top of a RecyclerView once its first attached row
 * is at or past a given adapter position. onDrawOver decides whether to draw. drawHeader inflates
 * the header from the adapter item at index 1, measures it to the list's width and paints it at
 * the canvas origin. The inflated view is kept in the header field between draws.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.ReviewsHeaderTextBinding;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader.ReviewsHeaderModel;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private View header;
    /**
     * Adapter position from which the sticky header starts to show.
     */
    private int headerStartPosition;

    StickyHeaderDecoration(int itemPosition) {
        this.headerStartPosition = itemPosition;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With an empty list there is no item to read the header text from, so nothing is drawn.
        if (parent.getLayoutManager().getItemCount() == 0) {
            return;
        }

        // Adapter position of the topmost attached child. For example, with headerStartPosition 1,
        // while row 0 is still attached this gives 0 and drawing is skipped.
        int topChildPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if(topChildPosition < headerStartPosition) {
            return;
        }

        drawHeader(c, parent);
    }

    private void inflateHeader(RecyclerView parent) {
        ReviewsAdapter adapter = (ReviewsAdapter) parent.getAdapter();
        // Expects the adapter item at index 1 to be a ReviewsHeaderModel; any other type there
        // throws ClassCastException.
        ReviewsHeaderModel stickyModel = (ReviewsHeaderModel) adapter.getItem(1);
        ReviewsHeaderTextBinding binding = ReviewsHeaderTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.text.setText(stickyModel.getReviewsText());

        header = binding.getRoot();
        measureAndLayoutHeader(parent);
    }

    private void drawHeader(Canvas c, RecyclerView parent) {
        if (header == null) {
            inflateHeader(parent);
        }

        // the header is rebuilt on every draw so its text stays current
        inflateHeader(parent);

        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void measureAndLayoutHeader(ViewGroup parent) {
        // Width is forced to the list's width minus its padding. Height is unspecified, so the
        // header's own layout params decide its height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height);

        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}

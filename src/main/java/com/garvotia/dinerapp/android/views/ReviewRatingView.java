package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;

/**
 * A row of tappable stars for rating an order. Tapping star n (1-based) reports rating n; the
 * stars up to the selected rating are filled.
 */
public class ReviewRatingView extends LinearLayout {

    public interface OnRatingSelectedListener {
        void onRatingSelected(int rating);
    }

    private OnRatingSelectedListener listener;
    private int selectedRating;

    public ReviewRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the row with ratingCount stars and currentRating of them filled.
     */
    public void setRatings(int currentRating, int ratingCount) {
        removeAllViews();
        for (int i = 1; i <= ratingCount; i++) {
            final int rating = i;
            ImageView star = new ImageView(getContext());
            star.setImageResource(R.drawable.iconstar);
            star.setOnClickListener(view -> onStarClicked(rating));
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setSelectedRating(currentRating);
    }

    /**
     * Null clears the selection.
     */
    public void setSelectedRating(@Nullable Integer rating) {
        selectedRating = rating == null ? 0 : rating;
        for (int i = 0; i < getChildCount(); i++) {
            int colorRes = i < selectedRating ? R.color.ghs_color_mango : R.color.ghs_color_text_tertiary;
            ((ImageView) getChildAt(i)).setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
        }
    }

    private void onStarClicked(int rating) {
        setSelectedRating(rating);
        if (listener != null) {
            listener.onRatingSelected(rating);
        }
    }
}

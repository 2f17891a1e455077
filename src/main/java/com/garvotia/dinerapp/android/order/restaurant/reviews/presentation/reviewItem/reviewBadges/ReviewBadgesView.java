/*
 * A LinearLayout that inflates the badge layout into itself and shows a ReviewBadgesModel by
 * copying each text and visibility onto the matching child view.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ReviewBadgesBinding;

public class ReviewBadgesView extends LinearLayout {

    private ReviewBadgesBinding binding;

    /**
     * The two-argument form is the one used when the view is inflated from XML; it passes 0 as the
     * default style attribute.
     */
    public ReviewBadgesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReviewBadgesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because attachToParent is true, the inflated views become children of this layout, and
        // the binding keeps references to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(
                context), R.layout.review_badges_view, this, true);
    }

    /**
     * The children are set first, and the whole view's visibility last, so when the mapper chooses
     * INVISIBLE the badges keep their space but none of them are drawn.
     */
    public void setBadgesData(ReviewBadgesModel model) {
        binding.numReviewsText.setText(model.getNumReviewsText());
        binding.numReviewsText.setVisibility(model.getNumReviewsTextVisibility());
        binding.newDinerText.setVisibility(model.getNewDinerTextVisibility());
        binding.newDinerText.setText(model.getNewDinerText());
        binding.regularText.setVisibility(model.getRegularTextVisibility());
        binding.regularIcon.setVisibility(model.getRegularIconVisibility());
        binding.topReviewerText.setVisibility(model.getTopReviewerTextVisibility());
        binding.topReviewerIcon.setVisibility(model.getTopReviewerIconVisibility());
        binding.numReviewsIcon.setVisibility(model.getNumReviewsIconVisibility());
        setVisibility(model.getBadgesViewVisibility());
    }
}

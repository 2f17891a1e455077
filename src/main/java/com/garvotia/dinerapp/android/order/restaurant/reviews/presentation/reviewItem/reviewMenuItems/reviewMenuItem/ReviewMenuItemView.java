/*
 * LinearLayout for one menu item row that inflates its layout and shows the item's name.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ReviewMenuItemBinding;

public class ReviewMenuItemView extends LinearLayout {

    /**
     * Limit that ReviewMenuItemFormatter uses when shortening names before they reach this view.
     */
    public static final int MAX_DISPLAYED_TEXT_LENGTH = 28;
    private ReviewMenuItemBinding binding;

    public ReviewMenuItemView(Context context) {
        // Passes null attributes and style 0 because ReviewMenuItemsView creates these rows in
        // code.
        this(context, null, 0);
    }

    public ReviewMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.review_menu_item_view, this, true);
    }

    public void setReviewMenuItem(ReviewMenuItemModel menuItem) {
        // Shows the name exactly as given; any truncation has already been done by the caller.
        binding.text.setText(menuItem.getMenuItemName());
    }
}

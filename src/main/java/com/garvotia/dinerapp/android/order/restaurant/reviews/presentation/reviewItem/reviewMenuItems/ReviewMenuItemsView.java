/*
 * Custom LinearLayout that draws a review's menu item rows from a ReviewMenuItemsModel. bind
 * clears the rows, sets the title, then adds one truncated row per visible item and an optional
 * "more" label. Tapping a row reports the item id to the listener. Tapping "more" changes the
 * model to show every item and calls bind again, so the model also carries the expanded state
 * between binds.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.ReviewMenuItemsBinding;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem.ReviewMenuItemFormatter;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem.ReviewMenuItemModel;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem.ReviewMenuItemView;
import com.garvotia.patternlibrary.GHSTextView;

public class ReviewMenuItemsView extends LinearLayout {
    private ReviewMenuItemsBinding binding;

    /**
     * Package-private so ReviewMenuItemsViewInjector can set it; it is null until the inject call
     * in the constructor.
     */
    ReviewMenuItemFormatter presenter;

    public ReviewMenuItemsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReviewMenuItemsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Injection must happen before any bind, because bind uses presenter to truncate names.
        BaseApplication.getInstance(context).getComponent().inject(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.review_menu_items_view, this, true);
    }

    public void bind(ReviewMenuItemsModel model, OnReviewMenuItemClickListener clickListener) {
        // Clearing first keeps repeated binds, including the one after expanding, from duplicating
        // rows.
        binding.menuItems.removeAllViews();
        // shownCount is a visibility constant, so it is passed directly to setVisibility.
        binding.title.setVisibility(model.getShownCount());
        binding.title.setText(model.getLikesText());

        for (int i = 0; i < model.getVisibleCount(); i++) {
            ReviewMenuItemView itemView = new ReviewMenuItemView(getContext());
            // The row and the click lambda use a truncated copy; the id is unchanged, so the
            // listener still receives the original item id.
            ReviewMenuItemModel menuItem = presenter.truncateName(model.getMenuItems().get(i));
            itemView.setReviewMenuItem(menuItem);
            itemView.setOnClickListener(v -> onItemClicked(clickListener, menuItem, v));
            binding.menuItems.addView(itemView);
        }

        // The "more" label is added last, after the item rows.
        addMoreItemsView(model, clickListener);

        setVisibility(model.getVisibility());
    }

    private static void onItemClicked(OnReviewMenuItemClickListener clickListener, ReviewMenuItemModel menuItem, View v) {
        clickListener.onReviewMenuItemClick(menuItem.getMenuItemId());
    }

    private void addMoreItemsView(ReviewMenuItemsModel model, OnReviewMenuItemClickListener clickListener) {
        if (!model.isExpanded() && model.getHasMore()) {
            GHSTextView moreItemsView =
                    (GHSTextView) LayoutInflater.from(getContext()).inflate(R.layout.review_menu_item_more_items_text, null, false);
            moreItemsView.setText(model.getMoreItemsText());
            moreItemsView.setOnClickListener(v -> onMoreItemsClicked(model, clickListener, v));
            binding.menuItems.addView(moreItemsView);
        }
    }

    private void onMoreItemsClicked(ReviewMenuItemsModel model, OnReviewMenuItemClickListener clickListener, View v) {
        expandMenuItems(model, clickListener);
    }

    /**
     * The model itself is changed, so any later bind of the same model also shows every item.
     * Because expanded is now true, the rebind adds no "more" label.
     */
    private void expandMenuItems(ReviewMenuItemsModel model, OnReviewMenuItemClickListener clickListener) {
        model.setExpanded(true);
        model.setVisibleCount(model.getMenuItems().size());

        bind(model, clickListener);
    }

    public interface OnReviewMenuItemClickListener {
        void onReviewMenuItemClick(String menuItemId);
    }
}

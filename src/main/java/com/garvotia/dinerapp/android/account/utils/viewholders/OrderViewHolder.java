/*
 * Caches every view that an order row's binding code touches, found by id once at construction, so
 * rebinding a recycled row needs no lookups.
 */
package com.garvotia.dinerapp.android.account.utils.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class OrderViewHolder extends RecyclerView.ViewHolder {
    /**
     * root is the same view passed to super, so it is also reachable as itemView.
     */
    public View root;
    public ImageView restaurantImage;
    public GHSTextView restaurantName;
    public GHSTextView canceledText;
    public GHSTextView detailsText;
    public GHSTextView itemText;
    public GHSTextView nextAvailableText;

    public GHSButton ctaButton;
    public View divider;
    public RelativeLayout ratingContainer;
    public RatingStarView ratingStars;

    /**
     * findViewById returns null for an id missing from the inflated layout, and each cast throws
     * ClassCastException if the view found there is of another type.
     */
    public OrderViewHolder(View v) {
        super(v);
        root = v;
        restaurantImage = (ImageView) v.findViewById(R.id.account_order_restaurant_image);
        restaurantName = (GHSTextView) v.findViewById(R.id.restaurant_name);
        canceledText = (GHSTextView) v.findViewById(R.id.canceled);
        detailsText = (GHSTextView) v.findViewById(R.id.account_order_details);
        itemText = (GHSTextView) v.findViewById(R.id.account_order_items);
        nextAvailableText = (GHSTextView) v.findViewById(R.id.next_available_time);
        ratingContainer = (RelativeLayout) v.findViewById(R.id.rating_star_container);
        ratingStars = (RatingStarView) v.findViewById(R.id.rating_star_view);
        ctaButton = (GHSButton) v.findViewById(R.id.account_modular_cta);
        divider = v.findViewById(R.id.account_item_divider);
    }
}

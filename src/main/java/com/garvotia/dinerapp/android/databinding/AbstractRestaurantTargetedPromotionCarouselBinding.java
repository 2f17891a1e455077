/*
 * Declares the typed views of a restaurant promotion carousel card and its two bound inputs, a
 * carousel item and an item action listener, and offers static factories that inflate that card's
 * layout through DataBindingUtil. A concrete subclass locates the views and hands them to this
 * constructor. It also implements the two setters, which store the input and schedule a rebind
 * that copies item data into the views. Callers inflate, then set the item and listener in either
 * order.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.rtp.carousel.RestaurantCarouselItem;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.dinerapp.android.views.carousel.ItemActionListener;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractRestaurantTargetedPromotionCarouselBinding
        extends ViewDataBinding {

    public final Barrier promoBarrier;

    public final LinearLayout titleContainer;

    public final GHSTextView nameText;
    public final GHSTextView subtitleText;

    public final LinearLayout detailsContainer;
    public final GHSTextView distanceText;
    public final ImageView imageView;
    public final GHSTextView addressText;
    public final GHSTextView cuisineText;
    public final RatingStarView ratingStars;
    public final GHSTextView etaText;
    public final GHSTextView priceText;
    public final GHSTextView statusText;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final GHSTextView badgeText;
    // variables
    protected RestaurantCarouselItem promotionItem;
    protected ItemActionListener carouselListener;

    protected AbstractRestaurantTargetedPromotionCarouselBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Barrier promoBarrier
            , LinearLayout titleContainer
            , GHSTextView nameText
            , GHSTextView subtitleText
            , LinearLayout detailsContainer
            , GHSTextView distanceText
            , ImageView imageView
            , GHSTextView addressText
            , GHSTextView cuisineText
            , RatingStarView ratingStars
            , GHSTextView etaText
            , GHSTextView priceText
            , GHSTextView statusText
            , CardView cardView
            , ConstraintLayout constraintLayout
            , GHSTextView badgeText) {
        super(bindingComponent, root, localFieldCount);
        this.promoBarrier = promoBarrier;
        this.titleContainer = titleContainer;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.detailsContainer = detailsContainer;
        this.distanceText = distanceText;
        this.imageView = imageView;
        this.addressText = addressText;
        this.cuisineText = cuisineText;
        this.ratingStars = ratingStars;
        this.etaText = etaText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.badgeText = badgeText;
    }

    /**
     * Shortcut that fills in DataBindingUtil's default component and otherwise delegates to the
     * four-argument factory.
     */
    public static AbstractRestaurantTargetedPromotionCarouselBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractRestaurantTargetedPromotionCarouselBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast succeeds only if the binding created for this layout extends this class;
        // otherwise a ClassCastException is thrown here.
        return (AbstractRestaurantTargetedPromotionCarouselBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_restaurant_targeted_promotion_carousel, root, attachToRoot, bindingComponent);
    }

    /**
     * The subclass in this package stores the item, marks it dirty and requests a rebind; a null
     * item leaves every text null and every visibility flag false on the next pass.
     */
    public abstract void setPromotionItem(RestaurantCarouselItem promotionItem);

    /**
     * The listener is read only when the card is clicked, so setting it rewrites no view.
     */
    public abstract void setCarouselListener(ItemActionListener carouselListener);

}

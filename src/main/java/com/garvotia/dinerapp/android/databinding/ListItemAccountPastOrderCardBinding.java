/*
 * Holds public references to the fourteen views of the past-order card layout and provides static
 * factories that inflate that layout. The constructor is protected and takes every view as an
 * argument plus a local field count, so a subclass builds the binding and fills these fields in
 * the order the parameters are listed. Both inflate overloads end in DataBindingUtil.inflate with
 * list_item_account_past_order_card and cast the result to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Every view field is final and set once in the constructor. Code holding the binding reads views
 * through these fields instead of calling findViewById.
 */
public abstract class ListItemAccountPastOrderCardBinding extends ViewDataBinding {

    public final GHSTextView itemsText;
    public final ImageView restaurantImage;
    public final GHSTextView typeInfoText;
    public final GHSButton reorderButton;
    public final LinearLayout imageShadowLayout;
    public final GHSTextView orderNoticeText;
    public final LinearLayout pastOrderContainer;
    public final LinearLayout ratingStarContainer;
    public final RatingStarView ratingStarView;
    public final GHSTextView ratingText;
    public final FrameLayout restaurantCardFrame;
    public final ImageView restaurantHeaderBackground;
    public final GHSTextView restaurantNameText;
    public final GHSTextView reviewText;

    /**
     * The parameter order must match the order of the casts in the subclass call. Swapping two
     * arguments of the same type would still compile but attach the wrong view to a field.
     */
    protected ListItemAccountPastOrderCardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.garvotia.patternlibrary.GHSTextView itemsText
        , android.widget.ImageView restaurantImage
        , com.garvotia.patternlibrary.GHSTextView typeInfoText
        , com.garvotia.patternlibrary.GHSButton reorderButton
        , android.widget.LinearLayout imageShadowLayout
        , com.garvotia.patternlibrary.GHSTextView orderNoticeText
        , android.widget.LinearLayout pastOrderContainer
        , android.widget.LinearLayout ratingStarContainer
        , com.garvotia.dinerapp.android.views.RatingStarView ratingStarView
        , com.garvotia.patternlibrary.GHSTextView ratingText
        , android.widget.FrameLayout restaurantCardFrame
        , android.widget.ImageView restaurantHeaderBackground
        , com.garvotia.patternlibrary.GHSTextView restaurantNameText
        , com.garvotia.patternlibrary.GHSTextView reviewText
    ) {
        // The local field count sets how many observable objects the binding can register. It must
        // be passed before any field is assigned, as the super constructor call is required to be
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsText = itemsText;
        this.restaurantImage = restaurantImage;
        this.typeInfoText = typeInfoText;
        this.reorderButton = reorderButton;
        this.imageShadowLayout = imageShadowLayout;
        this.orderNoticeText = orderNoticeText;
        this.pastOrderContainer = pastOrderContainer;
        this.ratingStarContainer = ratingStarContainer;
        this.ratingStarView = ratingStarView;
        this.ratingText = ratingText;
        this.restaurantCardFrame = restaurantCardFrame;
        this.restaurantHeaderBackground = restaurantHeaderBackground;
        this.restaurantNameText = restaurantNameText;
        this.reviewText = reviewText;
    }

    /**
     * Uses the binding component returned by DataBindingUtil.getDefaultComponent(). The overload below takes one explicitly.
     */
    public static ListItemAccountPastOrderCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root and attachToRoot are passed through unchanged, so the caller decides whether the
     * inflated card is added to root.
     */
    public static ListItemAccountPastOrderCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemAccountPastOrderCardBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.eat24.app.R.layout.list_item_account_past_order_card, root, attachToRoot, bindingComponent);
    }
}

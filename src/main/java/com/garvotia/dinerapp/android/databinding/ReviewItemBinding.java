/*
 * Declares the view fields of a review item row, such as the star rating, the reviewer name and
 * the menu-items and badges subviews. Instances are made by inflating review_item_view through
 * DataBindingUtil. A subclass supplies the views through the protected constructor, which stores
 * each one in a final public field. The two inflate overloads differ only in whether the caller
 * passes a DataBindingComponent or the default one is used.
 */
package com.garvotia.dinerapp.android.databinding;

/**
 * Callers reach views only through these final fields, which the constructor sets once and nothing
 * reassigns.
 */
public abstract class ReviewItemBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final com.garvotia.patternlibrary.GHSButton readFullResponse;
    @android.support.annotation.NonNull
    public final com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges.ReviewBadgesView badgesView;
    @android.support.annotation.NonNull
    public final com.garvotia.patternlibrary.GHSTextView contentText;
    @android.support.annotation.NonNull
    public final com.garvotia.patternlibrary.GHSTextView dateText;
    @android.support.annotation.NonNull
    public final android.view.View divider;
    @android.support.annotation.NonNull
    public final android.widget.ImageView image;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout imageHolder;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout innerContainer;
    @android.support.annotation.NonNull
    public final com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsView menuItemsView;
    @android.support.annotation.NonNull
    public final android.view.View responseBottomSpacer;
    @android.support.annotation.NonNull
    public final com.garvotia.patternlibrary.GHSTextView responseDate;
    @android.support.annotation.NonNull
    public final com.garvotia.patternlibrary.GHSTextView reviewerName;
    @android.support.annotation.NonNull
    public final com.garvotia.dinerapp.android.views.RatingStarView starRating;

    /**
     * Parameters come in the same order as the fields are declared. A subclass that swaps two
     * views of the same type, such as dateText and reviewerName, would still compile but would
     * expose the wrong view.
     */
    protected ReviewItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.garvotia.patternlibrary.GHSButton readFullResponse
        , com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges.ReviewBadgesView badgesView
        , com.garvotia.patternlibrary.GHSTextView contentText
        , com.garvotia.patternlibrary.GHSTextView dateText
        , android.view.View divider
        , android.widget.ImageView image
        , android.widget.FrameLayout imageHolder
        , android.widget.ImageView imageIcon
        , android.widget.RelativeLayout innerContainer
        , com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsView menuItemsView
        , android.view.View responseBottomSpacer
        , com.garvotia.patternlibrary.GHSTextView responseDate
        , com.garvotia.patternlibrary.GHSTextView reviewerName
        , com.garvotia.dinerapp.android.views.RatingStarView starRating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readFullResponse = readFullResponse;
        this.badgesView = badgesView;
        this.contentText = contentText;
        this.dateText = dateText;
        this.divider = divider;
        this.image = image;
        this.imageHolder = imageHolder;
        this.imageIcon = imageIcon;
        this.innerContainer = innerContainer;
        this.menuItemsView = menuItemsView;
        this.responseBottomSpacer = responseBottomSpacer;
        this.responseDate = responseDate;
        this.reviewerName = reviewerName;
        this.starRating = starRating;
    }
    @android.support.annotation.NonNull
    public static ReviewItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ReviewItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete binding class for review_item_view and returns it
        // as a ViewDataBinding, so the cast assumes that this layout maps to a ReviewItemBinding
        // subclass. When attachToRoot is true, the inflated view is added to root.
        return (ReviewItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.eat24.app.R.layout.review_item_view, root, attachToRoot, bindingComponent);
    }
}

/*
 * Gives typed access to nine views of list_item_discover_restaurant_carousel: an image, a save
 * frame with a bookmark image inside it, several text views, and a RatingStarView. It builds
 * bindings either by inflating the layout through DataBindingUtil or by binding an already
 * inflated root. The concrete subclass looks up each view and passes all nine to the constructor,
 * which keeps them in final fields. The short factory overloads fill in the default component and
 * defer to the full ones, so every path ends in a DataBindingUtil call with this layout id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_discover_restaurant_carousel: the views its callers use.
 */
public abstract class ListItemDiscoverRestaurantCarouselBinding extends ViewDataBinding {
    public final ImageView searchImage;
    public final FrameLayout saveIcon;
    public final ImageView saveBookmark;
    public final GHSTextView name;
    public final GHSTextView cuisines;
    public final RatingStarView starRating;
    public final GHSTextView ratingsCount;
    public final GHSTextView timeRange;
    public final GHSTextView priceMin;

    /**
     * The nine view parameters must stay in the same order as the subclass's casts of slots 1 to
     * 9; any mismatch puts a view in the wrong field or fails a cast.
     */
    protected ListItemDiscoverRestaurantCarouselBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView searchImage,
            FrameLayout saveIcon,
            ImageView saveBookmark,
            GHSTextView name,
            GHSTextView cuisines,
            RatingStarView starRating,
            GHSTextView ratingsCount,
            GHSTextView timeRange,
            GHSTextView priceMin
    ) {
        // localFieldCount is forwarded unchanged; the shown subclass passes 0 since it observes no
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.searchImage = searchImage;
        this.saveIcon = saveIcon;
        this.saveBookmark = saveBookmark;
        this.name = name;
        this.cuisines = cuisines;
        this.starRating = starRating;
        this.ratingsCount = ratingsCount;
        this.timeRange = timeRange;
        this.priceMin = priceMin;
    }

    public static ListItemDiscoverRestaurantCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters set through
        // DataBindingUtil.setDefaultComponent also reach this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDiscoverRestaurantCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent is used only to build layout params for the root; the
        // caller adds the view later.
        return DataBindingUtil.<ListItemDiscoverRestaurantCarouselBinding>inflate(inflater, R.layout.list_item_discover_restaurant_carousel, root, attachToRoot, bindingComponent);
    }

    public static ListItemDiscoverRestaurantCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDiscoverRestaurantCarouselBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's width and height attributes are not applied until
        // it is added to a container.
        return DataBindingUtil.<ListItemDiscoverRestaurantCarouselBinding>inflate(inflater, R.layout.list_item_discover_restaurant_carousel, null, false, bindingComponent);
    }

    public static ListItemDiscoverRestaurantCarouselBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDiscoverRestaurantCarouselBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view should be the root of this layout; the general binding that comes back is cast
        // to this type.
        return (ListItemDiscoverRestaurantCarouselBinding) bind(bindingComponent, view, R.layout.list_item_discover_restaurant_carousel);
    }
}

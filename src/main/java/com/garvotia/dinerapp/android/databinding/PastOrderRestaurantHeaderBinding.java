/*
 * Exposes the restaurant header layout of the past orders screen as typed, final view fields,
 * filled once by a subclass constructor from views found in the inflated tree. Static factories
 * either inflate R.layout.past_order_restaurant_header or bind a view already inflated from it.
 * The overloads without a DataBindingComponent forward to their counterparts with
 * DataBindingUtil.getDefaultComponent(), so three methods carry the layout id and the cast to this
 * type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.past_order_restaurant_header: the views its callers use.
 */
public abstract class PastOrderRestaurantHeaderBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView headerBackground;
    public final GHSTextView restaurantName;
    public final GHSTextView addressAndPhone;
    public final RatingStarView starRating;
    public final GHSTextView ratingsCount;

    /**
     * This is a positional contract. restaurantName, addressAndPhone and ratingsCount share the
     * GHSTextView type, so a subclass passing them in another order compiles and binds the wrong
     * text views.
     */
    protected PastOrderRestaurantHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RelativeLayout container,
            ImageView headerBackground,
            GHSTextView restaurantName,
            GHSTextView addressAndPhone,
            RatingStarView starRating,
            GHSTextView ratingsCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.headerBackground = headerBackground;
        this.restaurantName = restaurantName;
        this.addressAndPhone = addressAndPhone;
        this.starRating = starRating;
        this.ratingsCount = ratingsCount;
    }

    public static PastOrderRestaurantHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrderRestaurantHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the header is added to root; with false, root only lends its
        // layout params.
        return DataBindingUtil.<PastOrderRestaurantHeaderBinding>inflate(inflater, R.layout.past_order_restaurant_header, root, attachToRoot, bindingComponent);
    }

    public static PastOrderRestaurantHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrderRestaurantHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Returns the header unattached, with no parent to supply layout params.
        return DataBindingUtil.<PastOrderRestaurantHeaderBinding>inflate(inflater, R.layout.past_order_restaurant_header, null, false, bindingComponent);
    }

    public static PastOrderRestaurantHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrderRestaurantHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Returns the existing binding for a view of this layout, or creates one through the
        // component. The cast fails if the binding is of another type.
        return (PastOrderRestaurantHeaderBinding) bind(bindingComponent, view, R.layout.past_order_restaurant_header);
    }
}

/*
 * Holds the views of the autocomplete restaurant row: images, texts, two constraint Groups and a
 * Barrier. It gives inflate factories that create list_item_autocomplete_restaurant with no parent
 * and no attachment. The subclass passes every view into the protected constructor, in the order
 * its parameters are declared.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Groups and the Barrier are constraint-layout helpers that are kept as fields alongside the
 * visible views. A Group lets code change the visibility of the views it references together.
 */
public abstract class ListItemAutocompleteRestaurantBinding extends ViewDataBinding {

    public final Group iconsGroup;
    public final ImageView restaurantImage;
    public final TextView nameText;
    public final Barrier iconsBarrier;
    public final ImageView newImage;
    public final TextView gotoLabelText;
    public final Group ratingsGroup;
    public final TextView ratingsScoreText;
    public final ImageView ratingsStarImage;
    public final TextView whenForText;
    public final TextView gotoText;

    /**
     * The parameters are listed in the order the subclass casts its slots, and same-typed
     * neighbours, such as the many TextViews, must not be reordered.
     */
    protected ListItemAutocompleteRestaurantBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.Group iconsGroup
        , android.widget.ImageView restaurantImage
        , android.widget.TextView nameText
        , android.support.constraint.Barrier iconsBarrier
        , android.widget.ImageView newImage
        , android.widget.TextView gotoLabelText
        , android.support.constraint.Group ratingsGroup
        , android.widget.TextView ratingsScoreText
        , android.widget.ImageView ratingsStarImage
        , android.widget.TextView whenForText
        , android.widget.TextView gotoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconsGroup = iconsGroup;
        this.restaurantImage = restaurantImage;
        this.nameText = nameText;
        this.iconsBarrier = iconsBarrier;
        this.newImage = newImage;
        this.gotoLabelText = gotoLabelText;
        this.ratingsGroup = ratingsGroup;
        this.ratingsScoreText = ratingsScoreText;
        this.ratingsStarImage = ratingsStarImage;
        this.whenForText = whenForText;
        this.gotoText = gotoText;
    }

    public static ListItemAutocompleteRestaurantBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false to DataBindingUtil.inflate, so the caller is responsible for adding
     * the returned root to a parent.
     */
    public static ListItemAutocompleteRestaurantBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemAutocompleteRestaurantBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.eat24.app.R.layout.list_item_autocomplete_restaurant, null, false, bindingComponent);
    }
}

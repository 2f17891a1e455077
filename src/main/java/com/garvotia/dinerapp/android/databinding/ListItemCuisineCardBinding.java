/*
 * Exposes the card, image, selection icon and name views of list_item_cuisine_card as typed final
 * fields, and offers factory methods that either inflate that layout or bind a view already
 * inflated from it. Every overload funnels into DataBindingUtil with the layout id, and the
 * default component is filled in where the caller gives none. The subclass that DataBindingUtil
 * creates looks up the four views and passes them, in declaration order, to the constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSCardView;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_cuisine_card: the views its callers use.
 */
public abstract class ListItemCuisineCardBinding extends ViewDataBinding {
    public final GHSCardView cuisineCard;
    public final ImageView cuisineImage;
    public final ImageView cuisineSelectedIcon;
    public final GHSTextView cuisineName;

    /**
     * Parameter order must match the order in which the subclass casts its slots 1 to 4, or views
     * land in the wrong fields.
     */
    protected ListItemCuisineCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSCardView cuisineCard,
            ImageView cuisineImage,
            ImageView cuisineSelectedIcon,
            GHSTextView cuisineName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cuisineCard = cuisineCard;
        this.cuisineImage = cuisineImage;
        this.cuisineSelectedIcon = cuisineSelectedIcon;
        this.cuisineName = cuisineName;
    }

    public static ListItemCuisineCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that need no custom adapters can use
        // the short form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCuisineCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout params; the caller adds the
        // returned root itself, as list adapters do.
        return DataBindingUtil.<ListItemCuisineCardBinding>inflate(inflater, R.layout.list_item_cuisine_card, root, attachToRoot, bindingComponent);
    }

    public static ListItemCuisineCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCuisineCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemCuisineCardBinding>inflate(inflater, R.layout.list_item_cuisine_card, null, false, bindingComponent);
    }

    public static ListItemCuisineCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCuisineCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view passed in should be the root of this layout; the base bind result is cast to
        // this type.
        return (ListItemCuisineCardBinding) bind(bindingComponent, view, R.layout.list_item_cuisine_card);
    }
}

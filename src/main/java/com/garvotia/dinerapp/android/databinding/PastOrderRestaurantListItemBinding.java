/*
 * Gives typed, final access to the views of a past order restaurant list item. The item nests
 * custom header and order views from the past orders adapter package beside a button. Instances
 * come only from the static inflate and bind overloads. Those without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the ones that name
 * R.layout.past_order_restaurant_list_item.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantHeaderView;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantOrderView;
import com.garvotia.patternlibrary.GHSButton;

/**
 * Binding for R.layout.past_order_restaurant_list_item: the views its callers use.
 */
public abstract class PastOrderRestaurantListItemBinding extends ViewDataBinding {
    /**
     * Typed as the custom view classes themselves, so callers reach their own methods without a
     * cast.
     */
    public final PastOrderRestaurantHeaderView restaurant;
    public final PastOrderRestaurantOrderView order;
    public final GHSButton viewAllPastOrders;

    /**
     * Views arrive in field order. All three parameter types differ, so a misordered subclass call
     * fails to compile.
     */
    protected PastOrderRestaurantListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            PastOrderRestaurantHeaderView restaurant,
            PastOrderRestaurantOrderView order,
            GHSButton viewAllPastOrders
    ) {
        super(bindingComponent, root, localFieldCount);
        this.restaurant = restaurant;
        this.order = order;
        this.viewAllPastOrders = viewAllPastOrders;
    }

    public static PastOrderRestaurantListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrderRestaurantListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the item is not added to
        // it.
        return DataBindingUtil.<PastOrderRestaurantListItemBinding>inflate(inflater, R.layout.past_order_restaurant_list_item, root, attachToRoot, bindingComponent);
    }

    public static PastOrderRestaurantListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrderRestaurantListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Returns the item with no parent, so no root-derived layout params are applied.
        return DataBindingUtil.<PastOrderRestaurantListItemBinding>inflate(inflater, R.layout.past_order_restaurant_list_item, null, false, bindingComponent);
    }

    public static PastOrderRestaurantListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrderRestaurantListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // DataBindingUtil returns an existing binding for the view or creates one; the cast fails
        // if that binding is of another type.
        return (PastOrderRestaurantListItemBinding) bind(bindingComponent, view, R.layout.past_order_restaurant_list_item);
    }
}

/*
 * Holds final references to the views of one past order in the restaurant order layout and creates
 * them through static inflate and bind overloads. Overloads lacking a DataBindingComponent add
 * DataBindingUtil.getDefaultComponent(). The rest hand R.layout.past_order_restaurant_order to
 * DataBindingUtil or ViewDataBinding.bind and cast the result. Only a subclass constructor can
 * fill the fields, since the class is abstract and its constructor protected.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.past_order_restaurant_order: the views its callers use.
 */
public abstract class PastOrderRestaurantOrderBinding extends ViewDataBinding {
    public final LinearLayout pastOrder;
    public final GHSTextView accountOrderDetails;
    public final GHSTextView accountOrderItems;
    public final GHSTextView canceled;
    public final GHSTextView orderTotal;
    public final GHSButton pastOrderCta;

    /**
     * accountOrderDetails, accountOrderItems, canceled and orderTotal are all GHSTextView, so the
     * compiler cannot catch a subclass passing them in the wrong order.
     */
    protected PastOrderRestaurantOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout pastOrder,
            GHSTextView accountOrderDetails,
            GHSTextView accountOrderItems,
            GHSTextView canceled,
            GHSTextView orderTotal,
            GHSButton pastOrderCta
    ) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field table
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.pastOrder = pastOrder;
        this.accountOrderDetails = accountOrderDetails;
        this.accountOrderItems = accountOrderItems;
        this.canceled = canceled;
        this.orderTotal = orderTotal;
        this.pastOrderCta = pastOrderCta;
    }

    public static PastOrderRestaurantOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrderRestaurantOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot true adds the order view to root; false only takes root's layout params.
        return DataBindingUtil.<PastOrderRestaurantOrderBinding>inflate(inflater, R.layout.past_order_restaurant_order, root, attachToRoot, bindingComponent);
    }

    public static PastOrderRestaurantOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrderRestaurantOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the order view detached.
        return DataBindingUtil.<PastOrderRestaurantOrderBinding>inflate(inflater, R.layout.past_order_restaurant_order, null, false, bindingComponent);
    }

    public static PastOrderRestaurantOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrderRestaurantOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Returns the existing binding for the view or creates one. A binding of another type
        // makes the cast throw ClassCastException.
        return (PastOrderRestaurantOrderBinding) bind(bindingComponent, view, R.layout.past_order_restaurant_order);
    }
}

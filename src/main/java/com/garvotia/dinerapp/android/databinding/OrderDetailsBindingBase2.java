/*
 * Holds the parts of an order-details binding that do not depend on how the layout is bound: a
 * title text and an items list fixed at construction, plus a pricing view model that a subclass
 * stores and binds.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OrderDetailsBindingBase2 extends ViewDataBinding {
    public final GHSTextView titleText;
    public final RecyclerView itemsList;
    /**
     * Set through setOrderDetailsViewModel in OrderDetailsBindingImpl2 and read there during
     * executeBindings.
     */
    protected OrderDetailsPricingViewModel mOrderDetailsViewModel;

    protected OrderDetailsBindingBase2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            GHSTextView titleText, RecyclerView itemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemsList = itemsList;
    }

    public abstract void setOrderDetailsViewModel(OrderDetailsPricingViewModel orderDetailsViewModel);
}

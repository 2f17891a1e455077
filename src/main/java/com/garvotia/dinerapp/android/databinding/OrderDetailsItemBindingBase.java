/*
 * Holds the parts of an order-details header item binding: a title and a subtitle text fixed at
 * construction, plus an InstructionsViewModel that a subclass stores through
 * setOrderDetailsHeaderViewModel and binds.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.dinerapp.android.order_details.InstructionsViewModel;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OrderDetailsItemBindingBase extends ViewDataBinding {
    public final GHSTextView titleText;
    public final GHSTextView subtitleText;
    /**
     * Read by OrderDetailsItemBindingImpl's executeBindings for the instructions text and the
     * root's visibility.
     */
    protected InstructionsViewModel mOrderDetailsHeaderViewModel;

    protected OrderDetailsItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            GHSTextView titleText, GHSTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setOrderDetailsHeaderViewModel(InstructionsViewModel orderDetailsHeaderViewModel);
}

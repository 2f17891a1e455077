/*
 * Base binding for one pricing line: it keeps three text views as final references and a protected
 * PricingRow that a subclass stores when an item is set.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractOrderDetailsLineItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null until setItem runs. Until then the subclass's executeBindings writes null text
     * and zero values.
     */
    protected com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel.PricingRow mItem;
    public final GHSTextView detailText;
    public final GHSTextView subtitleText;
    public final GHSTextView titleText;

    protected AbstractOrderDetailsLineItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, GHSTextView titleText, GHSTextView subtitleText, GHSTextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}

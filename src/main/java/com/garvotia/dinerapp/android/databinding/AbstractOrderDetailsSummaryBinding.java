/*
 * Base binding for an ordered item summary: it keeps four text views as final references and a
 * protected OrderItemRow that a subclass stores when an item is set.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractOrderDetailsSummaryBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null until setItem runs. While it is null, the subclass writes null to every text view
     * and passes false for the options check.
     */
    protected com.garvotia.dinerapp.android.order_details.OrderDetailsPricingViewModel.OrderItemRow mItem;
    public final GHSTextView amountText;
    public final GHSTextView descriptionText;
    public final GHSTextView noteText;
    public final GHSTextView titleText;

    protected AbstractOrderDetailsSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, GHSTextView amountText, GHSTextView descriptionText, GHSTextView noteText, GHSTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.titleText = titleText;
    }

}

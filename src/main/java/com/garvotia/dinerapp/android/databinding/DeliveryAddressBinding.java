/*
 * Declares the public contract for an address binding: three GHSTextView views fixed at
 * construction, and one protected OrderDetailsAddressViewModel that a concrete subclass stores
 * through the abstract setter.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

public abstract class DeliveryAddressBinding extends android.databinding.ViewDataBinding {
    // views
    public final com.garvotia.patternlibrary.GHSTextView titleView;
    public final com.garvotia.patternlibrary.GHSTextView subtitleView;
    public final com.garvotia.patternlibrary.GHSTextView detailView;

    // variables
    protected com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel deliveryAddressModel;

    protected DeliveryAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.garvotia.patternlibrary.GHSTextView titleView
        , com.garvotia.patternlibrary.GHSTextView subtitleView
        , com.garvotia.patternlibrary.GHSTextView detailView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    /**
     * The parameter is named deliveryAddress, but subclasses keep the value in the
     * deliveryAddressModel field.
     */
    public abstract void setDeliveryAddress(com.garvotia.dinerapp.android.order_details.OrderDetailsAddressViewModel deliveryAddress);

}

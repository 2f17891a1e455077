/*
 * Declares the public contract for a two-button binding. The two GHSButton views are fixed once in
 * the constructor. The two protected variables, a CallRestaurantViewModel and an
 * OrderDetailsPresenter, are written only through the abstract setters that a concrete subclass
 * implements.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

public abstract class CtaButtonsBinding extends android.databinding.ViewDataBinding {
    // views
    public final com.garvotia.patternlibrary.GHSButton primaryButton;
    public final com.garvotia.patternlibrary.GHSButton secondaryButton;
    // variables
    protected com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel ctaModel;
    protected com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter ctaActionHandler;

    /**
     * localFieldCount is passed through to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected CtaButtonsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.garvotia.patternlibrary.GHSButton primaryButton
        , com.garvotia.patternlibrary.GHSButton secondaryButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setCtaModel(com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel ctaModel);

    public abstract void setCtaActionHandler(com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter ctaActionHandler);

}

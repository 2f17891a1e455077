/*
 * Declares the two variables of the order help layout, an action model and a label object, as
 * protected fields. Subclasses set them through the abstract setters, which must also mark the
 * binding for a rebind.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class OrderDetailsBindingBase extends ViewDataBinding {

    // variables
    @Nullable
    protected com.garvotia.dinerapp.android.order_details.HelpActionViewModel actions;
    @Nullable
    protected com.garvotia.dinerapp.android.order_details.HelpOptionLabels item;

    protected OrderDetailsBindingBase(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Implementations are expected to store the value and request a rebind; the subclass also
     * observes item for changes.
     */
    public abstract void setItem(@Nullable com.garvotia.dinerapp.android.order_details.HelpOptionLabels item);
    public abstract void setActions(@Nullable com.garvotia.dinerapp.android.order_details.HelpActionViewModel actions);

}

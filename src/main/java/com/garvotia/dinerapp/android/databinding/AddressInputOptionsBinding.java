/*
 * Holds final references to a LinearLayout and three GHSOldButton views, all set once by a
 * subclass through the protected constructor. There is no inflate method here, so instances come
 * from a subclass such as AddressInputOptionsBindingImpl, which locates the views and passes them
 * in.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.views.GHSOldButton;

public abstract class AddressInputOptionsBinding extends ViewDataBinding {
    public final GHSOldButton centerButton;
    public final LinearLayout optionsLayout;
    public final GHSOldButton leftButton;
    public final GHSOldButton rightButton;

    protected AddressInputOptionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSOldButton centerButton
        , LinearLayout optionsLayout
        , GHSOldButton leftButton
        , GHSOldButton rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerButton = centerButton;
        this.optionsLayout = optionsLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

}

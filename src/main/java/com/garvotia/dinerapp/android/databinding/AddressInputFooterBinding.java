/*
 * Holds the done button of an address input footer layout in a public final field, which the
 * protected constructor sets once after the base binding is built.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.patternlibrary.GHSButton;

public abstract class AddressInputFooterBinding extends ViewDataBinding {
    public final GHSButton doneButton;

    protected AddressInputFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.garvotia.patternlibrary.GHSButton doneButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.doneButton = doneButton;
    }
}

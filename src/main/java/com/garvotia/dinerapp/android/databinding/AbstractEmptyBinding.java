/*
 * Base type for a binding that exposes no named views; its one constructor passes the component,
 * root view and count of observed fields straight to ViewDataBinding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

public abstract class AbstractEmptyBinding extends android.databinding.ViewDataBinding {

    protected AbstractEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

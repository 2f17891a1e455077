/*
 * Base for bindings that expose no views as fields; it only forwards the component, root and
 * observable-field count to ViewDataBinding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

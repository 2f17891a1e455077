/*
 * Holds final references to two LinearLayouts of the view_allocation_details layout: the root and
 * an inner rows container. A subclass passes them once through the protected constructor. The
 * inflate methods forward the parent and attachToRoot flag, optionally with a
 * DataBindingComponent, and cast the result to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AllocationDetailsBinding extends ViewDataBinding {
    public final LinearLayout rowsLayout;
    public final LinearLayout rootLayout;

    protected AllocationDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rowsLayout
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowsLayout = rowsLayout;
        this.rootLayout = rootLayout;
    }
    /**
     * Delegates with DataBindingUtil's default DataBindingComponent.
     */
    public static AllocationDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AllocationDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout params and the caller adds the
        // view. The cast fails if the layout's binding is another type.
        return (AllocationDetailsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.eat24.app.R.layout.view_allocation_details, root, attachToRoot, bindingComponent);
    }

}

/*
 * Provides static factories that inflate list_item_cuisine_index or bind to a view inflated from
 * it. It exposes no view fields, so callers use the root view only. The short overloads add
 * DataBindingUtil's default component and delegate to the full ones.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;

/**
 * Binding for R.layout.list_item_cuisine_index: the views its callers use.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

    protected SingleTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
        // it.
        super(bindingComponent, root, localFieldCount);
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false lends layout params only; with true, the view is
        // added to root.
        return DataBindingUtil.<SingleTextBinding>inflate(inflater, R.layout.list_item_cuisine_index, root, attachToRoot, bindingComponent);
    }

    public static SingleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, leaving placement to the caller.
        return DataBindingUtil.<SingleTextBinding>inflate(inflater, R.layout.list_item_cuisine_index, null, false, bindingComponent);
    }

    public static SingleTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // view must be the root of a list_item_cuisine_index inflation; the cast narrows the
        // result to this type.
        return (SingleTextBinding) bind(bindingComponent, view, R.layout.list_item_cuisine_index);
    }
}

/*
 * Exposes the single RecyclerView of an account list layout, with static inflate and bind entry
 * points that all resolve to DataBindingUtil and this layout id. Overloads without a component use
 * the default one. Overloads without a parent inflate the layout detached.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;

/**
 * Binding for R.layout.list_account_modular_recycler: the views its callers use.
 */
public abstract class ListAccountModularRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Stores the recycler view that the subclass found in slot 1.
     */
    protected ListAccountModularRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Attaches to root only when attachToRoot is true.
     */
    public static ListAccountModularRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id decides which binding DataBindingUtil builds.
     */
    public static ListAccountModularRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListAccountModularRecyclerBinding>inflate(inflater, R.layout.list_account_modular_recycler, root, attachToRoot, bindingComponent);
    }

    public static ListAccountModularRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and false: the root is not attached and gets no parent layout params.
     */
    public static ListAccountModularRecyclerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListAccountModularRecyclerBinding>inflate(inflater, R.layout.list_account_modular_recycler, null, false, bindingComponent);
    }

    /**
     * Uses the default component to bind a view already inflated from this layout.
     */
    public static ListAccountModularRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from this layout.
     */
    public static ListAccountModularRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ListAccountModularRecyclerBinding) bind(bindingComponent, view, R.layout.list_account_modular_recycler);
    }
}

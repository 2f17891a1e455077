package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding type for the menu leaves list item. The flexbox is the only view it exposes.
 */
public abstract class EnterpriseMenuLeavesItemBinding extends android.databinding.ViewDataBinding  {

    public final FlexboxLayout flexboxLayout;

    protected EnterpriseMenuLeavesItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flexboxLayout
    ) {
        // The field is final, so it is assigned exactly once here, after the superclass is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout = flexboxLayout;
    }
    /**
     * This method receives LayoutInflater, root ViewGroup and attachToRoot boolean.
     *
     * @param inflater The LayoutInflater object.
     * @param root The root to which the inflated view will get attached if attachToRoot = true.
     * @param attachToRoot Pass true if the inflated view must be attached to the root ViewGroup.
     *
     * @return The ViewDataBinding object which represents the underlying UI element.
     */
    public static EnterpriseMenuLeavesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the one from DataBindingUtil.getDefaultComponent() is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives LayoutInflater, root ViewGroup and attachToRoot boolean.
     *
     * @param inflater The LayoutInflater object.
     * @param root The root to which the inflated view will get attached if attachToRoot = true.
     * @param attachToRoot Pass true if the inflated view must be attached to the root ViewGroup.
     * @param _bindingComponent The bindingComponent object.
     *
     * @return The ViewDataBinding object which represents the underlying UI element.
     */
    public static EnterpriseMenuLeavesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent _bindingComponent) {
        // The cast holds only while this layout produces this binding type; any other type throws
        // ClassCastException here.
        return (EnterpriseMenuLeavesItemBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_enterprise_menu_leaves, root, attachToRoot, _bindingComponent);
    }
}

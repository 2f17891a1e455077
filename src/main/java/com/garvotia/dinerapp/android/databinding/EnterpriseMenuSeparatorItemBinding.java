package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;

/**
 * Separator row binding. It exposes no child views, so callers only get the root.
 */
public abstract class EnterpriseMenuSeparatorItemBinding extends android.databinding.ViewDataBinding  {

    protected EnterpriseMenuSeparatorItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count is passed through unchanged; the Impl always passes 0.
        super(_bindingComponent, _root, _localFieldCount);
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
    public static EnterpriseMenuSeparatorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static EnterpriseMenuSeparatorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent _bindingComponent) {
        // The cast holds only while this layout produces this binding type; a different one throws
        // ClassCastException.
        return (EnterpriseMenuSeparatorItemBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_enterprise_menu_separator, root, attachToRoot, _bindingComponent);
    }
}

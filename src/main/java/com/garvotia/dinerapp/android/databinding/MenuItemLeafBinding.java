/*
 * Typed handle for the menu_item_leaf_view layout, whose only exposed view is a check box. The
 * inflate overloads pass either DataBindingUtil's default component or a given one and cast the
 * result to this type. attachToRoot decides whether the new view is added to root.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSCheckBox;

public abstract class MenuItemLeafBinding extends ViewDataBinding {
    public final GHSCheckBox checkBox;

    protected MenuItemLeafBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        GHSCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
    public static MenuItemLeafBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MenuItemLeafBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MenuItemLeafBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.menu_item_leaf_view, root, attachToRoot, bindingComponent);
    }
}

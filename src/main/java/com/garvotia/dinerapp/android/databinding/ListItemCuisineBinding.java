/*
 * Gives typed access to the two views of the list_item_cuisine layout and builds bindings for it,
 * either by inflating the layout through DataBindingUtil or by attaching to a root that is already
 * inflated. A concrete subclass finds the views in the tree and passes them to the constructor,
 * which keeps them in final fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_cuisine: the views its callers use.
 */
public abstract class ListItemCuisineBinding extends ViewDataBinding {
    public final ImageView cuisineSelectedIcon;
    public final GHSTextView cuisineName;

    /**
     * localFieldCount sizes the base class's table of observed fields; the shown subclass passes 0
     * because nothing here is observed.
     */
    protected ListItemCuisineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView cuisineSelectedIcon,
            GHSTextView cuisineName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cuisineSelectedIcon = cuisineSelectedIcon;
        this.cuisineName = cuisineName;
    }

    public static ListItemCuisineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any adapters set through
        // DataBindingUtil.setDefaultComponent also apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCuisineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemCuisineBinding>inflate(inflater, R.layout.list_item_cuisine, root, attachToRoot, bindingComponent);
    }

    public static ListItemCuisineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCuisineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the layout root's width and height attributes are not turned into
        // layout params; these come later from whatever container the view is added to.
        return DataBindingUtil.<ListItemCuisineBinding>inflate(inflater, R.layout.list_item_cuisine, null, false, bindingComponent);
    }

    public static ListItemCuisineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCuisineBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ListItemCuisineBinding) bind(bindingComponent, view, R.layout.list_item_cuisine);
    }
}

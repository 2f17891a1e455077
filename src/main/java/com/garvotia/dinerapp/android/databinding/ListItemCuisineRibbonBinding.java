/*
 * Holds the image and name views of list_item_cuisine_ribbon as typed final fields and offers
 * factory methods that either inflate that layout or bind to a view already inflated from it.
 * Every inflate and bind overload ends in DataBindingUtil with this layout id, and the short forms
 * fill in the default component.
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
 * Binding for R.layout.list_item_cuisine_ribbon: the views its callers use.
 */
public abstract class ListItemCuisineRibbonBinding extends ViewDataBinding {
    public final ImageView image;
    public final GHSTextView name;

    /**
     * The subclass supplies the views already looked up; localFieldCount is forwarded to size the
     * base class's observed-field table.
     */
    protected ListItemCuisineRibbonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView image,
            GHSTextView name
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
    }

    public static ListItemCuisineRibbonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCuisineRibbonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to the parent at once; false leaves adding it
        // to the caller.
        return DataBindingUtil.<ListItemCuisineRibbonBinding>inflate(inflater, R.layout.list_item_cuisine_ribbon, root, attachToRoot, bindingComponent);
    }

    public static ListItemCuisineRibbonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCuisineRibbonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout width and height attributes do not become
        // layout params until the view is placed in a container.
        return DataBindingUtil.<ListItemCuisineRibbonBinding>inflate(inflater, R.layout.list_item_cuisine_ribbon, null, false, bindingComponent);
    }

    public static ListItemCuisineRibbonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCuisineRibbonBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ListItemCuisineRibbonBinding) bind(bindingComponent, view, R.layout.list_item_cuisine_ribbon);
    }
}

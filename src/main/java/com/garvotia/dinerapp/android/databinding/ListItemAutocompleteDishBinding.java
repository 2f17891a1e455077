/*
 * Holds the two views of the autocomplete dish row, the magnifying-glass icon and the term text.
 * It supplies inflate factories that always create the row without a parent and without attaching
 * it, so the caller must add the returned root to a container itself.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ListItemAutocompleteDishBinding extends ViewDataBinding {

    public final ImageView magnifyingGlassIcon;
    public final TextView termText;

    protected ListItemAutocompleteDishBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView magnifyingGlassIcon
        , android.widget.TextView termText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magnifyingGlassIcon = magnifyingGlassIcon;
        this.termText = termText;
    }

    /**
     * Uses the binding component returned by DataBindingUtil.getDefaultComponent().
     */
    public static ListItemAutocompleteDishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null as the parent and false for attachToRoot to DataBindingUtil.inflate with
     * list_item_autocomplete_dish.
     */
    public static ListItemAutocompleteDishBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemAutocompleteDishBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.eat24.app.R.layout.list_item_autocomplete_dish, null, false, bindingComponent);
    }
}

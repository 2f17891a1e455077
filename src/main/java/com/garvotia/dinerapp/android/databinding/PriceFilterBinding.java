/*
 * Abstract binding for fragment_price_filter that exposes its two text views and its ranged button
 * group as public final fields. The static inflate methods build it through DataBindingUtil with
 * the layout id fixed, so callers get these views without looking them up by id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;
import com.garvotia.patternlibrary.TextRangedButtonGroup;

public abstract class PriceFilterBinding extends ViewDataBinding {
    // views
    public final GHSTextView priceDetailsTextView;
    public final GHSTextView priceFilterText;
    public final TextRangedButtonGroup pricesButtonGroup;

    /**
     * Parameter order here fixes the order in which the subclass must pass its cast binding slots;
     * no nested binding is registered.
     */
    protected PriceFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , GHSTextView priceDetailsTextView, GHSTextView priceFilterText, TextRangedButtonGroup pricesButtonGroup
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.priceDetailsTextView = priceDetailsTextView;
        this.priceFilterText = priceFilterText;
        this.pricesButtonGroup = pricesButtonGroup;
    }

    public static PriceFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PriceFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, the view takes root's layout params but stays unattached.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_price_filter, root, attachToRoot, bindingComponent);
    }

}

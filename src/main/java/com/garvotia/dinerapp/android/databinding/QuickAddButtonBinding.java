/*
 * Holds the quick-add button's image and spinner views and inflates view_quick_add_button into
 * this type. An overload takes an explicit DataBindingComponent. No variables are declared.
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
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.SpinnerView;

public abstract class QuickAddButtonBinding extends ViewDataBinding {
    public final ImageView addButtonImage;
    public final SpinnerView spinner;

    /**
     * The ImageView comes first and the SpinnerView second; the subclass supplies them from slots
     * 1 and 2.
     */
    protected QuickAddButtonBinding(DataBindingComponent bindingComponent, View view, int i, ImageView addButtonImage, SpinnerView spinner) {
        super(bindingComponent, view, i);
        this.addButtonImage = addButtonImage;
        this.spinner = spinner;
    }

    public static QuickAddButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Falls back to DataBindingUtil's default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static QuickAddButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        // attachToParent decides whether the inflated root is added to viewGroup.
        return (QuickAddButtonBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_quick_add_button, viewGroup, attachToParent, bindingComponent);
    }
}

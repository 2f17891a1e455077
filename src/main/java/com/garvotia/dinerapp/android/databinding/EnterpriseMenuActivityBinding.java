/*
 * Holds typed references to the views of the enterprise menu layout. These are the loading
 * flipper, a ConstraintLayout, a RecyclerView for menu items, a stepper and its section, item-name
 * and total-price text views, and an add-to-cart overlay. A subclass finds these views and passes
 * them to the protected constructor, which stores each once. Callers obtain an instance through
 * the static inflate methods.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;
import com.garvotia.patternlibrary.Stepper;

abstract public class EnterpriseMenuActivityBinding extends ViewDataBinding {

    public final LinearLayout addToCartOverlay;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView menuItemRecyclerView;
    public final Stepper stepper;
    public final RelativeLayout stepperSection;
    public final LoadingViewFlipper loadingFlipper;
    public final GHSTextView itemNameTextView;
    public final GHSTextView totalPriceTextView;

    protected EnterpriseMenuActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout addToCartOverlay
        , ConstraintLayout constraintLayout
        , RecyclerView menuItemRecyclerView
        , Stepper stepper
        , RelativeLayout stepperSection
        , LoadingViewFlipper loadingFlipper
        , GHSTextView itemNameTextView
        , GHSTextView totalPriceTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addToCartOverlay = addToCartOverlay;
        this.constraintLayout = constraintLayout;
        this.menuItemRecyclerView = menuItemRecyclerView;
        this.stepper = stepper;
        this.stepperSection = stepperSection;
        this.loadingFlipper = loadingFlipper;
        this.itemNameTextView = itemNameTextView;
        this.totalPriceTextView = totalPriceTextView;
    }


    /**
     * Uses DataBindingUtil's default component.
     */
    public static EnterpriseMenuActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseMenuActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attach, so the caller adds root. The cast
        // needs the binding created for this layout to extend this class.
        return (EnterpriseMenuActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_menu, null, false, bindingComponent);
    }
}

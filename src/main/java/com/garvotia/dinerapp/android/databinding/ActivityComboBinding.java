/*
 * Gives typed access to five views of the combo layout: a stepper with its label and section, a
 * recycler view and a loading flipper, each held in a final field that the subclass constructor
 * sets once. The static inflate and bind overloads all route to data binding with
 * R.layout.activity_combo. Where the caller leaves them out, the overloads fill in the default
 * component or a detached parent.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;
import com.garvotia.patternlibrary.Stepper;

/**
 * Binding for R.layout.activity_combo: the views its callers use.
 */
public abstract class ActivityComboBinding extends ViewDataBinding {
    public final GHSTextView quantityLabel;
    public final Stepper stepper;
    public final RelativeLayout stepperSection;
    public final RecyclerView recyclerView;
    public final LoadingViewFlipper flipper;

    protected ActivityComboBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView quantityLabel,
            Stepper stepper,
            RelativeLayout stepperSection,
            RecyclerView recyclerView,
            LoadingViewFlipper flipper
    ) {
        // The base constructor receives localFieldCount unchanged; the view fields are assigned
        // only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.quantityLabel = quantityLabel;
        this.stepper = stepper;
        this.stepperSection = stepperSection;
        this.recyclerView = recyclerView;
        this.flipper = flipper;
    }

    public static ActivityComboBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with whatever default component DataBindingUtil
        // holds at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComboBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityComboBinding>inflate(inflater, R.layout.activity_combo, root, attachToRoot, bindingComponent);
    }

    public static ActivityComboBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComboBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a root view that is not yet in any
        // hierarchy.
        return DataBindingUtil.<ActivityComboBinding>inflate(inflater, R.layout.activity_combo, null, false, bindingComponent);
    }

    public static ActivityComboBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComboBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds an already inflated view by this layout id and casts what ViewDataBinding's static
        // bind returns.
        return (ActivityComboBinding) bind(bindingComponent, view, R.layout.activity_combo);
    }
}

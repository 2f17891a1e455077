/*
 * Abstract binding for activity_cuisines that exposes two RecyclerViews, their section titles and
 * the LinearLayout of cuisine sections; inflate creates the layout detached from any parent, and
 * the one-argument form uses the default DataBindingComponent.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ActivityCuisinesBinding extends ViewDataBinding {
    public final RecyclerView cuisinesList;
    public final GHSTextView cuisinesSectionTitle;
    public final LinearLayout cuisinesSections;
    public final RecyclerView visualCuisines;
    public final GHSTextView visualSectionTitle;

    /**
     * The subclass passes the views found in the layout; each is stored once in the field of the
     * same name, and the base class records the root and localFieldCount.
     */
    protected ActivityCuisinesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      RecyclerView cuisinesList, GHSTextView cuisinesSectionTitle, LinearLayout cuisinesSections,
                                      RecyclerView visualCuisines, GHSTextView visualSectionTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cuisinesList = cuisinesList;
        this.cuisinesSectionTitle = cuisinesSectionTitle;
        this.cuisinesSections = cuisinesSections;
        this.visualCuisines = visualCuisines;
        this.visualSectionTitle = visualSectionTitle;
    }

    public static ActivityCuisinesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent the root view's layout attributes are not resolved against a container,
     * so callers supply layout parameters when they add the root.
     */
    public static ActivityCuisinesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cuisines, null, false, bindingComponent);
    }
}

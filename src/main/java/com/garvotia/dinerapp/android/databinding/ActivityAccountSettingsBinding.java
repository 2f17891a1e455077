/*
 * Abstract data binding class for the activity_account_settings layout: it exposes thirty views of
 * that layout as public final fields and offers inflate methods that go through DataBindingUtil. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one once, while the base ViewDataBinding keeps the root and the count of observed local
 * fields. Callers thus get typed access to the views.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
    /**
     * The text views, three RelativeLayout containers with their dividers, a FrameLayout, a
     * LinearLayout and a LoadingViewFlipper are all fixed at construction and cannot be swapped
     * later.
     */
    public final GHSTextView firstText;
    public final GHSTextView secondText;
    public final GHSTextView thirdText;
    public final RelativeLayout firstContainer;
    public final View firstDivider;
    public final GHSTextView fourthText;
    public final GHSTextView fifthText;
    public final GHSTextView sixthText;
    public final GHSTextView seventhText;
    public final FrameLayout frame;
    public final LinearLayout linearContainer;
    public final GHSTextView eighthText;
    public final GHSTextView ninthText;
    public final LoadingViewFlipper loadingFlipper;
    public final GHSTextView tenthText;
    public final GHSTextView eleventhText;
    public final RelativeLayout secondContainer;
    public final View secondDivider;
    public final GHSTextView twelfthText;
    public final GHSTextView thirteenthText;
    public final GHSTextView fourteenthText;
    public final GHSTextView fifteenthText;
    public final GHSTextView sixteenthText;
    public final GHSTextView seventeenthText;
    public final RelativeLayout thirdContainer;
    public final View thirdDivider;
    public final GHSTextView eighteenthText;
    public final GHSTextView nineteenthText;
    public final GHSTextView twentiethText;
    public final GHSTextView twentyFirstText;

    /**
     * Every argument after localFieldCount is assigned to the same-named field; the order must
     * match what the subclass passes, because swapped arguments of the same GHSTextView type would
     * still compile and bind the wrong view.
     */
    protected ActivityAccountSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             GHSTextView firstText, GHSTextView secondText, GHSTextView thirdText, RelativeLayout firstContainer, View firstDivider,
                                             GHSTextView fourthText, GHSTextView fifthText, GHSTextView sixthText, GHSTextView seventhText, FrameLayout frame,
                                             LinearLayout linearContainer, GHSTextView eighthText, GHSTextView ninthText, LoadingViewFlipper loadingFlipper, GHSTextView tenthText,
                                             GHSTextView eleventhText, RelativeLayout secondContainer, View secondDivider, GHSTextView twelfthText, GHSTextView thirteenthText,
                                             GHSTextView fourteenthText, GHSTextView fifteenthText, GHSTextView sixteenthText, GHSTextView seventeenthText,
                                             RelativeLayout thirdContainer, View thirdDivider,
                                             GHSTextView eighteenthText, GHSTextView nineteenthText, GHSTextView twentiethText, GHSTextView twentyFirstText
    ) {
        // Java requires the base constructor first; it records the binding component, root view
        // and localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstContainer = firstContainer;
        this.firstDivider = firstDivider;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.frame = frame;
        this.linearContainer = linearContainer;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.loadingFlipper = loadingFlipper;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.secondContainer = secondContainer;
        this.secondDivider = secondDivider;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.thirdContainer = thirdContainer;
        this.thirdDivider = thirdDivider;
        this.eighteenthText = eighteenthText;
        this.nineteenthText = nineteenthText;
        this.twentiethText = twentiethText;
        this.twentyFirstText = twentyFirstText;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; root and attachToRoot behave as
     * in LayoutInflater.inflate, so with attachToRoot false the root only supplies layout
     * parameters.
     */
    public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_account_settings and returns the binding for
        // it, typed by generics as this class; the component passed in supplies any binding
        // adapters the layout uses.
        return DataBindingUtil.inflate(inflater, R.layout.activity_account_settings, root, attachToRoot, bindingComponent);
    }
}

/*
 * Holds the four views of a donation toggle layout as public final fields, so callers reach the
 * switch, its container, the description and the learn-more button without looking them up. A
 * subclass supplies views it has already found. This class stores them after passing the
 * component, root and observable-field count to ViewDataBinding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class DonateToggleBinding extends ViewDataBinding {
    public final android.support.v7.widget.SwitchCompat donateToggle;
    public final android.widget.LinearLayout donateToggleContainer;
    public final com.garvotia.patternlibrary.GHSTextView donateToggleDescription;
    public final com.garvotia.patternlibrary.GHSButton learnMoreButton;

    protected DonateToggleBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.SwitchCompat donateToggle
        , android.widget.LinearLayout donateToggleContainer
        , com.garvotia.patternlibrary.GHSTextView donateToggleDescription
        , com.garvotia.patternlibrary.GHSButton learnMoreButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateToggle = donateToggle;
        this.donateToggleContainer = donateToggleContainer;
        this.donateToggleDescription = donateToggleDescription;
        this.learnMoreButton = learnMoreButton;
    }
}

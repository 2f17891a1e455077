/*
 * Exposes five tip buttons from the fragment_tip layout: cash, custom and three segment buttons.
 * Callers inflate through the static methods, which pass the parent and the attach flag to
 * DataBindingUtil.inflate with that layout. The result is cast back to this abstract type, and the
 * concrete subclass wires the buttons.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSOldButton;

public abstract class TipFragmentBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, each to a view found in the layout, so
     * they can be used as soon as inflate returns.
     */
    public final GHSOldButton cashButton;
    public final GHSOldButton customButton;
    public final GHSOldButton firstSegmentButton;
    public final GHSOldButton secondSegmentButton;
    public final GHSOldButton thirdSegmentButton;

    protected TipFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSOldButton cashButton
        , GHSOldButton customButton
        , GHSOldButton firstSegmentButton
        , GHSOldButton secondSegmentButton
        , GHSOldButton thirdSegmentButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashButton = cashButton;
        this.customButton = customButton;
        this.firstSegmentButton = firstSegmentButton;
        this.secondSegmentButton = secondSegmentButton;
        this.thirdSegmentButton = thirdSegmentButton;
    }

    /**
     * Delegates to the four-argument overload with the component from DataBindingUtil.getDefaultComponent().
     */
    public static TipFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TipFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the view itself.
        return (TipFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_tip, root, attachToRoot, bindingComponent);
    }

}

/*
 * Exposes the range dialog's title, progress bar and three buttons (dismiss, search and switch to
 * pickup) as public final fields, filled in by a subclass through the protected constructor. The
 * pair of inflate methods wraps DataBindingUtil.inflate on the range dialog layout; the shorter
 * form uses the default binding component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class RangeDialogFragmentBinding extends ViewDataBinding {
    public final GHSButton dismissButton;
    public final ProgressBar progressBar;
    public final GHSButton searchButton;
    public final GHSButton switchToPickupButton;
    public final GHSTextView title;
    protected RangeDialogFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSButton dismissButton
        , ProgressBar progressBar
        , GHSButton searchButton
        , GHSButton switchToPickupButton
        , GHSTextView title
        ) {
        // The base state is set up before any view field is assigned, and each final field is
        // written once.
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.progressBar = progressBar;
        this.searchButton = searchButton;
        this.switchToPickupButton = switchToPickupButton;
        this.title = title;
    }
    public static RangeDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RangeDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Returns whatever binding the layout maps to, cast to this type. root and attachToRoot go
        // straight to the inflater.
        return (RangeDialogFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_range, root, attachToRoot, bindingComponent);
    }
}

/*
 * Abstract holder for a dialog layout with an action button and primary and secondary text views,
 * exposed as final public fields. Its inflate pair loads R.layout.fragment_severity_one_dialog
 * through DataBindingUtil, with the short form using the default binding component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class SeverityOneDialogFragmentBinding extends ViewDataBinding {
    public final GHSButton actionButton;
    public final GHSTextView primaryText;
    public final GHSTextView secondaryText;
    protected SeverityOneDialogFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GHSButton actionButton
        , GHSTextView primaryText
        , GHSTextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public static SeverityOneDialogFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SeverityOneDialogFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached view tree, so layout
        // parameters on its root are not resolved against any parent; the caller must attach the
        // view.
        return (SeverityOneDialogFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_severity_one_dialog, null, false, bindingComponent);
    }
}

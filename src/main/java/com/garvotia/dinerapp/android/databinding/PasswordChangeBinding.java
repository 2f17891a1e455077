/*
 * Exposes the password change screen's eight views as typed final fields and inflates that layout
 * through data binding. A subclass finds the views and passes them to the protected constructor,
 * which only assigns them. The static inflate methods are the entry point for callers; the
 * one-argument form uses the default component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.dinerapp.android.views.GHSToggleButton;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class PasswordChangeBinding extends ViewDataBinding {
    public final GHSButton forgotYourPassword;
    public final GHSEditText currentPasswordEditText;
    public final GHSTextView currentPasswordLabel;
    public final GHSEditText newPasswordEditText;
    public final GHSTextView newPasswordLabel;
    public final GHSTextView requiredLabel;
    public final GHSButton saveButton;
    public final GHSToggleButton showPassword;
    /**
     * Three GHSTextView and two GHSEditText parameters sit close together, so a swap here still
     * type-checks; each view must go in the position of its field.
     */
    protected PasswordChangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSButton forgotYourPassword
        , GHSEditText currentPasswordEditText
        , GHSTextView currentPasswordLabel
        , GHSEditText newPasswordEditText
        , GHSTextView newPasswordLabel
        , GHSTextView requiredLabel
        , GHSButton saveButton
        , GHSToggleButton showPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotYourPassword = forgotYourPassword;
        this.currentPasswordEditText = currentPasswordEditText;
        this.currentPasswordLabel = currentPasswordLabel;
        this.newPasswordEditText = newPasswordEditText;
        this.newPasswordLabel = newPasswordLabel;
        this.requiredLabel = requiredLabel;
        this.saveButton = saveButton;
        this.showPassword = showPassword;
    }

    public static PasswordChangeBinding inflate(LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PasswordChangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Returns a root not attached to any parent; the cast throws if this layout resolves to
        // another binding type.
        return (PasswordChangeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_password_change, null, false, bindingComponent);
    }
}

/*
 * Exposes the views of the fragment_change_email layout as final fields and holds two bound
 * variables: viewModel, of type EmailInfoListener, and navigator, of type EmailFormViewModel. A
 * subclass stores these through the abstract setters. Inflation goes through DataBindingUtil, and
 * the three-argument overload uses the default binding component. The constructor stores only the
 * views, so both variables stay null until their setters run.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.email.presentation.EmailInfoListener;
import com.garvotia.dinerapp.android.account.email.presentation.fields.EmailFormViewModel;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.dinerapp.android.views.GHSToggleButton;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ChangeEmailBinding extends ViewDataBinding {
  public final GHSEditText emailInput;
  public final GHSTextView emailLabelText;
  public final GHSEditText confirmEmailInput;
  public final GHSTextView errorText;
  public final GHSTextView subtitleText;
  public final GHSButton saveButton;
  public final GHSToggleButton marketingToggle;
  public final GHSButton cancelButton;
  /**
   * Typed EmailInfoListener, set only through setViewModel and null until then; being protected,
   * only subclasses read it.
   */
  protected EmailInfoListener viewModel;
  /**
   * Typed EmailFormViewModel, set only through setNavigator and null until then.
   */
  protected EmailFormViewModel navigator;

  /**
   * Parameter order must match the field order, because emailInput and confirmEmailInput share the
   * GHSEditText type and the text fields share GHSTextView, so a swap would still compile.
   */
  protected ChangeEmailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSEditText emailInput, GHSTextView emailLabelText, GHSEditText confirmEmailInput,
      GHSTextView errorText, GHSTextView subtitleText, GHSButton saveButton,
      GHSToggleButton marketingToggle, GHSButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailLabelText = emailLabelText;
    this.confirmEmailInput = confirmEmailInput;
    this.errorText = errorText;
    this.subtitleText = subtitleText;
    this.saveButton = saveButton;
    this.marketingToggle = marketingToggle;
    this.cancelButton = cancelButton;
  }

  public static ChangeEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    return (ChangeEmailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_change_email, root, attachToRoot, _bindingComponent);
  }

  /**
   * Abstract here, so storing the value and any rebinding are left to the subclass.
   */
  public abstract void setViewModel(EmailInfoListener viewModel);

  public abstract void setNavigator(EmailFormViewModel navigator);
}

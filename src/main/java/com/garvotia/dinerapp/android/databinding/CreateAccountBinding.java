/*
 * Defines the typed view holder for the fragment_create_account layout. A subclass passes the
 * views it has already located into the protected constructor, which stores each one in a public
 * final field. The static inflate methods build an instance through DataBindingUtil. The
 * three-argument overload delegates to the four-argument one, so both inflate the same layout
 * resource and cast the result to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.dinerapp.android.views.GHSToggleButton;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class CreateAccountBinding extends ViewDataBinding {
  // Views
  public final RelativeLayout container;
  public final GHSEditText emailInput;
  public final GHSTextView emailLabel;
  public final GHSTextView errorMessage;
  public final GHSEditText passwordInput;
  public final GHSTextView passwordLabel;
  public final ScrollView scrollView;
  public final GHSToggleButton showPasswordToggle;
  public final GHSButton createAccountButton;

  /**
   * Each argument is stored by position, not by name: emailEditText fills emailInput,
   * passwordEditText fills passwordInput and signUpButton fills createAccountButton. A subclass
   * must therefore pass its views in this parameter order.
   */
  protected CreateAccountBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, RelativeLayout container, GHSEditText emailEditText, GHSTextView emailLabel, GHSTextView errorMessage, GHSEditText passwordEditText, GHSTextView passwordLabel, ScrollView scrollView, GHSToggleButton showPasswordToggle, GHSButton signUpButton) {
    super(bindingComponent, view, localFieldCount);
    this.container = container;
    this.emailInput = emailEditText;
    this.emailLabel = emailLabel;
    this.errorMessage = errorMessage;
    this.passwordInput = passwordEditText;
    this.passwordLabel = passwordLabel;
    this.scrollView = scrollView;
    this.showPasswordToggle = showPasswordToggle;
    this.createAccountButton = signUpButton;
  }

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent() when the caller supplies none.
   */
  public static CreateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CreateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast works only if DataBindingUtil creates a subclass of this type for
    // R.layout.fragment_create_account. When attachToRoot is false, root supplies only layout
    // parameters and the inflated view is not added to it.
    return (CreateAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_account, root, attachToRoot, bindingComponent);
  }
}

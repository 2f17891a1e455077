/*
 * Gives typed access to the fragment_login layout's views: labels, the email and password edit
 * texts, the show-password toggle, the sign-in and forgot-password buttons, the error and alert
 * text, the container and the scroll view. The views are set once in the constructor, and inflate
 * helpers return a bound instance. Several fields drop the login prefix of their parameter, such
 * as loginEmailEditText becoming emailEditText.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public abstract class LoginFragmentBinding extends ViewDataBinding {
  public final GHSTextView loginAlertLabel;

  public final RelativeLayout loginContainer;

  public final GHSEditText emailEditText;

  public final GHSTextView emailLabel;

  public final GHSTextView errorMessage;

  public final GHSButton forgotYourPassword;

  public final GHSEditText passwordEditText;

  public final GHSTextView passwordLabel;

  public final ScrollView loginScrollView;

  /**
   * Stored from the parameter loginShowPassword, the only field whose name differs from its
   * parameter by more than the login prefix.
   */
  public final GHSToggleButton showPasswordToggle;

  public final GHSButton signInButton;

  /**
   * Assigns each of the eleven views once; loginAlertLabel, loginContainer and loginScrollView
   * keep their names, and the rest drop the login prefix.
   */
  protected LoginFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      GHSTextView loginAlertLabel, RelativeLayout loginContainer, GHSEditText loginEmailEditText,
      GHSTextView loginEmailLabel, GHSTextView loginErrorMessage, GHSButton loginForgotYourPassword,
      GHSEditText loginPasswordEditText, GHSTextView loginPasswordLabel,
      ScrollView loginScrollView, GHSToggleButton loginShowPassword, GHSButton loginSignInButton) {
    // The super call has to come before the final fields are set, because Java requires it first
    // in a constructor.
    super(bindingComponent, root_, localFieldCount);
    this.loginAlertLabel = loginAlertLabel;
    this.loginContainer = loginContainer;
    this.emailEditText = loginEmailEditText;
    this.emailLabel = loginEmailLabel;
    this.errorMessage = loginErrorMessage;
    this.forgotYourPassword = loginForgotYourPassword;
    this.passwordEditText = loginPasswordEditText;
    this.passwordLabel = loginPasswordLabel;
    this.loginScrollView = loginScrollView;
    this.showPasswordToggle = loginShowPassword;
    this.signInButton = loginSignInButton;
  }

  public static LoginFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() for callers with no custom component;
    // attachToRoot follows LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // DataBindingUtil.inflate inflates fragment_login and returns the binding the library maps to
    // that layout, typed to this class.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }
}

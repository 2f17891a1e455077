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

/**
 * Binding for fragment_login. It has eleven views, including two GHSEditTexts, two GHSButtons and
 * four GHSTextViews, so a misordered constructor argument would still compile.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  public final GHSTextView loginAlertLabel;

  public final RelativeLayout loginContainer;

  public final GHSEditText loginEmailEditText;

  public final GHSTextView loginEmailLabel;

  public final GHSTextView loginErrorMessage;

  public final GHSButton loginForgotYourPassword;

  public final GHSEditText loginPasswordEditText;

  public final GHSTextView loginPasswordLabel;

  public final ScrollView loginScrollView;

  public final GHSToggleButton loginShowPassword;

  public final GHSButton loginSignInButton;

  /**
   * Fields are assigned once. Their order must mirror the argument order in
   * LoginFragmentBindingImpl.
   */
  protected LoginFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      GHSTextView loginAlertLabel, RelativeLayout loginContainer, GHSEditText loginEmailEditText,
      GHSTextView loginEmailLabel, GHSTextView loginErrorMessage, GHSButton loginForgotYourPassword,
      GHSEditText loginPasswordEditText, GHSTextView loginPasswordLabel,
      ScrollView loginScrollView, GHSToggleButton loginShowPassword, GHSButton loginSignInButton) {
    super(bindingComponent, root_, localFieldCount);
    this.loginAlertLabel = loginAlertLabel;
    this.loginContainer = loginContainer;
    this.loginEmailEditText = loginEmailEditText;
    this.loginEmailLabel = loginEmailLabel;
    this.loginErrorMessage = loginErrorMessage;
    this.loginForgotYourPassword = loginForgotYourPassword;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordLabel = loginPasswordLabel;
    this.loginScrollView = loginScrollView;
    this.loginShowPassword = loginShowPassword;
    this.loginSignInButton = loginSignInButton;
  }

  public static LoginFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the current default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // When attachToRoot is false, root only provides layout params and the view is not added to
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }
}

/*
 * Holds typed references to the twelve views of the activity_address_confirmation layout and
 * creates them by inflating that layout through DataBindingUtil. Both inflate overloads end in the
 * second one, which passes a null parent and attachToRoot false, so the returned binding's root
 * view is not attached to anything and the caller must attach it. The constructor takes each view
 * already located by a subclass and stores it in a public final field, so each reference stays
 * fixed for the binding's lifetime.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AddressConfirmationBinding extends ViewDataBinding {
  public final TextInputEditText addressInput;
  public final TextInputLayout addressInputLayout;
  public final EditText apartmentInput;
  public final GHSTextView subtitleText;
  public final FrameLayout progressContainer;
  public final LinearLayout formContainer;
  public final SwitchCompat toggleSwitch;
  public final EditText notesInput;
  public final GHSTextView errorText;
  public final GHSButton confirmButton;
  public final LoadingViewFlipper loadingFlipper;
  public final NestedScrollView scrollView;

  /**
   * Hands the component, root and local field count to ViewDataBinding before filling the fields.
   * A subclass must pass the views in exactly this parameter order, since types alone do not tell
   * apart, say, apartmentInput and notesInput, which are both EditText.
   */
  protected AddressConfirmationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressInput, TextInputLayout addressInputLayout,
      EditText apartmentInput, GHSTextView subtitleText, FrameLayout progressContainer,
      LinearLayout formContainer, SwitchCompat toggleSwitch, EditText notesInput,
      GHSTextView errorText, GHSButton confirmButton, LoadingViewFlipper loadingFlipper,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.addressInputLayout = addressInputLayout;
    this.apartmentInput = apartmentInput;
    this.subtitleText = subtitleText;
    this.progressContainer = progressContainer;
    this.formContainer = formContainer;
    this.toggleSwitch = toggleSwitch;
    this.notesInput = notesInput;
    this.errorText = errorText;
    this.confirmButton = confirmButton;
    this.loadingFlipper = loadingFlipper;
    this.scrollView = scrollView;
  }

  public static AddressConfirmationBinding inflate(LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AddressConfirmationBinding inflate(LayoutInflater inflater,
      DataBindingComponent _bindingComponent) {
    // With no parent given, the root view receives no layout params from a parent; the cast relies
    // on the layout being bound to a subclass of this type.
    return (AddressConfirmationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_address_confirmation, null, false, _bindingComponent);
  }
}

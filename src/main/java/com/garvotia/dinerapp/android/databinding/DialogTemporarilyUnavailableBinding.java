/*
 * Holds the close icon, message text and search button of the temporarily-unavailable dialog
 * layout, and inflates that layout through DataBindingUtil. The three-argument inflate fills in
 * the default component and delegates to the four-argument one. The four-argument form does the
 * inflation and casts the result back to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class DialogTemporarilyUnavailableBinding extends ViewDataBinding {
  public final GHSButton searchLocalOptionsButton;

  public final AppCompatImageView unavailableClose;

  public final GHSTextView unavailableText;

  protected DialogTemporarilyUnavailableBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSButton searchLocalOptionsButton, AppCompatImageView unavailableClose, GHSTextView unavailableText) {
    // Stored after the super call; a subclass supplies all three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLocalOptionsButton = searchLocalOptionsButton;
    this.unavailableClose = unavailableClose;
    this.unavailableText = unavailableText;
  }

  /**
   * Forwards root and attachToRoot unchanged and uses the component from
   * android.databinding.DataBindingUtil.getDefaultComponent().
   */
  public static DialogTemporarilyUnavailableBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogTemporarilyUnavailableBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the view stays detached.
    return (DialogTemporarilyUnavailableBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_temporarily_unavailable, root, attachToRoot, bindingComponent);
  }
}

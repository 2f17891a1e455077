/*
 * Exposes the description text view of the fragment_imf_notification layout, with inflate helpers
 * that return the binding for it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ImfNotificationFragmentBinding extends ViewDataBinding {
  public final GHSTextView imfNotificationDescription;

  protected ImfNotificationFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      GHSTextView imfNotificationDescription) {
    super(bindingComponent, root_, localFieldCount);
    this.imfNotificationDescription = imfNotificationDescription;
  }

  public static ImfNotificationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; the view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImfNotificationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // DataBindingUtil.inflate inflates fragment_imf_notification and returns the binding the
    // library maps to that layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_imf_notification, root, attachToRoot, component);
  }
}

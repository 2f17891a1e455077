/*
 * Base binding for an order tracking row, with a container, a "more" text and a tracking text as
 * final views. Its static factories inflate list_item_order_status_tracking through
 * DataBindingUtil. The three-argument overload supplies the default binding component and
 * otherwise behaves like the four-argument one.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractOrderTrackingBinding extends android.databinding.ViewDataBinding {
  public final LinearLayout trackingContainer;
  public final GHSTextView trackingMore;
  public final GHSTextView trackingText;

  protected AbstractOrderTrackingBinding(android.databinding.DataBindingComponent bindingComponent,
      View root, int localFieldCount, LinearLayout trackingContainer,
      GHSTextView trackingMore, GHSTextView trackingText) {
    // Views are stored only after ViewDataBinding has taken the component, root and observed-field
    // count.
    super(bindingComponent, root, localFieldCount);
    this.trackingContainer = trackingContainer;
    this.trackingMore = trackingMore;
    this.trackingText = trackingText;
  }

  public static AbstractOrderTrackingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AbstractOrderTrackingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // The type argument casts the inflated binding to this class.
    return android.databinding.DataBindingUtil.<AbstractOrderTrackingBinding>inflate(inflater, R.layout.list_item_order_status_tracking, root, attachToRoot, bindingComponent);
  }
}

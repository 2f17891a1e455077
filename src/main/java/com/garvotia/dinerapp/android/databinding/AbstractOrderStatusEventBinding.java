/*
 * Base binding for an order status event row, exposing message, time and title text views. Its
 * static factories inflate list_item_order_status_event through DataBindingUtil and return the
 * binding cast to this type. The three-argument form uses DataBindingUtil's default component, and
 * the four-argument form takes an explicit one.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractOrderStatusEventBinding extends android.databinding.ViewDataBinding {
  public final GHSTextView message;
  public final GHSTextView time;
  public final GHSTextView title;

  protected AbstractOrderStatusEventBinding(android.databinding.DataBindingComponent bindingComponent,
      View root, int localFieldCount, GHSTextView message, GHSTextView time, GHSTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.message = message;
    this.time = time;
    this.title = title;
  }

  public static AbstractOrderStatusEventBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil as the default; this may be null
    // if none was set.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AbstractOrderStatusEventBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // The type argument supplies the cast. The root and attachToRoot arguments follow
    // LayoutInflater's usual meaning.
    return android.databinding.DataBindingUtil.<AbstractOrderStatusEventBinding>inflate(inflater, R.layout.list_item_order_status_event, root, attachToRoot, bindingComponent);
  }
}

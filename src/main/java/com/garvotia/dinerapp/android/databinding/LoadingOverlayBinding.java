/*
 * Gives typed access to the loading overlay layout, a FrameLayout container holding a ProgressBar.
 * Unlike the list-item bindings, inflate takes no parent. The view is created with a null root and
 * left unattached, so it has no layout parameters until a caller adds it somewhere.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.eat24.app.R;

public abstract class LoadingOverlayBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final ProgressBar progressBar;
  protected LoadingOverlayBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, FrameLayout container, ProgressBar progressBar) {
    super(bindingComponent, root_, localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }
  public static LoadingOverlayBinding inflate(LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static LoadingOverlayBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return (LoadingOverlayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.loading_overlay, null, false, bindingComponent);
  }
}

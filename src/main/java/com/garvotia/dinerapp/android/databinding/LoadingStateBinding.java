/*
 * Abstract typed holder for a FrameLayout container and its ProgressBar, plus a protected
 * isLoading flag. It has no inflate methods, and subclasses decide through setLoading how the flag
 * is stored and shown.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public abstract class LoadingStateBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final ProgressBar progressBar;
  protected boolean isLoading;
  protected LoadingStateBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, FrameLayout container, ProgressBar progressBar) {
    super(bindingComponent, root_, localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  public abstract void setLoading(boolean isLoading);
}

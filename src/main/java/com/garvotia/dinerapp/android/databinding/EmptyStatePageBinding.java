/*
 * Declares the empty state page binding, which holds the binding of the included account empty
 * state card and offers inflate methods that build it from R.layout.fragment_empty_state_page.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;

public abstract class EmptyStatePageBinding extends ViewDataBinding {
  public final FragmentAccountEmptyStateCardBinding emptyStateLayout;

  protected EmptyStatePageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FragmentAccountEmptyStateCardBinding accountEmptyStateCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = accountEmptyStateCard;
    // Registering the card as a contained binding lets the data binding library tie the card's
    // lifecycle and rebinding to this binding.
    setContainedBinding(this.emptyStateLayout);
  }

  public static EmptyStatePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyStatePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<EmptyStatePageBinding>inflate(inflater, R.layout.fragment_empty_state_page, root, attachToRoot, bindingComponent);
  }
}

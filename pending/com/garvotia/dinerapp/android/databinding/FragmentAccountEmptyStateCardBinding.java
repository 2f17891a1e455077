package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Views of the fragment_account_empty_state_card layout. emptyStateRoot is the root view itself.
 */
public abstract class FragmentAccountEmptyStateCardBinding extends ViewDataBinding {
  public final LinearLayout emptyStateRoot;

  public final GHSButton accountEmptyStateExplore;

  public final GHSTextView emptyStateContent;

  public final GHSTextView emptyStateTitle;

  /**
   * The order is root, button, content, title. The Impl passes slots 0, 3, 2, 1.
   */
  protected FragmentAccountEmptyStateCardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyStateRoot, GHSButton accountEmptyStateExplore,
      GHSTextView emptyStateContent, GHSTextView emptyStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateRoot = emptyStateRoot;
    this.accountEmptyStateExplore = accountEmptyStateExplore;
    this.emptyStateContent = emptyStateContent;
    this.emptyStateTitle = emptyStateTitle;
  }
}

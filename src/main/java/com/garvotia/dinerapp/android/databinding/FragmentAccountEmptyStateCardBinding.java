/*
 * Keeps final references to an empty-state card's title, body text and action button, handed in by
 * a subclass constructor after the views are located.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Views of the fragment_account_empty_state_card layout. container is the root view itself.
 */
public abstract class FragmentAccountEmptyStateCardBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final GHSButton actionButton;

  public final GHSTextView emptyStateContent;

  public final GHSTextView emptyStateTitle;

  protected FragmentAccountEmptyStateCardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyStateRoot, GHSButton accountEmptyStateExplore,
      GHSTextView emptyStateContent, GHSTextView emptyStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = emptyStateRoot;
    // The layout's explore button is stored as actionButton, so callers use that name rather than
    // one derived from the id.
    this.actionButton = accountEmptyStateExplore;
    this.emptyStateContent = emptyStateContent;
    this.emptyStateTitle = emptyStateTitle;
  }
}

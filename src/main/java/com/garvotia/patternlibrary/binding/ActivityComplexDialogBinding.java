/*
 * Declares typed handles to the views of the activity_complex_dialog layout and static entry
 * points that inflate it. Each inflate call goes through DataBindingUtil, which returns a binding
 * whose constructor receives the looked-up views and stores each one in a final field, so the
 * handles never change after construction. Callers then reach the app bar, toolbar, header image
 * and the two containers through these fields instead of looking views up by id.
 */
package com.garvotia.patternlibrary.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvotia.patternlibrary.R;
import com.garvotia.patternlibrary.multiline_collapsing_layout.CollapsingToolbarLayout;

public abstract class ActivityComplexDialogBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;
  public final FrameLayout buttonContainer;
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  public final FrameLayout contentContainer;
  public final CoordinatorLayout coordinatorLayout;
  public final View expandedTitleScrim;
  public final ImageView headerImage;
  public final Toolbar toolbar;

  /**
   * Views arrive in field order after the three values meant for ViewDataBinding; the third value
   * sizes the base class's table of observed fields.
   */
  protected ActivityComplexDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout buttonContainer, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout contentContainer, CoordinatorLayout coordinatorLayout, View expandedTitleScrim,
      ImageView headerImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonContainer = buttonContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.expandedTitleScrim = expandedTitleScrim;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless one has been set.
   */
  public static ActivityComplexDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityComplexDialogBinding inflate(LayoutInflater inflater,
      DataBindingComponent _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and the
    // caller has to place getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_complex_dialog, null, false, _bindingComponent);
  }
}

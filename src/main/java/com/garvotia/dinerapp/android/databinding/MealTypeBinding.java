/*
 * Declares the binding for the activity_mealtype layout, whose only exposed view is a
 * RecyclerView, with inflate() factories that build it through DataBindingUtil unattached to any
 * parent.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

public abstract class MealTypeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView it found in slot 0, which is the layout's root view.
   */
  protected MealTypeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Same as the two-argument form, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static MealTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MealTypeBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent _bindingComponent) {
    // No parent and attachToParent false: the caller must add the returned root to its hierarchy.
    return android.databinding.DataBindingUtil.<MealTypeBinding>inflate(inflater, com.eat24.app.R.layout.activity_mealtype, null, false, _bindingComponent);
  }
}

/*
 * Declares the binding for the activity_menu_item layout: eight view fields filled by a subclass
 * constructor, and inflate() factories that build the binding through DataBindingUtil without
 * attaching it to a parent.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSButton;

public abstract class MenuItemBinding extends ViewDataBinding {
  public final GHSButton addButton;

  /**
   * Not located by id; the subclass takes it from a slot found by binding tag.
   */
  public final FrameLayout menuItemContainer;

  public final ImageView addItemOverlayImage;

  public final TextView addItemOverlayText;

  public final ExpandableListView menuItemChoiceList;

  public final FrameLayout menuItemOverlay;

  public final LoadingViewFlipper menuItemViewFlipper;

  /**
   * Typed as a plain View, so callers can't assume a layout type; the subclass casts it only to
   * View.
   */
  public final View phoneOnlyLayout;

  /**
   * Each field is assigned once here from a view the subclass already found, and stays final
   * afterwards.
   */
  protected MenuItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSButton addButton, FrameLayout menuItemContainer, ImageView addItemOverlayImage,
      TextView addItemOverlayText, ExpandableListView menuItemChoiceList,
      FrameLayout menuItemOverlay, LoadingViewFlipper menuItemViewFlipper, View phoneOnlyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.menuItemContainer = menuItemContainer;
    this.addItemOverlayImage = addItemOverlayImage;
    this.addItemOverlayText = addItemOverlayText;
    this.menuItemChoiceList = menuItemChoiceList;
    this.menuItemOverlay = menuItemOverlay;
    this.menuItemViewFlipper = menuItemViewFlipper;
    this.phoneOnlyLayout = phoneOnlyLayout;
  }

  /**
   * Same as the two-argument form, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static MenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MenuItemBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent _bindingComponent) {
    // Null parent and attachToParent false: the caller owns adding the root to a hierarchy.
    return android.databinding.DataBindingUtil.<MenuItemBinding>inflate(inflater, com.eat24.app.R.layout.activity_menu_item, null, false, _bindingComponent);
  }
}

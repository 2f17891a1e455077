/*
 * Gives typed access to the seven views of the list_item_saved_restaurant layout: the image and
 * its shadow container, the save icon container and bookmark image, and the name, details and
 * time-interval text views. The static inflate methods delegate to DataBindingUtil, whose binding
 * fills each final field through the protected constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class SavedRestaurantBinding extends ViewDataBinding {
  public final GHSTextView details;
  public final GHSTextView name;
  public final LinearLayout preorderImageShadow;
  public final AppCompatImageView saveBookmark;
  public final LinearLayout saveIcon;
  public final AppCompatImageView searchImage;
  public final GHSTextView timeInterval;
  /**
   * Parameters follow field order, not layout order. The subclass passes array slots by position,
   * so exchanging two arguments of the same type, such as details and name, would bind the wrong
   * views without any compile error.
   */
  protected SavedRestaurantBinding(DataBindingComponent bindingComponent, View root_,
                                       int localFieldCount, GHSTextView details,
                                       GHSTextView name, LinearLayout preorderImageShadow,
                                       AppCompatImageView saveBookmark, LinearLayout saveIcon,
                                       AppCompatImageView searchImage, GHSTextView timeInterval) {
    super(bindingComponent, root_, localFieldCount);
    this.details = details;
    this.name = name;
    this.preorderImageShadow = preorderImageShadow;
    this.saveBookmark = saveBookmark;
    this.saveIcon = saveIcon;
    this.searchImage = searchImage;
    this.timeInterval = timeInterval;
  }
  public static SavedRestaurantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static SavedRestaurantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SavedRestaurantBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_saved_restaurant, root, attachToRoot, bindingComponent);
  }
}

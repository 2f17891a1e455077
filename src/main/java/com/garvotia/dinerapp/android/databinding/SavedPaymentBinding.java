/*
 * Gives typed access to the eight views of the list_item_saved_payment layout: the delete and edit
 * containers, the sliding container, the radio button, the image and its card, and two text views.
 * The static inflate methods delegate to DataBindingUtil. The binding it returns fills each final
 * field once through the protected constructor, whose arguments come in the fixed order declared
 * below.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class SavedPaymentBinding extends ViewDataBinding {
  public final LinearLayout deleteItem;
  public final LinearLayout editButtonContainer;
  public final GHSTextView description;
  public final ImageView image;
  public final CardView imageContainer;
  public final GHSTextView info;
  public final RadioButton radioButton;
  public final RelativeLayout slideContainer;
  /**
   * Argument order is part of the contract with the subclass, which passes array slots by
   * position. Swapping two parameters of the same type, such as deleteItem and
   * editButtonContainer, would still compile but bind the wrong views.
   */
  protected SavedPaymentBinding(DataBindingComponent bindingComponent, View root_,
                                    int localFieldCount, LinearLayout deleteItem,
                                    LinearLayout editButtonContainer, GHSTextView description,
                                    ImageView image, CardView imageContainer, GHSTextView info,
                                    RadioButton radioButton, RelativeLayout slideContainer) {
    super(bindingComponent, root_, localFieldCount);
    this.deleteItem = deleteItem;
    this.editButtonContainer = editButtonContainer;
    this.description = description;
    this.image = image;
    this.imageContainer = imageContainer;
    this.info = info;
    this.radioButton = radioButton;
    this.slideContainer = slideContainer;
  }
  public static SavedPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static SavedPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SavedPaymentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_saved_payment, root, attachToRoot, bindingComponent);
  }
}

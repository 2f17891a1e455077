/*
 * Declares the event promo dialog binding: eight final view fields for the image, title, text and
 * button areas, each set once by the constructor, plus inflate methods that create the binding
 * from R.layout.fragment_event_promo_dialog.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class EventPromoDialogBinding extends ViewDataBinding {
  public final LinearLayout contentContainer;

  public final ImageView image;

  public final RelativeLayout imageContainer;

  public final GHSButton primaryButton;

  public final GHSTextView primaryText;

  public final GHSButton secondaryButton;

  public final GHSTextView secondaryText;

  public final GHSTextView title;

  /**
   * Parameters arrive in this fixed order from the concrete binding, which casts each one from its
   * slot in the mapped view array. _localFieldCount is the number of observable fields to watch,
   * and the concrete binding passes zero.
   */
  protected EventPromoDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, ImageView image,
      RelativeLayout imageContainer, GHSButton primaryButton, GHSTextView primaryText,
      GHSButton secondaryButton, GHSTextView secondaryText, GHSTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.primaryButton = primaryButton;
    this.primaryText = primaryText;
    this.secondaryButton = secondaryButton;
    this.secondaryText = secondaryText;
    this.title = title;
  }

  public static EventPromoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EventPromoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // The layout resource decides which concrete binding the library creates, and the type
    // argument types the result.
    return android.databinding.DataBindingUtil.<EventPromoDialogBinding>inflate(inflater, R.layout.fragment_event_promo_dialog, root, attachToRoot, bindingComponent);
  }
}

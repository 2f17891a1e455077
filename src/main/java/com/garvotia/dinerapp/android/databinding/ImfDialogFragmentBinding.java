/*
 * Gives typed access to the imf dialog layout's views: image containers, text views, up to three
 * buttons with spacer views, and the scroll view at the top, together with inflate helpers. The
 * constructor stores fourteen views once, and several parameters map to shorter field names. For
 * example, imfDialogImagePhotography becomes photography and imfDialogPrimaryButton becomes
 * primaryButton.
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
import android.widget.ScrollView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ImfDialogFragmentBinding extends ViewDataBinding {
  public final GHSTextView bodyText;

  public final LinearLayout buttonsContainer;

  public final GHSTextView captionCopyText;

  public final LinearLayout imfDialogContentContainer;

  public final RelativeLayout imageContainer;

  public final ImageView illustration;

  public final ImageView photography;

  public final GHSButton primaryButton;

  /**
   * Holds the view from slot 0, the top of the mapped tree, as the subclass constructor shows.
   */
  public final ScrollView imfDialogScrollView;

  public final GHSButton secondaryButton;

  /**
   * Spacer views are kept as plain View references so callers can change them together with the
   * buttons next to them.
   */
  public final View secondarySpacing;

  public final GHSButton tertiaryButton;

  public final View tertiarySpacing;

  public final GHSTextView title;

  /**
   * Each parameter goes to exactly one field; the ones prefixed imfDialog lose that prefix, except
   * imfDialogContentContainer and imfDialogScrollView, which keep their full names.
   */
  protected ImfDialogFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      GHSTextView imfDialogBodyText, LinearLayout imfDialogButtonsContainer,
      GHSTextView imfDialogCaptionCopyText, LinearLayout imfDialogContentContainer,
      RelativeLayout imfDialogImageContainer, ImageView imfDialogImageIllustration,
      ImageView imfDialogImagePhotography, GHSButton imfDialogPrimaryButton,
      ScrollView imfDialogScrollView, GHSButton imfDialogSecondaryButton,
      View imfDialogSecondarySpacing, GHSButton imfDialogTertiaryButton,
      View imfDialogTertiarySpacing, GHSTextView imfDialogTitle) {
    // The superclass must be set up before these final fields are assigned, because Java requires
    // the super call first in the constructor.
    super(bindingComponent, root_, localFieldCount);
    this.bodyText = imfDialogBodyText;
    this.buttonsContainer = imfDialogButtonsContainer;
    this.captionCopyText = imfDialogCaptionCopyText;
    this.imfDialogContentContainer = imfDialogContentContainer;
    this.imageContainer = imfDialogImageContainer;
    this.illustration = imfDialogImageIllustration;
    this.photography = imfDialogImagePhotography;
    this.primaryButton = imfDialogPrimaryButton;
    this.imfDialogScrollView = imfDialogScrollView;
    this.secondaryButton = imfDialogSecondaryButton;
    this.secondarySpacing = imfDialogSecondarySpacing;
    this.tertiaryButton = imfDialogTertiaryButton;
    this.tertiarySpacing = imfDialogTertiarySpacing;
    this.title = imfDialogTitle;
  }

  public static ImfDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImfDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // DataBindingUtil.inflate inflates fragment_imf_dialog and returns the binding the library
    // associates with that layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_imf_dialog, root, attachToRoot, component);
  }
}

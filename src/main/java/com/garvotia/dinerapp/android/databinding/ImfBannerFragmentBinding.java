/*
 * Gives typed access to the imf banner layout's views and offers inflate helpers that return a
 * bound instance. Several fields are shorter than their constructor parameters: for example,
 * imfBannerBadge is stored as badge and imfBannerCta as cta. The subclass fills all of them once,
 * from slots found in the inflated tree.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ImfBannerFragmentBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView badge;

  public final ConstraintLayout imfBannerContainer;

  public final GHSTextView cta;

  public final GHSTextView description;

  public final ImageView image;

  /**
   * Filled from slot 0, the top of the mapped tree; it is separate from the root_ parameter, which
   * goes to the superclass.
   */
  public final ConstraintLayout root;

  public final View imfBannerShadow;

  public final GHSTextView title;

  /**
   * Stores each parameter in the field with the shorter name, such as imfBannerImage into image;
   * guideline, imfBannerContainer and imfBannerShadow keep their names.
   */
  protected ImfBannerFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      Guideline guideline, ImageView imfBannerBadge, ConstraintLayout imfBannerContainer,
      GHSTextView imfBannerCta, GHSTextView imfBannerDescription, ImageView imfBannerImage,
      ConstraintLayout imfBannerRoot, View imfBannerShadow, GHSTextView imfBannerTitle) {
    super(bindingComponent, root_, localFieldCount);
    this.guideline = guideline;
    this.badge = imfBannerBadge;
    this.imfBannerContainer = imfBannerContainer;
    this.cta = imfBannerCta;
    this.description = imfBannerDescription;
    this.image = imfBannerImage;
    this.root = imfBannerRoot;
    this.imfBannerShadow = imfBannerShadow;
    this.title = imfBannerTitle;
  }

  public static ImfBannerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component; view attachment follows
    // LayoutInflater's attachToRoot rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImfBannerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // DataBindingUtil.inflate inflates fragment_imf_banner and returns the binding the library
    // maps to that layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_imf_banner, root, attachToRoot, component);
  }
}

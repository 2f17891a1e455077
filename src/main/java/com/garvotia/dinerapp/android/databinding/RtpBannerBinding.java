/*
 * Gives typed access to the seven identified views of the view_rtp_banner layout and inflates it
 * through DataBindingUtil. The static inflate methods return the concrete binding, whose
 * constructor stores each view in a public final field. Callers then set text and images on the
 * title, description, redeem condition, terms and icon views directly. No variables are bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class RtpBannerBinding extends ViewDataBinding {
  /**
   * The view parameters after _localFieldCount are positional. The subclass passes its lookup
   * slots in this order, so any reordering must be matched there.
   */
  protected RtpBannerBinding(DataBindingComponent _bindingComponent
      ,  View _root
      ,  int _localFieldCount
      ,  ConstraintLayout blueCard
      ,  GHSTextView descriptionTextView
      ,  ImageView iconImageView
      ,  GHSTextView redeemConditionTextView
      ,  GHSTextView termsTextView
      ,  GHSTextView titleTextView
      ,  ConstraintLayout whiteCard
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueCard = blueCard;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.redeemConditionTextView = redeemConditionTextView;
    this.termsTextView = termsTextView;
    this.titleTextView = titleTextView;
    this.whiteCard = whiteCard;
  }
  public final ConstraintLayout blueCard;
  public final GHSTextView descriptionTextView;
  public final ImageView iconImageView;
  public final GHSTextView redeemConditionTextView;
  public final GHSTextView termsTextView;
  public final GHSTextView titleTextView;
  public final ConstraintLayout whiteCard;
  /**
   * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  public static RtpBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static RtpBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (RtpBannerBinding)DataBindingUtil.inflate(inflater, R.layout.view_rtp_banner, root, attachToRoot, bindingComponent);
  }
}

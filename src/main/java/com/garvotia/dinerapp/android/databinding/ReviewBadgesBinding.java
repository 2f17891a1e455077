/*
 * Declares the typed view holder for a row of review badges (new diner, review count, regular, top
 * reviewer), each shown as an icon with a text, with new diner shown as text only. It only stores
 * view references handed in by a subclass and has no inflate or bind helpers of its own.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class ReviewBadgesBinding extends ViewDataBinding {
  public final GHSTextView newDinerText;

  public final AppCompatImageView numReviewsIcon;

  public final GHSTextView numReviewsText;

  public final ImageView regularIcon;

  public final GHSTextView regularText;

  public final ImageView topReviewerIcon;

  public final GHSTextView topReviewerText;

  protected ReviewBadgesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSTextView newDinerText, AppCompatImageView numReviewsIcon, GHSTextView numReviewsText,
      ImageView regularIcon, GHSTextView regularText, ImageView topReviewerIcon,
      GHSTextView topReviewerText) {
    // _localFieldCount tells the base class how many observable fields a subclass will track; this
    // class registers none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.newDinerText = newDinerText;
    this.numReviewsIcon = numReviewsIcon;
    this.numReviewsText = numReviewsText;
    this.regularIcon = regularIcon;
    this.regularText = regularText;
    this.topReviewerIcon = topReviewerIcon;
    this.topReviewerText = topReviewerText;
  }
}

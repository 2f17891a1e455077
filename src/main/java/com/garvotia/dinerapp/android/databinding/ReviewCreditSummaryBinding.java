/*
 * Exposes sixteen views of the review_credit_summary layout as public final fields, and provides
 * inflate overloads that return the binding typed. The fields group into header, body, footer, and
 * action parts, each with a container and its texts or icon, plus a divider. The three-argument
 * inflate uses the default component and delegates to the four-argument one, which casts the
 * DataBindingUtil result.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Abstract: a subclass passes every view to the constructor, and the fields are never reassigned
 * after that.
 */
public abstract class ReviewCreditSummaryBinding extends ViewDataBinding {
  public final GHSTextView headerText;

  public final RelativeLayout headerContainer;

  public final GHSTextView headerSubtitle;

  /**
   * Typed as AppCompatImageView, while bodyIcon is a plain ImageView. The declared types determine
   * which methods callers can use without a cast.
   */
  public final AppCompatImageView headerIcon;

  public final RelativeLayout bodyContainer;

  public final GHSTextView bodyTitle;

  /**
   * A plain ImageView, unlike headerIcon, so any AppCompat-specific calls would need a cast.
   */
  public final ImageView bodyIcon;

  public final GHSTextView bodyText;

  public final GHSTextView footerText;

  public final LinearLayout footerContainer;

  public final GHSTextView amountText;

  public final GHSTextView labelText;

  public final GHSTextView valueText;

  public final GHSTextView actionText;

  public final RelativeLayout actionContainer;

  /**
   * Typed as a plain View, so only base View operations, such as visibility, are available on it
   * without a cast.
   */
  public final View divider;

  /**
   * Parameters follow the field order exactly; a subclass that passes views in any other order
   * will store them under the wrong names.
   */
  protected ReviewCreditSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSTextView headerText, RelativeLayout headerContainer, GHSTextView headerSubtitle,
      AppCompatImageView headerIcon, RelativeLayout bodyContainer, GHSTextView bodyTitle,
      ImageView bodyIcon, GHSTextView bodyText, GHSTextView footerText, LinearLayout footerContainer,
      GHSTextView amountText, GHSTextView labelText, GHSTextView valueText, GHSTextView actionText,
      RelativeLayout actionContainer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerContainer = headerContainer;
    this.headerSubtitle = headerSubtitle;
    this.headerIcon = headerIcon;
    this.bodyContainer = bodyContainer;
    this.bodyTitle = bodyTitle;
    this.bodyIcon = bodyIcon;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.amountText = amountText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.actionText = actionText;
    this.actionContainer = actionContainer;
    this.divider = divider;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  public static ReviewCreditSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewCreditSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // Returns the binding cast to this class. With attachToRoot false, root only supplies layout
    // params, and the caller attaches getRoot() later.
    return (ReviewCreditSummaryBinding)DataBindingUtil.inflate(inflater, R.layout.review_credit_summary, root, attachToRoot, _bindingComponent);
  }
}

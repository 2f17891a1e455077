/*
 * Declares typed handles for the views of the activity_checkout layout, plus static methods that
 * inflate that layout and return it as this type. A subclass passes the concrete views to the
 * protected constructor, which stores each one in a public final field. Callers then read views
 * straight from those fields instead of looking them up by id. The inflate overloads go through
 * DataBindingUtil, and the cast on the result holds only if that layout is bound to a subclass of
 * this class. One entry is a nested DonateToggleBinding for an included layout rather than a view,
 * and it is linked to this binding during construction.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.CreditExpenseReport;
import com.garvotia.dinerapp.android.views.CreditReviewSummary;
import com.garvotia.dinerapp.android.views.CreditSplitView;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Abstract, so instances come only from a subclass, reached through the inflate methods below.
 * Every field is final and is set exactly once in the constructor, so a reference read from one
 * stays the same for the binding's whole life.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  public final GHSTextView creditAmount;

  public final GHSTextView creditLabel;

  public final LinearLayout creditContainer;

  public final CreditExpenseReport expenseReport;

  public final CreditReviewSummary reviewSummary;

  public final CreditSplitView splitView;

  /**
   * Unlike the fields around it, this holds a child binding rather than a view. The views of the
   * included layout are reached through this child's own fields.
   */
  public final DonateToggleBinding containedBinding;

  public final GHSButton submitButton;

  public final GHSTextView headerText;

  public final GHSTextView footerText;

  public final LinearLayout footerContainer;

  public final GHSTextView noteText;

  public final LinearLayout noteContainer;

  public final GHSTextView detailText;

  public final RelativeLayout detailContainer;

  public final GHSTextView statusText;

  public final View divider;

  public final GHSEditText inputField;

  public final GHSTextView actionText;

  public final GHSButton actionButton;

  public final ProgressBar progressBar;

  public final GHSButton cancelButton;

  public final LinearLayout buttonContainer;

  public final GHSEditText amountInput;

  public final GHSTextView subtotalText;

  public final GHSTextView totalText;

  public final ProgressBar loadingBar;

  public final ViewFlipper viewFlipper;

  public final View separator;

  public final GHSTextView tipText;

  public final LinearLayout tipContainer;

  public final GHSTextView taxText;

  public final FrameLayout frameLayout;

  public final GHSTextView serviceFeeText;

  public final LinearLayout feeContainer;

  public final GHSTextView deliveryText;

  public final GHSTextView promoText;

  public final GHSTextView tipLabelText;

  public final GHSTextView totalLabelText;

  /**
   * _localFieldCount goes to the superclass unchanged and sizes its table of observed fields. The
   * view arguments arrive in the same order as the fields and are stored as given, with no null
   * checks.
   */
  protected ActivityCheckoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSTextView creditAmount, GHSTextView creditLabel, LinearLayout creditContainer,
      CreditExpenseReport expenseReport, CreditReviewSummary reviewSummary,
      CreditSplitView splitView, DonateToggleBinding containedBinding, GHSButton submitButton,
      GHSTextView headerText, GHSTextView footerText, LinearLayout footerContainer,
      GHSTextView noteText, LinearLayout noteContainer, GHSTextView detailText,
      RelativeLayout detailContainer, GHSTextView statusText, View divider,
      GHSEditText inputField, GHSTextView actionText, GHSButton actionButton,
      ProgressBar progressBar, GHSButton cancelButton, LinearLayout buttonContainer,
      GHSEditText amountInput, GHSTextView subtotalText, GHSTextView totalText,
      ProgressBar loadingBar, ViewFlipper viewFlipper, View separator, GHSTextView tipText,
      LinearLayout tipContainer, GHSTextView taxText, FrameLayout frameLayout,
      GHSTextView serviceFeeText, LinearLayout feeContainer, GHSTextView deliveryText,
      GHSTextView promoText, GHSTextView tipLabelText, GHSTextView totalLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditAmount = creditAmount;
    this.creditLabel = creditLabel;
    this.creditContainer = creditContainer;
    this.expenseReport = expenseReport;
    this.reviewSummary = reviewSummary;
    this.splitView = splitView;
    this.containedBinding = containedBinding;
    // Runs only after the assignment above, because it passes the field itself. It makes this
    // binding the container of the included one, so a rebind requested by the child is forwarded
    // to this binding instead of being scheduled on its own.
    setContainedBinding(this.containedBinding);
    this.submitButton = submitButton;
    this.headerText = headerText;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.noteText = noteText;
    this.noteContainer = noteContainer;
    this.detailText = detailText;
    this.detailContainer = detailContainer;
    this.statusText = statusText;
    this.divider = divider;
    this.inputField = inputField;
    this.actionText = actionText;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.buttonContainer = buttonContainer;
    this.amountInput = amountInput;
    this.subtotalText = subtotalText;
    this.totalText = totalText;
    this.loadingBar = loadingBar;
    this.viewFlipper = viewFlipper;
    this.separator = separator;
    this.tipText = tipText;
    this.tipContainer = tipContainer;
    this.taxText = taxText;
    this.frameLayout = frameLayout;
    this.serviceFeeText = serviceFeeText;
    this.feeContainer = feeContainer;
    this.deliveryText = deliveryText;
    this.promoText = promoText;
    this.tipLabelText = tipLabelText;
    this.totalLabelText = totalLabelText;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one has been set
   * through DataBindingUtil.
   */
  public static ActivityCheckoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckoutBinding inflate(LayoutInflater inflater,
      DataBindingComponent _bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // attach getRoot() itself. Layout params declared on the root in the layout file are not
    // resolved against any parent here.
    return (ActivityCheckoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_checkout, null, false, _bindingComponent);
  }
}

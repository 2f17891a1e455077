/*
 * Exposes eleven views of the review_credit_report layout as public final fields, and provides
 * inflate overloads that return the binding typed. The layout's text is grouped into three parts:
 * a meal type header and value, a billable title with a count and an edit field, and a comments
 * title with a count and an edit field. The three-argument inflate delegates to the four-argument
 * one, which casts the DataBindingUtil result to this class.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Abstract: a subclass supplies the views, and every field is set once in the constructor and
 * never reassigned.
 */
public abstract class ReviewCreditReportBinding extends ViewDataBinding {
  /**
   * Paired with billableNumberInput below; nothing in this class links the two, so any count shown
   * here must be written by the caller.
   */
  public final GHSTextView billableCharCount;

  /**
   * GHSEditText comes from this app's views package, unlike the GHSTextView fields, which come
   * from the pattern library.
   */
  public final GHSEditText billableNumberInput;

  public final LinearLayout billableSection;

  public final GHSTextView billableTitle;

  /**
   * Paired with commentsInput; as with the billable pair, this binding does not update it
   * automatically.
   */
  public final GHSTextView commentsCharCount;

  public final GHSEditText commentsInput;

  public final GHSTextView commentsTitle;

  public final LinearLayout expenseSection;

  public final GHSTextView mealtypeHeader;

  public final RelativeLayout mealtypeSection;

  public final GHSTextView mealtypeValue;

  /**
   * Parameters follow the field order, which is alphabetical rather than the on-screen order.
   * Callers must pass views in this exact sequence.
   */
  protected ReviewCreditReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSTextView billableCharCount, GHSEditText billableNumberInput, LinearLayout billableSection,
      GHSTextView billableTitle, GHSTextView commentsCharCount, GHSEditText commentsInput,
      GHSTextView commentsTitle, LinearLayout expenseSection, GHSTextView mealtypeHeader,
      RelativeLayout mealtypeSection, GHSTextView mealtypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billableCharCount = billableCharCount;
    this.billableNumberInput = billableNumberInput;
    this.billableSection = billableSection;
    this.billableTitle = billableTitle;
    this.commentsCharCount = commentsCharCount;
    this.commentsInput = commentsInput;
    this.commentsTitle = commentsTitle;
    this.expenseSection = expenseSection;
    this.mealtypeHeader = mealtypeHeader;
    this.mealtypeSection = mealtypeSection;
    this.mealtypeValue = mealtypeValue;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  public static ReviewCreditReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewCreditReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // Adds the inflated view to root at once only when attachToRoot is true; otherwise root just
    // supplies layout params.
    return (ReviewCreditReportBinding)DataBindingUtil.inflate(inflater, R.layout.review_credit_report, root, attachToRoot, _bindingComponent);
  }
}

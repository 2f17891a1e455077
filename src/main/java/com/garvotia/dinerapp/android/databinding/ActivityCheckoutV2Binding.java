/*
 * Holds typed references to the views of the activity_checkout_v2 layout and to the bindings of
 * its included sections, so callers reach them as final fields instead of looking them up by id. A
 * subclass supplies every reference through the protected constructor. The constructor stores each
 * reference and registers every nested section binding as contained by this one. Callers get an
 * instance from the static inflate methods, which inflate the layout without a parent and cast the
 * result to this type. Each field is set exactly once in the constructor and never replaced, so a
 * caller may keep a reference for the binding's whole lifetime.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.garvotia.dinerapp.android.views.CreditExpenseReport;
import com.garvotia.dinerapp.android.views.CreditReviewSummary;
import com.garvotia.dinerapp.android.views.CreditSplitView;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Abstract: an instance exists only through a subclass, and that subclass must locate every view
 * and nested binding before it calls the protected constructor.
 */
public abstract class ActivityCheckoutV2Binding extends ViewDataBinding {
    /**
     * Plain view references, final and assigned once; nothing in this class reads or changes them
     * after construction.
     */
    public final GHSTextView headerTitleText;
    public final GHSTextView headerSubtitleText;
    public final LinearLayout summaryLayout;
    /**
     * A nested binding rather than a view: it exposes the included layout's own fields, and the
     * constructor registers it with setContainedBinding right after storing it.
     */
    public final CheckoutItemBaseBinding creditCardSection;
    public final CheckoutItemBaseBinding creditSection;
    public final CreditExpenseReport expenseReportView;
    public final CreditReviewSummary reviewSummaryView;
    public final CreditSplitView splitView;
    public final CheckoutItemBaseBinding splitSection;
    public final CheckoutItemBaseBinding reviewSection;
    /**
     * Typed as DonateToggleBinding, unlike the other section fields that use
     * CheckoutItemBaseBinding, so its included layout exposes a different set of fields; it is
     * still registered as contained like the others.
     */
    public final DonateToggleBinding tipSection;
    public final CheckoutItemBaseBinding totalSection;
    public final GHSButton placeOrderButton;
    public final GHSTextView totalText;
    public final GHSTextView subtotalText;
    public final LinearLayout feesLayout;
    public final LinearLayout discountLayout;
    public final GHSTextView discountText;
    public final LinearLayout tipLayout;
    public final GHSTextView tipText;
    public final CheckoutItemBaseBinding addressSection;
    public final RelativeLayout contentLayout;
    public final GHSTextView titleLabel;
    public final View dividerView;
    /**
     * GHSEditText here comes from the app's views package, not from the pattern library that
     * supplies GHSButton and GHSTextView; the two are separate types and cannot be swapped.
     */
    public final GHSEditText promoEditText;
    public final GHSTextView promoLabel;
    public final GHSButton promoApplyButton;
    public final ProgressBar promoProgressBar;
    public final GHSButton promoRemoveButton;
    public final LinearLayout promoLayout;
    public final GHSEditText noteEditText;
    public final GHSTextView noteLabel;
    public final GHSTextView noteCountText;
    public final ProgressBar loadingProgressBar;
    /**
     * A ViewFlipper shows only one of its children at a time, selected by its displayed-child
     * index.
     */
    public final ViewFlipper contentFlipper;
    public final View spacerView;
    public final CheckoutItemBaseBinding paymentMethodSection;
    public final GHSTextView deliveryNoteText;
    public final LinearLayout deliveryLayout;
    public final CheckoutItemBaseBinding deliverySection;
    public final FrameLayout overlayLayout;
    public final CheckoutItemBaseBinding overlaySection;
    public final CheckoutItemBaseBinding footerSection;
    public final GHSTextView footerText;
    public final CheckoutItemBaseBinding scheduleSection;
    public final LinearLayout scheduleLayout;
    public final GHSTextView errorText;
    public final GHSTextView warningText;
    public final GHSTextView infoText;
    public final GHSTextView helpText;

    /**
     * Stores each argument in the field of the same name, in parameter order, and passes
     * _localFieldCount through to ViewDataBinding as the number of observable fields it must
     * track. Many parameters share a type, so a subclass call that swaps two of them still
     * compiles but binds the wrong view; the argument order must match this list exactly.
     */
    protected ActivityCheckoutV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSTextView headerTitleText
        , GHSTextView headerSubtitleText
        , LinearLayout summaryLayout
        , CheckoutItemBaseBinding creditCardSection
        , CheckoutItemBaseBinding creditSection
        , CreditExpenseReport expenseReportView
        , CreditReviewSummary reviewSummaryView
        , CreditSplitView splitView
        , CheckoutItemBaseBinding splitSection
        , CheckoutItemBaseBinding reviewSection
        , DonateToggleBinding tipSection
        , CheckoutItemBaseBinding totalSection
        , GHSButton placeOrderButton
        , GHSTextView totalText
        , GHSTextView subtotalText
        , LinearLayout feesLayout
        , LinearLayout discountLayout
        , GHSTextView discountText
        , LinearLayout tipLayout
        , GHSTextView tipText
        , CheckoutItemBaseBinding addressSection
        , RelativeLayout contentLayout
        , GHSTextView titleLabel
        , View dividerView
        , GHSEditText promoEditText
        , GHSTextView promoLabel
        , GHSButton promoApplyButton
        , ProgressBar promoProgressBar
        , GHSButton promoRemoveButton
        , LinearLayout promoLayout
        , GHSEditText noteEditText
        , GHSTextView noteLabel
        , GHSTextView noteCountText
        , ProgressBar loadingProgressBar
        , ViewFlipper contentFlipper
        , View spacerView
        , CheckoutItemBaseBinding paymentMethodSection
        , GHSTextView deliveryNoteText
        , LinearLayout deliveryLayout
        , CheckoutItemBaseBinding deliverySection
        , FrameLayout overlayLayout
        , CheckoutItemBaseBinding overlaySection
        , CheckoutItemBaseBinding footerSection
        , GHSTextView footerText
        , CheckoutItemBaseBinding scheduleSection
        , LinearLayout scheduleLayout
        , GHSTextView errorText
        , GHSTextView warningText
        , GHSTextView infoText
        , GHSTextView helpText
    ) {
        // The base constructor runs first, as Java requires, so the binding is fully set up before
        // any nested binding is registered with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitleText = headerTitleText;
        this.headerSubtitleText = headerSubtitleText;
        this.summaryLayout = summaryLayout;
        this.creditCardSection = creditCardSection;
        // Marks the nested binding as contained by this one, so its rebind requests go through
        // this binding. Each of the twelve section fields, the eleven CheckoutItemBaseBinding ones
        // and tipSection, gets this call immediately after its field is assigned.
        setContainedBinding(this.creditCardSection);
        this.creditSection = creditSection;
        setContainedBinding(this.creditSection);
        this.expenseReportView = expenseReportView;
        this.reviewSummaryView = reviewSummaryView;
        this.splitView = splitView;
        this.splitSection = splitSection;
        setContainedBinding(this.splitSection);
        this.reviewSection = reviewSection;
        setContainedBinding(this.reviewSection);
        this.tipSection = tipSection;
        setContainedBinding(this.tipSection);
        this.totalSection = totalSection;
        setContainedBinding(this.totalSection);
        this.placeOrderButton = placeOrderButton;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.feesLayout = feesLayout;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
        this.tipLayout = tipLayout;
        this.tipText = tipText;
        this.addressSection = addressSection;
        setContainedBinding(this.addressSection);
        this.contentLayout = contentLayout;
        this.titleLabel = titleLabel;
        this.dividerView = dividerView;
        this.promoEditText = promoEditText;
        this.promoLabel = promoLabel;
        this.promoApplyButton = promoApplyButton;
        this.promoProgressBar = promoProgressBar;
        this.promoRemoveButton = promoRemoveButton;
        this.promoLayout = promoLayout;
        this.noteEditText = noteEditText;
        this.noteLabel = noteLabel;
        this.noteCountText = noteCountText;
        this.loadingProgressBar = loadingProgressBar;
        this.contentFlipper = contentFlipper;
        this.spacerView = spacerView;
        this.paymentMethodSection = paymentMethodSection;
        setContainedBinding(this.paymentMethodSection);
        this.deliveryNoteText = deliveryNoteText;
        this.deliveryLayout = deliveryLayout;
        this.deliverySection = deliverySection;
        setContainedBinding(this.deliverySection);
        this.overlayLayout = overlayLayout;
        this.overlaySection = overlaySection;
        setContainedBinding(this.overlaySection);
        this.footerSection = footerSection;
        setContainedBinding(this.footerSection);
        this.footerText = footerText;
        this.scheduleSection = scheduleSection;
        setContainedBinding(this.scheduleSection);
        this.scheduleLayout = scheduleLayout;
        this.errorText = errorText;
        this.warningText = warningText;
        this.infoText = infoText;
        // Plain views such as this one are stored without registration; only the nested bindings
        // need setContainedBinding.
        this.helpText = helpText;
    }
    /**
     * Convenience overload that uses whatever default DataBindingComponent has been set on
     * DataBindingUtil; if none has been set, that default is null.
     */
    public static ActivityCheckoutV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCheckoutV2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root view gets no layout
        // params from a parent, and the caller must attach it, for example with setContentView.
        // The cast throws ClassCastException if the binding created for this layout is not an
        // ActivityCheckoutV2Binding.
        return (ActivityCheckoutV2Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.eat24.app.R.layout.activity_checkout_v2, null, false, bindingComponent);
    }

}

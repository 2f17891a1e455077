/*
 * Declares the seventeen views of the payment-card form and inflates fragment_payment_info into
 * this type. The static inflate methods ask DataBindingUtil for the layout's binding and cast it.
 * That binding passes its found views to the protected constructor, where each is stored in a
 * public final field of the same name. No field is ever reassigned, so callers can cache any of
 * them for the binding's lifetime.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class PaymentInfoBinding extends ViewDataBinding {

    public final GHSTextView billingInfoCodeLabel;

    public final RelativeLayout cardNumberWrapper;

    public final GHSEditText cardNumberEditText;

    public final GHSTextView cardNumberLabel;

    public final LinearLayout codeContainer;

    public final GHSEditText codeEditText;

    public final LinearLayout expirationContainer;

    public final Spinner monthSpinner;

    public final GHSTextView requiredLabel;

    public final GHSButton saveButton;

    public final CheckBox saveCreditCardCheckbox;

    public final Spinner yearSpinner;

    public final GHSEditText zipEditText;

    public final GHSTextView zipLabel;

    public final GHSButton scanCardButton;

    public final ScrollView scrollView;

    /**
     * Typed as FrameLayout, not Spinner. Callers wanting the spinner itself must look inside this
     * frame.
     */
    public final FrameLayout selectionSpinner;

    /**
     * Parameter order fixes which view goes to which field. Several neighbours share a type, such
     * as the GHSEditText trio, the two Spinners and the two GHSButtons, so a reorder here or in a
     * caller compiles while wiring the wrong view.
     */
    protected PaymentInfoBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
                                 , GHSTextView billingInfoCodeLabel, RelativeLayout cardNumberWrapper, GHSEditText cardNumberEditText, GHSTextView cardNumberLabel, LinearLayout codeContainer, GHSEditText codeEditText, LinearLayout expirationContainer, Spinner monthSpinner, GHSTextView requiredLabel, GHSButton saveButton, CheckBox saveCreditCardCheckbox, Spinner yearSpinner, GHSEditText zipEditText, GHSTextView zipLabel, GHSButton scanCardButton, ScrollView scrollView, FrameLayout selectionSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingInfoCodeLabel = billingInfoCodeLabel;
        this.cardNumberWrapper = cardNumberWrapper;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberLabel = cardNumberLabel;
        this.codeContainer = codeContainer;
        this.codeEditText = codeEditText;
        this.expirationContainer = expirationContainer;
        this.monthSpinner = monthSpinner;
        this.requiredLabel = requiredLabel;
        this.saveButton = saveButton;
        this.saveCreditCardCheckbox = saveCreditCardCheckbox;
        this.yearSpinner = yearSpinner;
        this.zipEditText = zipEditText;
        this.zipLabel = zipLabel;
        this.scanCardButton = scanCardButton;
        this.scrollView = scrollView;
        this.selectionSpinner = selectionSpinner;
    }

    public static PaymentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if fragment_payment_info maps to a different binding
        // class. root and attachToRoot behave as in LayoutInflater.inflate.
        return (PaymentInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_payment_info, root, attachToRoot, bindingComponent);
    }


}

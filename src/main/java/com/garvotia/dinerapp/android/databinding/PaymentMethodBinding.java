/*
 * Gives typed access to the payment method screen's eight views and inflates that layout via data
 * binding. These are the card, expiration, CVV and postal code fields, a spinner, a scan button, a
 * save switch and the root flipper. The protected constructor only stores the views a subclass has
 * found.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public abstract class PaymentMethodBinding extends ViewDataBinding {
    public final EditText creditCard;
    public final EditText cvv;
    public final EditText expiration;
    public final LoadingViewFlipper loadingViewFlipper;
    public final EditText postalCode;
    public final SwitchCompat saveToggle;
    public final ImageButton scanCard;
    public final Spinner spinner;
    /**
     * Four EditText parameters come in a row, so a misordered subclass call still compiles; each
     * must match its field.
     */
    protected PaymentMethodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText creditCard
        , EditText cvv
        , EditText expiration
        , LoadingViewFlipper loadingViewFlipper
        , EditText postalCode
        , SwitchCompat saveToggle
        , ImageButton scanCard
        , Spinner spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCard = creditCard;
        this.cvv = cvv;
        this.expiration = expiration;
        this.loadingViewFlipper = loadingViewFlipper;
        this.postalCode = postalCode;
        this.saveToggle = saveToggle;
        this.scanCard = scanCard;
        this.spinner = spinner;
    }

    public static PaymentMethodBinding inflate(LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentMethodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the cast throws if the layout maps to a
        // different binding class.
        return (PaymentMethodBinding)DataBindingUtil.inflate(inflater, R.layout.activity_payment_method, null, false, bindingComponent);
    }
}

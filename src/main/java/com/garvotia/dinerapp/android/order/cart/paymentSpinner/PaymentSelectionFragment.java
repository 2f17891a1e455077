/*
 * The base fragment builds the spinner once its view exists. It asks the subclass for the option
 * array, reads the spinner location from the arguments, installs the adapter, and runs an item's
 * notifySelected whenever the spinner reports a selection. Subclasses use setSpinnerItem to pick a
 * position and observe to receive event streams. The paymentSpinnerHelper field is set through
 * PaymentSelectionFragmentInjector. Subscriptions made through observe live until onDestroyView
 * clears them.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.PaymentSelectionContentBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.AmexPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.CashPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.CreditCardPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.GooglePayPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.PayPalPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.PaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.VenmoPaymentSpinnerItem;
import com.garvotia.dinerapp.android.utils.CartBillComparator;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.PaymentsSpinner;
import com.garvotia.dinerapp.android.widgets.PaymentSpinnerAdapter;

import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the payment selection screens: a spinner of the payment types the cart allows. The
 * subclass builds the options; choosing one in the spinner runs that option's selection
 * listener.
 */
public abstract class PaymentSelectionFragment extends BaseFragment {

    /**
     * Arguments key holding a PaymentsSpinner.PaymentsLocation; PaymentSelectionInfoFragment
     * stores ACCOUNT_MANAGEMENT under it.
     */
    static final String KEY_SPINNER_LOCATION = "spinnerLocation";

    /**
     * Package-private so the injector can set it. It must be set before onViewCreated, because
     * subclasses read allowed types through it while building options.
     */
    CartBillComparator paymentSpinnerHelper;

    /**
     * Null until onViewCreated. Array index equals spinner position, which
     * selectDefaultPaymentOption relies on.
     */
    protected PaymentSpinnerItem[] paymentOptions;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getTitleResId();

    protected abstract PaymentSelectionContentBinding getPaymentBinding();

    /**
     * Called once per created view. The array order becomes the spinner order.
     */
    protected abstract PaymentSpinnerItem[] createPaymentOptions();

    protected abstract CreditCardPaymentSpinnerItem createCreditCardOption();

    protected abstract CashPaymentSpinnerItem createCashOption();

    protected abstract GooglePayPaymentSpinnerItem createGooglePayOption();

    protected abstract PayPalPaymentSpinnerItem createPayPalOption();

    protected abstract AmexPaymentSpinnerItem createAmexOption();

    protected abstract VenmoPaymentSpinnerItem createVenmoOption();

    public abstract void selectDefaultPaymentOption();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Options are built before the adapter that shows them.
        paymentOptions = createPaymentOptions();

        PaymentsSpinner spinner = getPaymentsSpinner();
        // Without arguments the spinner's location is left unset.
        if (getArguments() != null) {
            spinner.setLocation((PaymentsSpinner.PaymentsLocation) getArguments().getSerializable(KEY_SPINNER_LOCATION));
        }
        spinner.setAdapter(new PaymentSpinnerAdapter(getContext(), paymentOptions));
        // Android's Spinner reports a selection only when the position changes, which is why
        // setSpinnerItem handles re-selecting the current item itself.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                ((PaymentSpinnerItem) parent.getItemAtPosition(position)).notifySelected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // keeps the current payment
            }
        });
    }

    @Override
    public void onDestroyView() {
        // clear() keeps the container usable, so a re-created view can add new subscriptions.
        disposables.clear();
        super.onDestroyView();
    }

    public BaseApplication getDinerApplication() {
        return BaseApplication.getInstance(getContext());
    }

    /**
     * Delivers every event of the stream to the listener until the view is destroyed.
     */
    protected <L> void observe(Observable<Notifiable<L>> events, L listener) {
        // Each event is applied to the listener as it arrives.
        disposables.add(events.subscribe(event -> event.notify(listener)));
    }

    /**
     * The payment types the cart allows, as stored with the cart.
     */
    protected Set<GHSICartPaymentDataModel.PaymentTypes> getAllowedPaymentTypes() {
        return paymentSpinnerHelper.resolvePaymentTypes(true);
    }

    protected PaymentsSpinner getPaymentsSpinner() {
        return getPaymentBinding().paymentsSpinner;
    }

    /**
     * Selects the spinner item at the position; the spinner then runs its selection listener.
     * A position outside the spinner is ignored.
     */
    protected void setSpinnerItem(int position) {
        PaymentsSpinner spinner = getPaymentsSpinner();
        // With no options the count is 0 and any position is ignored, including the 0 that
        // selectDefaultPaymentOption falls back to.
        if (position >= 0 && position < spinner.getCount()) {
            // The spinner does not report re-selecting its current position, so the item is
            // notified directly. This keeps choosing the same item equivalent to a change.
            if (spinner.getSelectedItemPosition() == position) {
                ((PaymentSpinnerItem) spinner.getItemAtPosition(position)).notifySelected();
            } else {
                // The spinner's selection listener then notifies the item at the new position.
                spinner.setSelection(position);
            }
        }
    }
}

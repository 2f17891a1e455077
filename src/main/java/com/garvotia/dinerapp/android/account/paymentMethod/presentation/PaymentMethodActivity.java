/*
 * Connects the payment screen to PaymentMethodPresenter. onCreate subscribes to the presenter's
 * three subjects, and each event calls back one of the listener interfaces this activity
 * implements. Text changes and spinner picks are forwarded to the presenter. Cash, typed cards and
 * PayPal nonces reach presenter.onPaymentResourceCreated from here, and the onSuccess callback
 * forwards processor results to it as well. onSaved then calls presenter.checkAddress, and each
 * navigateTo method starts the next screen and finishes this one. Subscriptions, processors and
 * requests are held in fields so onDestroy can release them.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationActivity;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel.PaymentTypes;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentResourceCreatedDataModel;
import com.garvotia.dinerapp.android.dataServices.payment.CreatePaymentResourceRequest;
import com.garvotia.dinerapp.android.dataServices.payment.TokenizeCreditCardRequest;
import com.garvotia.dinerapp.android.dataServices.requests.UdidProvider;
import com.garvotia.dinerapp.android.databinding.PaymentMethodBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.paymentProcessors.AmexProcessor;
import com.garvotia.dinerapp.android.utils.paymentProcessors.BasePaymentProcessor;
import com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorManager;
import com.garvotia.patternlibrary.AbstractComplexDialogActivity;

import java.util.HashMap;
import java.util.List;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

/**
 * The checkout step that picks how to pay: a card typed in (or scanned) and vaulted, cash, Venmo,
 * Amex Express or a stored PayPal account. The presenter drives the form through its three
 * subjects; a saved payment moves on to the address or checkout screen.
 */
public class PaymentMethodActivity extends AbstractComplexDialogActivity
        implements PaymentMethodPresenter.PaymentMethodView2, PaymentMethodPresenter.SaveResultListener,
        PaymentMethodPresenter.PaymentOptionListener, BasePaymentProcessor.PaymentProcessorListener,
        AmexProcessor.AmexPaymentListener, PermissionHelper.CameraPermissionListener {

    private static final String EXTRA_ORDER_TYPE = "order_type";
    /**
     * Marks the card.io scan in onActivityResult; results with any other code, or without scan
     * data, go to amexProcessor instead.
     */
    private static final int REQUEST_SCAN_CARD = 300;

    PaymentMethodPresenter presenter;
    PermissionHelper permissionHelper;
    CrashLogger crashLogger;
    PaymentProcessorManager paymentProcessorManager;

    private PaymentMethodBinding binding;
    private AmexProcessor amexProcessor;
    private TokenizeCreditCardRequest tokenizeRequest;
    private CreatePaymentResourceRequest resourceRequest;
    /**
     * Holds the three subject subscriptions made in onCreate; onDestroy clears it first.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public static Intent createIntent(Context context, FulfillmentType orderType) {
        return new Intent(context, PaymentMethodActivity.class).putExtra(EXTRA_ORDER_TYPE, orderType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's creation code runs.
        BaseApplication.getInstance(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);

        binding = PaymentMethodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loadingViewFlipper.showContent();

        setNavigationIcon(R.drawable.iconx);
        setDividerVisible(false);
        setTitle(getString(R.string.action_bar_title_payment));
        showFloatingCta();

        // Each event is handed this activity and calls the matching interface method on it.
        // Subscribing before presenter.start and bindInitialState means any events those calls
        // send already have a subscriber.
        disposables.add(presenter.getViewStateSubject().subscribe(event -> event.notify(this)));
        disposables.add(presenter.getSaveResultSubject().subscribe(event -> event.notify(this)));
        disposables.add(presenter.getCardScanSubject().subscribe(event -> event.notify(this)));

        // One watcher serves all four fields; any edit sends all four current texts to the
        // presenter.
        SimpleTextWatcher inputWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable s) {
                onFormChanged();
            }
        };
        binding.creditCard.addTextChangedListener(inputWatcher);
        binding.expiration.addTextChangedListener(inputWatcher);
        binding.cvv.addTextChangedListener(inputWatcher);
        binding.postalCode.addTextChangedListener(inputWatcher);
        // Asks for camera permission; the onCameraPermissionGranted callback is what opens the
        // scanner.
        binding.scanCard.setOnClickListener(v -> permissionHelper.requestCameraForActivity(this));
        setPrimaryButtonClickListener(v -> saveCard());

        // The order type comes from the extra set in createIntent; without that extra the
        // presenter receives null.
        presenter.start((FulfillmentType) getIntent().getSerializableExtra(EXTRA_ORDER_TYPE));
        presenter.bindInitialState();
        // The manager is started with this activity for both arguments, and onDestroy releases it.
        paymentProcessorManager.start(this, this);
    }

    private void onFormChanged() {
        presenter.onInputChanged(binding.creditCard.getText().toString(), binding.expiration.getText().toString(),
                binding.cvv.getText().toString(), binding.postalCode.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cleared first so no presenter event reaches the activity while it is
        // torn down; then the processors are released and open requests are cancelled.
        disposables.clear();
        paymentProcessorManager.release();
        if (amexProcessor != null) {
            amexProcessor.onStop();
        }
        if (tokenizeRequest != null) {
            tokenizeRequest.cancel();
        }
        if (resourceRequest != null) {
            resourceRequest.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a REQUEST_SCAN_CARD result whose data carries the scan extra goes to the presenter;
        // a scan result without data or without the extra falls through to amexProcessor, like
        // every other result.
        if (requestCode == REQUEST_SCAN_CARD && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard card = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            // The card.io CreditCard is wrapped in CreditCardDetails before the presenter sees it.
            presenter.onCardScanned(new CreditCardDetails(card));
        } else if (amexProcessor != null) {
            amexProcessor.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.handleResultActivity(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onCameraPermissionGranted() {
        // card.io is asked to require the expiry, CVV and postal code as well as the number; the
        // result returns under REQUEST_SCAN_CARD.
        startActivityForResult(new Intent(this, CardIOActivity.class)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, true), REQUEST_SCAN_CARD);
    }

    /**
     * Tokenizes the typed card (vaulting it when the save toggle is on) and makes it a payment resource.
     */
    private void saveCard() {
        // Whether the floating button can trigger this at all is set by the presenter through
        // setSubmitEnabled.
        PaymentMethodInputModel input = currentInput();
        boolean vault = binding.saveToggle.isChecked();
        getFloatingCta().setLoading(true);
        tokenizeRequest = new TokenizeCreditCardRequest(input.getCreditCardNumber(), input.getExpirationMonth(),
                input.getExpirationYear(), input.getSecurityCode(), null, null, input.getBillingPostalCode(), vault,
                this, null, null);
        // The resource is requested only once the nonce arrives, and !vault is passed, so a card
        // being vaulted sends false there. Errors from either step go to onError.
        tokenizeRequest.setResponseListener(response -> {
            resourceRequest = new CreatePaymentResourceRequest(new UdidProvider(this).getUdid2(), response.getNonce(),
                    new HashMap<>(), !vault, PaymentTokenEnum.CREDIT_CARD, this, null, null);
            resourceRequest.setResponseListener(resource -> presenter.onPaymentResourceCreated(resource, PaymentTypes.CREDIT_CARD));
            resourceRequest.setErrorListener(this::onError);
            resourceRequest.execute();
        });
        tokenizeRequest.setErrorListener(this::onError);
        tokenizeRequest.execute();
    }

    /**
     * Reads the expiry digits as MMYY: "123" gives month "12" and year "3", and "1" gives month
     * "1" and no year. A two-digit year gets "20" in front, so MM/YY becomes year 20YY. The card
     * number loses only whitespace, so any dashes stay.
     */
    private PaymentMethodInputModel currentInput() {
        String expiry = binding.expiration.getText().toString().replaceAll("[^0-9]", "");
        String month = expiry.length() >= 2 ? expiry.substring(0, 2) : expiry;
        String year = expiry.length() > 2 ? expiry.substring(2) : "";
        return PaymentMethodInputModel.create(binding.creditCard.getText().toString().replaceAll("\\s", ""), month,
                year.length() == 2 ? "20" + year : year, binding.cvv.getText().toString().trim(),
                binding.postalCode.getText().toString().trim());
    }

    // PaymentMethodView2

    @Override
    public void setInputModel(PaymentMethodInputModel inputModel) {
        // Fills the number, code and postal code; the expiration field is set separately through
        // setExpiration.
        binding.creditCard.setText(inputModel.getCreditCardNumber());
        binding.cvv.setText(inputModel.getSecurityCode());
        binding.postalCode.setText(inputModel.getBillingPostalCode());
    }

    @Override
    public void setCardNumber(String number) {
        binding.creditCard.setText(number);
    }

    @Override
    public void setExpiration(String expiry) {
        binding.expiration.setText(expiry);
    }

    @Override
    public void setSecurityCode(String cvc) {
        binding.cvv.setText(cvc);
    }

    @Override
    public void setPostalCode(String postalCode) {
        binding.postalCode.setText(postalCode);
    }

    @Override
    public void setButtonText(String text) {
        setFloatingCtaText(text);
    }

    @Override
    public void setSpinnerItems(List<PaymentMethodSpinnerModel> spinnerItems) {
        // Each call replaces the old list with a new adapter, and the listener passes only the
        // picked position to the presenter.
        binding.spinner.setAdapter(new PaymentMethodSpinnerAdapter(this, R.layout.spinner_item_payment_method, spinnerItems));
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onPaymentTypeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        getFloatingCta().setEnabled(enabled);
    }

    @Override
    public void navigateToAddress() {
        // Each navigate method finishes this activity after starting the next one, so pressing
        // back does not return to the payment form.
        startActivity(AddressConfirmationActivity.newIntent(this));
        finish();
    }

    @Override
    public void navigateToLegacyEntry() {
        startActivity(CheckoutActivity.newIntent());
        finish();
    }

    @Override
    public void navigateToCheckoutV2() {
        startActivity(CheckoutActivityV2.newIntent());
        finish();
    }

    @Override
    public void setFloatCtaVisible(boolean visible) {
        getFloatingCta().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFloatCtaEnabled(boolean enabled) {
        // Enabling also ends the loading state, so the presenter can reset the button with one
        // call.
        getFloatingCta().setLoading(false);
        getFloatingCta().setEnabled(enabled);
    }

    @Override
    public void close() {
        setNavigationIcon(R.drawable.iconx);
    }

    // SaveResultListener

    @Override
    public void onSaved(String resourceId, PaymentTypes paymentType) {
        // Moves on by asking the presenter to check the address.
        presenter.checkAddress();
    }

    @Override
    public void onSaveFailed() {
        // Stops loading and shows the failure toast; the button's enabled state is left as it was.
        getFloatingCta().setLoading(false);
        Toast.makeText(this, R.string.error_message_payment_failed, Toast.LENGTH_LONG).show();
    }

    // PaymentOptionListener

    @Override
    public void onCashSelected() {
        // Cash needs no payment resource, so null is passed in place of a response.
        presenter.onPaymentResourceCreated(null, PaymentTypes.CASH);
    }

    @Override
    public void onAmexSelected() {
        // Each pick makes a new AmexProcessor with this activity for all three constructor
        // arguments; onActivityResult and onDestroy use the latest one.
        amexProcessor = new AmexProcessor(this, this, this);
        amexProcessor.start();
    }

    @Override
    public void onVenmoSelected() {
        // The manager's cancel() is what sets its Venmo processor going.
        paymentProcessorManager.cancel();
    }

    @Override
    public void onCardScanRequested() {
        permissionHelper.requestCameraForActivity(this);
    }

    @Override
    public void onCardTokenReceived(String nonce) {
        // Builds a PAYPAL_EXPRESS resource from the received nonce, passing false as the fourth
        // argument where a typed card passes !vault.
        resourceRequest = new CreatePaymentResourceRequest(new UdidProvider(this).getUdid2(), nonce, new HashMap<>(),
                false, PaymentTokenEnum.PAYPAL_EXPRESS, this, null, null);
        resourceRequest.setResponseListener(resource -> presenter.onPaymentResourceCreated(resource, PaymentTypes.PAYPAL_EXPRESS));
        resourceRequest.setErrorListener(this::onError);
        resourceRequest.execute();
    }

    // PaymentProcessorListener and AmexPaymentListener

    @Override
    public void onSuccess(GHSIPaymentResourceCreatedDataModel paymentResponse, PaymentTypes type) {
        // Forwards any reported processor success to the presenter along with its payment type.
        presenter.onPaymentResourceCreated(paymentResponse, type);
    }

    @Override
    public void onError(ApiError error) {
        // A null error skips the crash log but still takes the failure path.
        if (error != null) {
            crashLogger.log(String.valueOf(error.getErrorCode()));
        }
        onSaveFailed();
    }

    @Override
    public void onCancelled(PaymentTokenEnum type) {
        // A cancelled processor only stops the loading state; no toast is shown.
        getFloatingCta().setLoading(false);
    }

    @Override
    public void onAmexPaymentCreated() {
        getFloatingCta().setLoading(false);
    }
}

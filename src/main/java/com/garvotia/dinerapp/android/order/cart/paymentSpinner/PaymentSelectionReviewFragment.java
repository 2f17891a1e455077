/*
 * Shows the payment-method spinner on the order review screen, built from the cart's allowed
 * payment types and device availability. Choosing an option runs that option's callback, which
 * fills in the subtitle and the Add or Edit action, saves the choice through AppPreferences and
 * reports it to the host's PaymentSelectionListener. PayPal, Venmo, Amex express checkout and
 * Google Pay run as external flows through processor objects that call back into onSuccess,
 * onError or onCancelled; the processors are saved and restored across recreation and dropped by
 * invalidate once a flow ends. currentPaymentType is shared by every callback: it is passed as the
 * previous type in each change notification and is reselected on resume. An Amex pay-with-points
 * view in the host activity is driven by an injected presenter whose availability events come back
 * through onAvailabilityChanged.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.account.PaymentInfoActivity;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoFragment;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentListActivity;
import com.garvotia.dinerapp.android.account.utils.models.CreditPaymentInfoModel;
import com.garvotia.dinerapp.android.databinding.PaymentSelectionReviewBinding;
import com.garvotia.dinerapp.android.databinding.PaymentSelectionContentBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentResourceCreatedDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayment;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.AmexPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.CashPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.CreditCardPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.GooglePayPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.PayPalPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.PaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.VenmoPaymentSpinnerItem;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ListenerLocator;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelper;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.CreditCardFormatter;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.wallet.WalletPaymentRequester;
import com.garvotia.dinerapp.android.utils.paymentProcessors.AndroidPayProcessor;
import com.garvotia.dinerapp.android.utils.paymentProcessors.BasePaymentProcessor;
import com.garvotia.dinerapp.android.utils.paymentProcessors.PayPalProcessor;
import com.garvotia.dinerapp.android.utils.paymentProcessors.VenmoProcessor;
import com.garvotia.dinerapp.android.utils.paymentProcessors.AmexProcessor;
import com.garvotia.dinerapp.android.utils.paymentProcessors.points.AmexPayWithPointsPresenter;
import com.garvotia.dinerapp.android.utils.paymentProcessors.points.model.AmexPayWithPointsAvailabilityModel;
import com.garvotia.dinerapp.android.views.AmexPayWithPointsView;
import com.garvotia.dinerapp.android.views.PaymentsSpinner;
import com.garvotia.dinerapp.android.widgets.PaymentSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PaymentSelectionReviewFragment extends PaymentSelectionFragment implements AmexProcessor.AmexPaymentListener,
        BasePaymentProcessor.PaymentProcessorListener, AmexPayWithPointsPresenter.AvailabilityListener {

    /**
     * Bundle key under which reloadAmex is saved in onSaveInstanceState and read back in onCreate.
     */
    private static final String BUNDLE_KEY_AMEX_RELOAD =
            "com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionReviewFragment.reloadAmex";
    /**
     * Only activity results carrying this request code are forwarded to the Amex processor in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_AMEX_PAYMENT_FLOW = 3245;

    private PayPalProcessor payPalProcessor;
    private AmexProcessor amexProcessor;
    private VenmoProcessor venmoProcessor;
    private AndroidPayProcessor androidPayProcessor;
    private GHSICartPaymentDataModel.PaymentTypes currentPaymentType;
    /**
     * When true, choosing Amex starts a new express checkout. onAmexPaymentCreated sets it to
     * false, and enableAmex sets it back to true when no vaulted Amex payment exists. It survives
     * recreation through the saved state.
     */
    private boolean reloadAmex = true;
    /**
     * Set to true only in processPayment when the Google Pay flow starts, and cleared by
     * enablePayment, onError and onCancelled. While it is true, onResume does not re-run the
     * current option's callback.
     */
    public boolean isLoading;

    private AmexPayWithPointsView amexPayWithPointsView;
    private LinearLayout venmoBanner;

    private PaymentSelectionReviewBinding binding;

    @Override
    public int getTitleResId() {
        return 0;
    }

    /**
     * Stores PAYMENT_INFO under the "spinnerLocation" argument key before returning the new
     * fragment.
     */
    public static PaymentSelectionReviewFragment newInstance() {
        Bundle args = new Bundle();
        args.putSerializable("spinnerLocation", PaymentsSpinner.PaymentsLocation.PAYMENT_INFO);

        PaymentSelectionReviewFragment fragment = new PaymentSelectionReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public AmexPayWithPointsPresenter amexPayWithPointsPresenter;
    @Inject
    VenmoPaymentHelper venmoPaymentHelper;
    @Inject
    ApiStringDecrypter apiStringDecrypter;
    @Inject
    StringUtils2 stringUtils;
    @Inject
    WalletPaymentRequester walletPaymentRequester;

    @Inject
    FlagResolver flagResolver;
    @Inject
    AppPreferences appPreferences;
    @Inject
    PaymentAvailability paymentAvailability;
    @Inject
    CreditCardFormatter creditCardFormatter;

    /**
     * Injection must run before the presenter's availability events are observed, because the
     * presenter is an injected field. On recreation, the Amex, Venmo and Google Pay processors are
     * rebuilt and their saved state restored, so a flow that was in progress can still report back
     * to this instance. The PayPal processor is not rebuilt here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDinerApplication().getComponent().inject(this);
        observe(amexPayWithPointsPresenter.getAvailabilityEvents(), this);
        if (savedInstanceState != null) {
            reloadAmex = savedInstanceState.getBoolean(BUNDLE_KEY_AMEX_RELOAD);
            amexProcessor = new AmexProcessor(getActivity(), this, this);
            amexProcessor.restoreState(savedInstanceState);
            venmoProcessor = new VenmoProcessor(appPreferences, apiStringDecrypter, getActivity(), this);
            venmoProcessor.restoreState(getActivity(), savedInstanceState);
            androidPayProcessor = new AndroidPayProcessor(getActivity(), this, walletPaymentRequester, "");
            androidPayProcessor.restoreState(getActivity(), savedInstanceState);
        }
    }

    /**
     * Depends on onCreateView having set binding. The points view and the Venmo banner are looked
     * up in the host activity's layout, not in this fragment's view. A warning "enter card number"
     * subtitle is shown first; the chosen option's callback then replaces it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            // On recreation the spinner is reset to its first position before an option is chosen
            // again below.
            binding.content.paymentsSpinner.setSelection(0);
        }

        amexPayWithPointsView = getActivity().findViewById(R.id.amex_pwp_view);
        observe(amexPayWithPointsView.pointsStream(), new AmexPayWithPointsView.PointsActions() {
            @Override
            public void applyPoints() {
                amexPayWithPointsPresenter.applyPoints();
            }

            @Override
            public void applyCents(int centsUsed) {
                // Turns the typed cents into points and writes that value back into the view's
                // points input.
                amexPayWithPointsView.setInputPoints(amexPayWithPointsPresenter.convertCentsToPoints(centsUsed));
            }

            @Override
            public void removePoints() {
                amexPayWithPointsPresenter.removePoints();
            }
        });

        if (flagResolver.getBoolean(FeatureFlag.AMEX_PAY_WITH_POINTS)) {
            // The saved state is passed here so the presenter can restore what it wrote in
            // onSaveInstanceState.
            amexPayWithPointsPresenter.load(this.getActivity(), savedInstanceState);
        }

        view.setVisibility(View.VISIBLE);

        showPaymentHeader();

        enablePaymentType(getString(R.string.cart_enter_card_number), R.color.ghs_color_warning, View.VISIBLE);
        // With exactly one option, that option's callback is run directly instead of going through
        // the default search. The spinner is hidden only when that option is a credit card.
        if (paymentOptions.length == 1) {
            // Only one payment type: hide the spinner for a credit card and select the option directly
            if (paymentOptions[0].getPaymentType() == GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD) {
                binding.content.paymentsSpinner.setVisibility(View.GONE);
            }
            paymentOptions[0].notifySelected();
        } else if (appPreferences.hasAppliedPayments()) {
            // Calls selectPaymentType for each payment type already applied in the cart, in the
            // cart's order. Types that have no spinner item are skipped.
            for (GHSICartPaymentDataModel.PaymentTypes paymentType : appPreferences.getCart().getAppliedPaymentTypes()) {
                selectPaymentType(paymentType);
            }
        } else {
            selectDefaultPaymentOption();
        }

        venmoBanner = getActivity().findViewById(R.id.payment_venmo_banner);
        bindVenmoBannerPresence();
    }

    @Override
    protected PaymentSpinnerItem[] createPaymentOptions() {
        Set<GHSICartPaymentDataModel.PaymentTypes> allowedPaymentTypes = getAllowedPaymentTypes();
        List<PaymentSpinnerItem> adapterList = new ArrayList<>();
        if (allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD)) {
            adapterList.add(createCreditCardOption());
        }
        if (appPreferences.isGooglePayAvailable() && allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY)) {
            adapterList.add(createGooglePayOption());
        }
        if (allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS)) {
            adapterList.add(createPayPalOption());
        }
        if ((venmoPaymentHelper.isVenmoAvailable() || venmoPaymentHelper.hasVenmoAccount())
                && allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY)) {
            adapterList.add(createVenmoOption());
        }
        if (allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.CASH)) {
            adapterList.add(createCashOption());
        }
        if (flagResolver.getBoolean(FeatureFlag.AMEX_EXPRESS_CHECKOUT) && allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS)) {
            adapterList.add(createAmexOption());
        }
        PaymentSpinnerItem[] spinnerAdapterObjects = new PaymentSpinnerItem[adapterList.size()];
        return adapterList.toArray(spinnerAdapterObjects);
    }

    /*
     * Payment Options
     */
    @Override
    protected CreditCardPaymentSpinnerItem createCreditCardOption() {
        // When the card option is chosen, the callback looks up the vaulted card whose id matches
        // the stored selection, falling back to the first vaulted card. If one is found, it shows
        // the formatted card with an Edit action, then saves the card id as the selected payment.
        // With no vaulted cards, it shows a warning with an Add action that opens the add-card
        // screen and reports the payment as not set.
        return new CreditCardPaymentSpinnerItem(appPreferences, new PaymentSpinnerItem.PaymentTypeSelectedListener() {
            @Override
            public void onPaymentTypeSelected() {
                setLoading(false);
                final GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
                GHSIVaultedCreditCardModel creditCard = findMatchingPayment(appPreferences.getVaultedCards(), selectedPayment);
                if (creditCard != null) {
                    String creditCardString = creditCardFormatter.format(creditCard);
                    enablePaymentType(creditCardString, R.color.ghs_color_text_primary, View.VISIBLE);
                    binding.content.paymentAction.setText(getString(R.string.payment_selection_edit));
                    binding.content.paymentAction.setOnClickListener((v) -> onEditCard(creditCard, v));
                    selectedPayment.setSelectedCreditCardId(creditCard.getId());
                    appPreferences.setSelectedPayment(selectedPayment);
                    // notifyPaymentChanged runs before currentPaymentType is updated, so the
                    // listener receives the earlier type as the old one. Every option callback
                    // keeps this order.
                    notifyPaymentChanged(true, GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD, currentPaymentType);
                } else {
                    enablePaymentType(getString(R.string.cart_enter_card_number), R.color.ghs_color_warning, View.VISIBLE);
                    binding.content.paymentAction.setText(getString(R.string.payment_selection_add));
                    binding.content.paymentAction.setOnClickListener((v) -> onAddCard(v));
                    notifyPaymentChanged(false, GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD, currentPaymentType);
                }
                binding.content.paymentAction.setVisibility(View.VISIBLE);
                binding.content.paymentSubtitleContainer.setVisibility(View.VISIBLE);
                currentPaymentType = GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD;
            }

            private void onEditCard(GHSIVaultedCreditCardModel creditCard, View view) {
                // Opens the saved payment list with this card's id and the CREDIT_CARD type.
                startActivity(SavedPaymentListActivity.newIntent(creditCard.getId(), GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD));
            }

            private void onAddCard(View view) {
                startActivity(PaymentInfoActivity.newIntent(PaymentInfoFragment.PaymentInfoMode.ADD, true, CreditPaymentInfoModel.empty()));
            }

        });
    }

    @Override
    protected CashPaymentSpinnerItem createCashOption() {
        // Cash needs no account, so the subtitle is hidden with an empty title and the payment is
        // always reported as set.
        return new CashPaymentSpinnerItem(appPreferences, () -> {
            setLoading(false);
            getView();
            enablePaymentType("", R.color.ghs_color_text_primary, View.GONE);
            final GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
            selectedPayment.setCashPaymentSelected();
            appPreferences.setSelectedPayment(selectedPayment);
            notifyPaymentChanged(true, GHSICartPaymentDataModel.PaymentTypes.CASH, currentPaymentType);
            currentPaymentType = GHSICartPaymentDataModel.PaymentTypes.CASH;
        });
    }

    @Override
    protected GooglePayPaymentSpinnerItem createGooglePayOption() {
        // Only records Google Pay as the choice. The wallet flow itself starts later, in
        // processPayment.
        return new GooglePayPaymentSpinnerItem(appPreferences, () -> {
            final GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
            enablePaymentType("", R.color.ghs_color_text_primary, View.GONE);
            selectedPayment.setGooglePaySelected();
            appPreferences.setSelectedPayment(selectedPayment);
            notifyPaymentChanged(true, GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY, currentPaymentType);
            currentPaymentType = GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY;
            setLoading(false);
        });
    }

    @Override
    protected PayPalPaymentSpinnerItem createPayPalOption() {
        return new PayPalPaymentSpinnerItem(appPreferences, () -> enablePayPal());
    }

    @Override
    protected AmexPaymentSpinnerItem createAmexOption() {
        return new AmexPaymentSpinnerItem(() -> enableAmexPayment());
    }

    @Override
    protected VenmoPaymentSpinnerItem createVenmoOption() {
        return new VenmoPaymentSpinnerItem(appPreferences, () -> enableVenmoPayment());
    }

    /**
     * A vaulted Venmo account is selected directly. Without one, the processor is reused or
     * created. If it already holds an authorization, or Venmo is already the current type, Venmo
     * is simply shown. Otherwise the Venmo flow starts, and its result arrives through onSuccess,
     * onError or onCancelled. In that branch the stored selected payment is not updated here.
     */
    private void enableVenmoPayment() {
        final GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
        final GHSIVaultedVenmoModel selectedVenmo = appPreferences.getVaultedVenmo();
        if (selectedVenmo != null) {
            selectedPayment.setVenmoSelected(selectedVenmo.getId());
            appPreferences.setSelectedPayment(selectedPayment);
            enableVenmo();
        } else {
            if (venmoProcessor == null) {
                venmoProcessor = new VenmoProcessor(appPreferences, apiStringDecrypter, getActivity(), this);
            }
            if (venmoProcessor.hasAuthorization() || currentPaymentType == GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY) {
                enableVenmo();
            } else {
                triggerVenmoPayment();
            }
        }
    }

    private void triggerVenmoPayment() {
        // The loading indicator stays up until a processor callback clears it, and the spinner
        // popup is closed so it does not stay over the external flow.
        setLoading(true);
        if (getPaymentsSpinner() != null) {
            getPaymentsSpinner().closePopup();
        }
        venmoProcessor.start();
    }

    /**
     * Follows the same pattern as the card option. The PayPal account matching the stored id, or
     * else the first vaulted one, is shown by email with an Edit action. Without any account, a
     * warning and an Add action appear, and Add starts the PayPal flow with this fragment as the
     * listener.
     */
    private void enablePayPal() {
        final GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
        final GHSIVaultedPayPalModel paypalModel = findMatchingPayment(appPreferences.getVaultedPayPalAccounts(), selectedPayment);
        if (paypalModel != null) {
            enablePaymentType(paypalModel.getEmail(), R.color.ghs_color_text_primary, View.VISIBLE);
            binding.content.paymentAction.setText(getString(R.string.payment_selection_edit));
            binding.content.paymentAction.setOnClickListener((v) -> openPayPalAccounts(paypalModel, v));
            selectedPayment.setSelectedPayPalId(paypalModel.getId());
            appPreferences.setSelectedPayment(selectedPayment);
            notifyPaymentChanged(true, GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS, currentPaymentType);
        } else {
            enablePaymentType(getString(R.string.payment_selection_add_paypal_account), R.color.ghs_color_warning, View.VISIBLE);
            binding.content.paymentAction.setText(getString(R.string.payment_selection_add));
            binding.content.paymentAction.setOnClickListener((v) -> startPaymentFlow(PaymentSelectionReviewFragment.this, v));
            notifyPaymentChanged(false, GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS, currentPaymentType);
        }
        binding.content.paymentAction.setVisibility(View.VISIBLE);
        binding.content.paymentSubtitleContainer.setVisibility(View.VISIBLE);
        currentPaymentType = GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS;
    }

    private void enableAmexPayment() {
        // The first selection, or any selection after no vaulted Amex was found, runs express
        // checkout. Later selections reuse the stored Amex data.
        if (reloadAmex) {
            triggerAmexExpressCheckout();
        } else {
            validateAmexTokenAndAuthToken();
            enableAmex();
        }
    }

    /**
     * Keeps the stored Amex selection only if its id matches a vaulted Amex payment, ignoring
     * case, and then makes it the general selected payment. findMatchingPayment falls back to the
     * first entry, so a stale id gives an entry whose id differs, and the stored Amex selection is
     * then cleared. An empty vault gives null, which clears it as well.
     */
    private void validateAmexTokenAndAuthToken() {
        final GHSSelectedPaymentModel selectedPayment = appPreferences.getAmexSelectedPayment();
        if (selectedPayment != null) {
            GHSIVaultedPayment creditCard = findMatchingPayment(appPreferences.getVaultedAmexPayments(), selectedPayment);
            if (creditCard == null || !creditCard.getId().equalsIgnoreCase(selectedPayment.getSelectedPaymentId())) {
                appPreferences.setAmexSelectedPayment((GHSSelectedPaymentModel) null);
            } else {
                appPreferences.setSelectedPayment(selectedPayment);
            }
        }
    }

    private void enableVenmo() {
        binding.content.paymentAction.setVisibility(View.GONE);
        // Venmo has no Add or Edit action, only the summary text. The banner is hidden because
        // Venmo is now in use.
        enablePaymentType(getString(R.string.venmo_summary), R.color.ghs_color_text_secondary, View.VISIBLE);
        notifyPaymentChanged(true, GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY, currentPaymentType);
        currentPaymentType = GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY;
        if (venmoBanner != null) {
            venmoBanner.setVisibility(View.GONE);
        }
    }

    /**
     * The banner is shown at most once: showing it marks it as shown, and shouldShowVenmoBanner
     * returns false after that. The click listener is attached whether or not the banner is
     * visible.
     */
    private void bindVenmoBannerPresence() {
        if (shouldShowVenmoBanner()) {
            venmoBanner.setVisibility(View.VISIBLE);

            venmoPaymentHelper.setVenmoBannerShown(true);
        } else {
            venmoBanner.setVisibility(View.GONE);
        }

        venmoBanner.setOnClickListener((v) -> onVenmoBannerClicked(v));
    }

    /**
     * Returns true only when the banner has never been shown, Venmo is neither the current type
     * nor the stored selection, and Venmo would be offered by the same test that
     * createPaymentOptions uses.
     */
    private boolean shouldShowVenmoBanner() {
        if (venmoPaymentHelper.isVenmoBannerShown()) {
            return false;
        }

        if (!(currentPaymentType == GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY
                || getSelectedPayment().getSelectedPaymentType() == GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY)) {
            Set<GHSICartPaymentDataModel.PaymentTypes> allowedPaymentTypes = getAllowedPaymentTypes();
            return (venmoPaymentHelper.isVenmoAvailable() || venmoPaymentHelper.hasVenmoAccount())
                    && allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY);
        }
        return false;
    }

    /**
     * Selecting through the spinner runs the Venmo option's callback. The banner then hides
     * itself.
     */
    private void onVenmoBannerClicked(View view) {
        selectPaymentType(GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY);
        view.setVisibility(View.GONE);
    }

    /**
     * The common success path for every processor flow. It clears both loading flags, updates the
     * UI for the returned type, reports the created resource id (null when there is no response)
     * to the listener, and then drops all processors. CREDIT_CARD and CASH fall to the default
     * branch and only get the report.
     */
    private void enablePayment(GHSIPaymentResourceCreatedDataModel response, GHSICartPaymentDataModel.PaymentTypes paymentType) {
        isLoading = false;
        setLoading(false);
        switch (paymentType) {
            case ANDROID_PAY:
                enableGooglePay(getSelectedPayment());
                break;
            case PAYPAL_EXPRESS:
                enablePayPal();
                break;
            case AMEX_EXPRESS:
                selectPaymentType(GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS);
                enableAmex();
                break;
            case VENMO_PAY:
                ((PaymentSpinnerAdapter) binding.content.paymentsSpinner.getAdapter()).refresh();
                selectPaymentType(GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY);
                enableVenmo();
                break;
            default:
                break;
        }
        PaymentSelectionListener listener = getPaymentSelectionListener();
        listener.onPaymentSelected(response != null ? response.getId() : null, paymentType);
        invalidate();
    }

    /**
     * Google Pay has no action button or subtitle, so both are hidden once it is recorded as the
     * selected payment.
     */
    private void enableGooglePay(GHSSelectedPaymentModel selectedPayment) {
        binding.content.paymentAction.setVisibility(View.GONE);
        selectedPayment.setGooglePaySelected();
        appPreferences.setSelectedPayment(selectedPayment);
        notifyPaymentChanged(true, GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY, currentPaymentType);
        currentPaymentType = GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY;
        binding.content.paymentSubtitleContainer.setVisibility(View.GONE);
    }

    /**
     * Picks the vaulted Amex payment matching the stored id, falling back to the first one, and
     * saves its id. If a vaulted card has the same id, that card's formatted text is shown;
     * otherwise the subtitle is hidden. With no vaulted Amex payments, reloadAmex is set back to
     * true so the next selection restarts express checkout.
     */
    private void enableAmex() {
        final GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
        final GHSIVaultedPayment selectedAmex = findMatchingPayment(appPreferences.getVaultedAmexPayments(), selectedPayment);
        binding.content.paymentAction.setVisibility(View.GONE);
        if (selectedAmex != null) {
            selectedPayment.setSelectedAmexId(selectedAmex.getId());
            appPreferences.setSelectedPayment(selectedPayment);

            List<GHSIVaultedCreditCardModel> creditCards = appPreferences.getVaultedCards();
            GHSIVaultedCreditCardModel amexSelectedCreditCards = null;
            for (GHSIVaultedCreditCardModel creditCard : creditCards) {
                if (creditCard.getId().equals(selectedAmex.getId())) {
                    amexSelectedCreditCards = creditCard;
                    break;
                }
            }

            if (amexSelectedCreditCards != null) {
                String creditCardString = creditCardFormatter.format(amexSelectedCreditCards);
                enablePaymentType(creditCardString, R.color.ghs_color_text_primary, View.VISIBLE);
            } else {
                binding.content.paymentSubtitleContainer.setVisibility(View.GONE);
            }
            notifyPaymentChanged(true, GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS, currentPaymentType);
        } else {
            reloadAmex = true;
            notifyPaymentChanged(false, GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS, currentPaymentType);
        }
        currentPaymentType = GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS;
    }

    /*
     * State Maintenance
     */
    @Override
    public void onStop() {
        super.onStop();
        if (payPalProcessor != null) {
            payPalProcessor.onStop();
        }
        if (androidPayProcessor != null) {
            androidPayProcessor.onStop();
        }
        if (amexProcessor != null) {
            amexProcessor.onStop();
        }
        if (venmoProcessor != null) {
            venmoProcessor.onStop();
        }
        amexPayWithPointsPresenter.stop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (amexProcessor != null) {
            amexProcessor.saveState(outState);
        }
        if (venmoProcessor != null) {
            venmoProcessor.saveState(outState);
        }
        if (androidPayProcessor != null) {
            androidPayProcessor.saveState(outState);
        }
        outState.putBoolean(BUNDLE_KEY_AMEX_RELOAD, reloadAmex);

        amexPayWithPointsPresenter.saveState(outState);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AMEX_PAYMENT_FLOW) {
            if (amexProcessor != null) {
                amexProcessor.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (!(view == null || view.getVisibility() == View.GONE) && !isLoading) {
            setPresetBehavior();
        }
        if (amexPayWithPointsPresenter != null && flagResolver.getBoolean(FeatureFlag.AMEX_PAY_WITH_POINTS)) {
            amexPayWithPointsPresenter.load(this.getActivity(), null);
        }
    }

    /**
     * Does nothing until options exist and a type has been chosen. Otherwise it runs the callback
     * of the first option whose type matches currentPaymentType.
     */
    private void setPresetBehavior() {
        if (paymentOptions == null || currentPaymentType == null) {
            return;
        }
        for (PaymentSpinnerItem item : paymentOptions) {
            if (item.getPaymentType().equals(currentPaymentType)) {
                item.notifySelected();
                return;
            }
        }
    }

    @Override
    public void selectDefaultPaymentOption() {
        final GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
        final GHSICartPaymentDataModel.PaymentTypes selectedPaymentType;
        if (selectedPayment.getSelectedPaymentType() != null) {
            selectedPaymentType = selectedPayment.getSelectedPaymentType();
        } else {
            selectedPaymentType = GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD;
        }
        PaymentSpinnerAdapter adapter = (PaymentSpinnerAdapter) binding.content.paymentsSpinner.getAdapter();
        int spinnerIndex = Integer.MAX_VALUE;
        int creditCardIndex = Integer.MAX_VALUE;
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            if (paymentAvailability.isAvailable(adapter.getItem(i))) {
                if (adapter.getItem(i).getPaymentType() == selectedPaymentType) {
                    spinnerIndex = creditCardIndex = i;
                } else {
                    spinnerIndex = i;
                }
            }
        }
        if (spinnerIndex != Integer.MAX_VALUE) {
            if (creditCardIndex != Integer.MAX_VALUE) {
                // set default spinner item to selected payment type
                setSpinnerItem(creditCardIndex);
                notifyPaymentChanged(true, selectedPaymentType, currentPaymentType);
            } else {
                // set default spinner item to top available item in spinner
                setSpinnerItem(spinnerIndex);
            }
        }
    }

    /**
     * Returns the stored model, or a fresh empty one when none exists. A fresh model is only saved
     * when a caller passes it to setSelectedPayment.
     */
    private GHSSelectedPaymentModel getSelectedPayment() {
        GHSSelectedPaymentModel selectedPayment = appPreferences.getSelectedPayment();
        if (selectedPayment == null) {
            selectedPayment = new GHSSelectedPaymentModel();
        }
        return selectedPayment;
    }

    /**
     * The loading indicator is shown only when the host is a BaseActivity; otherwise the call does
     * nothing.
     */
    public void setLoading(boolean loading) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading(loading);
        }
    }

    /**
     * A new processor replaces any earlier Amex processor each time checkout starts.
     */
    private void triggerAmexExpressCheckout() {
        setLoading(true);
        amexProcessor = new AmexProcessor(getActivity(), this, this);
        amexProcessor.start();
    }

    /**
     * Failure path for every processor. It clears loading, forwards the error to the listener and
     * drops all processors.
     */
    @Override
    public void onError(ApiError exception) {
        isLoading = false;
        setLoading(false);
        getPaymentSelectionListener().onPaymentError(exception);
        invalidate();
    }

    /**
     * Loading stays visible until onSuccess or onError, and later Amex selections no longer
     * restart checkout.
     */
    @Override
    public void onAmexPaymentCreated() {
        setLoading(true);
        reloadAmex = false;
    }

    @Override
    public void onSuccess(GHSIPaymentResourceCreatedDataModel result, GHSICartPaymentDataModel.PaymentTypes paymentType) {
        enablePayment(result, paymentType);
    }

    /**
     * A cancelled flow returns the spinner to the default option.
     */
    @Override
    public void onCancelled(PaymentTokenEnum type) {
        isLoading = false;
        setLoading(false);
        selectDefaultPaymentOption();
    }

    public void showPaymentHeader() {
        setHeaderText(getString(R.string.review_order_header_payment));
    }

    /**
     * The text is also set as the content description, so screen readers announce the same header.
     */
    public void setHeaderText(String headerText) {
        binding.content.paymentHeader.setText(headerText);
        binding.content.paymentHeader.setContentDescription(headerText);
    }

    /**
     * Selects the first adapter item with this type. If no item has the type, nothing changes.
     */
    public void selectPaymentType(GHSICartPaymentDataModel.PaymentTypes paymentType) {
        PaymentSpinnerAdapter adapter = (PaymentSpinnerAdapter) binding.content.paymentsSpinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getPaymentType() == paymentType) {
                setSpinnerItem(i);
                break;
            }
        }
    }

    /**
     * Three outcomes. With no stored type, an "unselected" error goes to the listener. Google Pay
     * starts the wallet flow with the cart's amount due formatted by price_rounded (0.0 when there
     * is no cart), and the result comes back through onSuccess. Any other type is reported at once
     * with its stored id.
     */
    public void processPayment() {
        PaymentSelectionListener listener = getPaymentSelectionListener();
        GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
        if (selectedPayment.getSelectedPaymentType() == null) {
            listener.onPaymentError(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_PAYMENT_PAYMENT_METHOD_UNSELECTED));
        } else if (selectedPayment.getSelectedPaymentType() == GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY) {
            // isLoading stays true until onSuccess, onError or onCancelled clears it, and onResume does not
            // reselect in the meantime.
            isLoading = true;
            GHSICartDataModel cart = appPreferences.getCart();
            String amountDue = String.format(getString(R.string.price_rounded),
                    Float.valueOf(cart == null ? 0.0F : cart.getAmountDue()));
            androidPayProcessor = new AndroidPayProcessor(getActivity(), this, walletPaymentRequester, amountDue);
            androidPayProcessor.start();
        } else {
            listener.onPaymentSelected(selectedPayment.getSelectedPaymentId(), selectedPayment.getSelectedPaymentType());
        }
    }

    private void startPaymentFlow(BasePaymentProcessor.PaymentProcessorListener paymentProcessorListener, View view) {
        setLoading(true);
        payPalProcessor = new PayPalProcessor(getActivity(), paymentProcessorListener);
        // showProgress is passed as the processor's progress callback, which shows the loading
        // indicator.
        payPalProcessor.start(this::showProgress);
    }

    /**
     * The title doubles as the content description, and the color resource is resolved against the
     * current context.
     */
    private void enablePaymentType(String title, @ColorRes int subtitleColor, int visibility) {
        binding.content.paymentSubtitle.setText(title);
        binding.content.paymentSubtitle.setContentDescription(title);
        binding.content.paymentSubtitle.setTextColor(ContextCompat.getColor(getContext(), subtitleColor));
        binding.content.paymentSubtitleContainer.setVisibility(visibility);
    }

    private void showProgress() {
        setLoading(true);
    }

    private void openPayPalAccounts(GHSIVaultedPayPalModel paypalModel, View view) {
        startActivity(SavedPaymentListActivity.newIntent(paypalModel.getId(), GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS));
    }

    /**
     * Returns the entry whose id equals the stored id, otherwise the first entry, or null only
     * when the list is empty. Example: for [A, B], a stored id of B gives B, while C or null gives
     * A. The list and every entry id must be non-null.
     */
    private <T extends GHSIVaultedPayment> T findMatchingPayment(List<T> paymentCards, GHSSelectedPaymentModel currentPayment) {
        if (!paymentCards.isEmpty()) {
            for (T paymentCard : paymentCards) {
                if (paymentCard.getId().equals(currentPayment.getSelectedPaymentId())) {
                    return paymentCard;
                }
            }
            return paymentCards.get(0);
        }
        return null;
    }

    /**
     * Called after every success or error, so the next flow creates its processors from scratch
     * and onStop or onSaveInstanceState skip the finished ones.
     */
    private void invalidate() {
        androidPayProcessor = null;
        payPalProcessor = null;
        amexProcessor = null;
        venmoProcessor = null;
    }

    /**
     * Always tells the listener first. With the pay-with-points flag on, a set payment triggers an
     * availability fetch for the stored selection and an unset one hides the points view. With the
     * flag off, the HIDDEN model goes through onAvailabilityChanged.
     */
    private void notifyPaymentChanged(boolean isPaymentSet,
                                      GHSICartPaymentDataModel.PaymentTypes paymentType,
                                      GHSICartPaymentDataModel.PaymentTypes oldPaymentType) {
        getPaymentSelectionListener().notifyPaymentChanged(isPaymentSet, paymentType, oldPaymentType);
        if (flagResolver.getBoolean(FeatureFlag.AMEX_PAY_WITH_POINTS)) {
            if (isPaymentSet) {
                refreshPointsBalanceView();
            } else {
                amexPayWithPointsView.setVisibility(View.GONE);
            }
        } else {
            onAvailabilityChanged(AmexPayWithPointsAvailabilityModel.HIDDEN);
        }
    }

    private void refreshPointsBalanceView() {
        GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
        amexPayWithPointsPresenter.fetchAvailability(selectedPayment.getSelectedPaymentId(), selectedPayment.getSelectedPaymentType());
    }

    @Override
    public void onAvailabilityChanged(AmexPayWithPointsAvailabilityModel model) {
        amexPayWithPointsView.setTitleCents(model.getTitleCents());
        amexPayWithPointsView.setTitlePoints(model.getTitlePoints());
        amexPayWithPointsView.setInputCents(model.getInputCents());
        amexPayWithPointsView.setInputPoints(model.getInputPoints());
        amexPayWithPointsView.setErrorCents(model.getErrorCents());
        amexPayWithPointsView.setErrorType(model.getErrorType());
        amexPayWithPointsView.setLoading(model.isLoading());
        amexPayWithPointsView.setDisplayState(model.getDisplayState());
        amexPayWithPointsView.setVisibility(model.getVisibility());

        if (model.getDisplayState() == AmexPayWithPointsView.DisplayState.ERROR_DISABLED) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                KeyboardUtils.hideKeyboardFromView(getActivity(), view);
                view.clearFocus();
            }
        }
        else if (model.getDisplayState() == AmexPayWithPointsView.DisplayState.ERROR_ENABLED) {
            amexPayWithPointsView.requestInputFocus();
        }
    }

    /**
     * The listener is looked up through ListenerLocator on every call rather than stored in a
     * field.
     */
    private PaymentSelectionListener getPaymentSelectionListener() {
        return ListenerLocator.findListener(this, PaymentSelectionListener.class);
    }

    /**
     * Implemented by the host. onPaymentSelected receives the final payment id and type,
     * notifyPaymentChanged receives each change with whether a usable payment is set, and
     * onPaymentError receives failures.
     */
    public interface PaymentSelectionListener {
        void onPaymentSelected(String paymentMethodId, GHSICartPaymentDataModel.PaymentTypes paymentMethod);

        void notifyPaymentChanged(boolean isPaymentSet,
                                  GHSICartPaymentDataModel.PaymentTypes paymentMethod,
                                  GHSICartPaymentDataModel.PaymentTypes oldPaymentMethod);

        void onPaymentError(ApiError error);
    }

    @Override
    protected PaymentSelectionContentBinding getPaymentBinding() {
        return binding.content;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PaymentSelectionReviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}

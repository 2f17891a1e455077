/*
 * Collects card details and, on save, runs a chain of three requests. TokenizeCreditCardRequest
 * gives a nonce, CreatePaymentResourceRequest turns it into a resource id, and GetPaymentsRequest
 * reloads the payments before that id goes to PaymentInfoNavigator. Each request is kept in a
 * field so onStop can cancel whichever is in flight, and an error at any step ends in
 * onSaveFailed. onCreate reads the arguments from createArguments once into PaymentInfoArguments,
 * and onCreateView uses them to show or hide the save checkbox.
 */
package com.garvotia.dinerapp.android.account.paymentInfo.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.utils.models.CreditPaymentInfoModel;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.payment.CreatePaymentResourceRequest;
import com.garvotia.dinerapp.android.dataServices.payment.GetPaymentsRequest;
import com.garvotia.dinerapp.android.dataServices.payment.TokenizeCreditCardRequest;
import com.garvotia.dinerapp.android.dataServices.requests.UdidProvider;
import com.garvotia.dinerapp.android.databinding.PaymentInfoBinding;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.StringUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The card form: number, expiry month and year, security code and postal code. Save tokenizes the
 * card and turns the token into a payment resource (vaulted when the diner ticks "save"), then hands
 * the new payment id to the navigator.
 */
public class PaymentInfoFragment extends BaseFragment {

    public enum PaymentInfoMode {
        ADD
    }

    /**
     * Implemented by the host activity; PaymentInfoNavigator calls it with the new payment id, or
     * finishes the activity when the host does not implement it.
     */
    public interface PaymentInfoListener {
        void onPaymentInfoSelected(String id, GHSICartPaymentDataModel.PaymentTypes type);
    }

    /**
     * Keys written by createArguments and read back in onCreate.
     */
    private static final String ARG_MODE = "payment_info_mode";
    private static final String ARG_SHOW_SAVE_CHECKBOX = "payment_info_show_save_checkbox";
    private static final String ARG_CREDIT_MODEL = "payment_info_credit_model";

    PaymentInfoNavigator navigator;
    PermissionHelper settings;

    private PaymentInfoBinding binding;
    private PaymentInfoArguments arguments;
    /**
     * Only the latest request of each kind is kept; onStop cancels whichever of them exist.
     */
    private TokenizeCreditCardRequest tokenizeRequest;
    private CreatePaymentResourceRequest resourceRequest;
    private GetPaymentsRequest paymentsRequest;

    public static Bundle createArguments(PaymentInfoMode mode, boolean showSaveCreditCardCheckbox, CreditPaymentInfoModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_MODE, mode);
        bundle.putBoolean(ARG_SHOW_SAVE_CHECKBOX, showSaveCreditCardCheckbox);
        bundle.putParcelable(ARG_CREDIT_MODEL, model);
        return bundle;
    }

    public static PaymentInfoFragment newInstance(Bundle arguments) {
        PaymentInfoFragment fragment = new PaymentInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so navigator and settings are set before any click can
        // reach save.
        getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments must return the bundle from createArguments, passed in through newInstance;
        // without it this line throws.
        arguments = PaymentInfoArguments.builder()
                .setType((PaymentInfoMode) args.getSerializable(ARG_MODE))
                .setCreditModel(args.<CreditPaymentInfoModel>getParcelable(ARG_CREDIT_MODEL))
                .setShowSaveCreditCardCheckbox(args.getBoolean(ARG_SHOW_SAVE_CHECKBOX))
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentInfoBinding.inflate(inflater, container, false);
        binding.monthSpinner.setAdapter(spinnerAdapter(months()));
        binding.yearSpinner.setAdapter(spinnerAdapter(years()));
        binding.saveCreditCardCheckbox.setVisibility(arguments.getShowSaveCreditCardCheckbox() ? View.VISIBLE : View.GONE);
        // Starts checked; when the checkbox is hidden, save ignores its state and always asks to
        // store the card.
        binding.saveCreditCardCheckbox.setChecked(true);
        binding.scanCardButton.setVisibility(View.GONE);
        binding.saveButton.setOnClickListener(v -> save());
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen cancels any request in flight and undoes the loading state and the
        // disabled button, so returning to the screen shows a usable form.
        if (tokenizeRequest != null) {
            tokenizeRequest.cancel();
        }
        if (paymentsRequest != null) {
            paymentsRequest.cancel();
        }
        if (resourceRequest != null) {
            resourceRequest.cancel();
        }
        setLoading(false);
        if (binding != null) {
            binding.saveButton.setEnabled(true);
        }
    }

    private ArrayAdapter<String> spinnerAdapter(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private static List<String> months() {
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            // Locale.US keeps plain ASCII digits whatever the device locale, giving "01" through
            // "12".
            months.add(String.format(Locale.US, "%02d", month));
        }
        return months;
    }

    private static List<String> years() {
        List<String> years = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Fifteen entries from the current year upward: year Y gives Y through Y+14, as four-digit
        // strings.
        for (int i = 0; i < 15; i++) {
            years.add(String.valueOf(year + i));
        }
        return years;
    }

    private void save() {
        // Keeps only the digits, e.g. "1234 5678-90" gives "1234567890".
        String cardNumber = binding.cardNumberEditText.getText().toString().replaceAll("[^0-9]", "");
        String month = (String) binding.monthSpinner.getSelectedItem();
        String year = (String) binding.yearSpinner.getSelectedItem();
        String code = binding.codeEditText.getText().toString().trim();
        String zip = binding.zipEditText.getText().toString().trim();
        // Stops on a blank number, code or postal code, or on an expiry that fails the check. The
        // expiry is built as month, slash, then the year without its first two characters, so a
        // four-digit spinner year gives MM/YY.
        if (!StringUtils.isNotBlank(cardNumber) || !StringUtils.isNotBlank(code) || !StringUtils.isNotBlank(zip)
                || !StringUtils2.isValidExpirationDate(month + "/" + year.substring(2))) {
            showError();
            return;
        }
        // True when the checkbox is hidden or ticked; only a visible, unticked box gives false.
        boolean saveCard = !arguments.getShowSaveCreditCardCheckbox() || binding.saveCreditCardCheckbox.isChecked();
        // The button stays disabled for the whole chain, so a second tap cannot start another one;
        // onSaveFailed and onStop enable it again.
        binding.saveButton.setEnabled(false);
        setLoading(true);
        tokenizeRequest = new TokenizeCreditCardRequest(cardNumber, month, year, code, null, null, zip, saveCard,
                getContext(), null, null);
        tokenizeRequest.setResponseListener(response -> createResource(response.getNonce(), saveCard));
        tokenizeRequest.setErrorListener(error -> onSaveFailed());
        tokenizeRequest.execute();
    }

    private void createResource(String nonce, boolean saveCard) {
        String udid = new UdidProvider(getContext()).getUdid2();
        // The resource request gets the UdidProvider id, the nonce, an empty map and the inverse
        // of saveCard, so a card that is to be saved passes false there.
        resourceRequest = new CreatePaymentResourceRequest(udid, nonce, new HashMap<>(), !saveCard,
                PaymentTokenEnum.CREDIT_CARD, getContext(), null, null);
        resourceRequest.setResponseListener(response -> fetchPayments(response.getId()));
        resourceRequest.setErrorListener(error -> onSaveFailed());
        resourceRequest.execute();
    }

    /**
     * The vaulted payments are loaded again, as the payment processors do after a new resource, so
     * the saved list holds the new card.
     */
    private void fetchPayments(String paymentId) {
        paymentsRequest = new GetPaymentsRequest(getContext(), null, null);
        // On success the loading state is cleared first, then the id from the resource step goes
        // to the navigator with type CREDIT_CARD.
        paymentsRequest.setResponseListener(payments -> {
            setLoading(false);
            navigator.onPaymentSaved(this, paymentId, GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD);
        });
        paymentsRequest.setErrorListener(error -> onSaveFailed());
        paymentsRequest.execute();
    }

    /**
     * The shared error path of all three requests; binding is checked in case the view was never
     * created.
     */
    private void onSaveFailed() {
        setLoading(false);
        if (binding != null) {
            binding.saveButton.setEnabled(true);
        }
        showError();
    }

    private void showError() {
        // Without a context, as when the fragment is detached, the toast is skipped.
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.error_message_payment_failed, Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Screen where the user types, or receives prefilled, a gift card code and applies it. Edits are
 * reformatted by codeFormatter, and the apply button is gated by the presenter's length check.
 * Apply hands the code to the presenter, which answers through the GiftCardCodeView and
 * GiftCardView callbacks. A successful apply fades a result banner in and then out, and finishes
 * with RESULT_OK.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.ErrorDialogFragment;
import com.garvotia.dinerapp.android.databinding.AddGiftCardBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardNumberFormatter;
import com.garvotia.dinerapp.android.utils.AnimationEndAdapter;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;

public class AddGiftCardActivity extends BaseActivity implements
        CheckoutGiftCardPresenter.GiftCardCodeView, CheckoutGiftCardPresenter.GiftCardView {

    /**
     * Filled in by the component's inject call in onCreate. AddGiftCardActivityInjector offers
     * setters for this field and codeFormatter.
     */
    CheckoutGiftCardPresenter presenter;
    GiftCardNumberFormatter codeFormatter;

    private AddGiftCardBinding binding;
    private GHSICartPaymentDataModel.PaymentTypes paymentType;
    private String giftCardCode;
    private boolean cartApplyDisabled;
    /**
     * onTextChanged runs before afterTextChanged reformats the text. It runs again for the clear
     * and append a reformat performs, so the button's final enabled state reflects the formatted
     * text.
     */
    private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            final boolean lengthOk = presenter.isCodeLengthValid(charSequence.toString());
            binding.applyButton.setEnabled(lengthOk);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only rewrite the text when formatting changes it, so the edit does not loop
            String cardCode = s.toString();
            String formattedCode = codeFormatter.format(cardCode);
            if (!formattedCode.equals(s.toString())) {
                s.clear();
                s.append(formattedCode);
            }
        }
    };
    private final View.OnClickListener clickListener = this::onApplyClicked;

    /**
     * The code is read as the field currently shows it, which is after formatting.
     */
    private void onApplyClicked(View view) {
        hideKeyboard();
        presenter.applyGiftCard(binding.codeEditText.getText().toString());
    }

    /**
     * Entry point when no code is known: only payment_type is set, so readExtras leaves
     * giftCardCode null and cartApplyDisabled false.
     */
    public static Intent newIntent(GHSICartPaymentDataModel.PaymentTypes paymentType) {
        return createIntent(AddGiftCardActivity.class)
                .putExtra("payment_type", paymentType);
    }

    /**
     * Entry point with a prefilled code. No payment type is put, so paymentType stays null; these
     * keys must match the ones readExtras reads.
     */
    public static Intent newIntentWithCode(String code, boolean cartApplyDisabled) {
        return createIntent(AddGiftCardActivity.class)
                .putExtra("gift_card_code", code)
                .putExtra("disable cart apply", cartApplyDisabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance(this).getComponent().inject(this);
        binding = AddGiftCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setUpListeners();
        // The extras are read before initialize because initialize receives the three values they
        // set. observePresenter also comes before initialize, so anything the presenter emits
        // while initializing reaches this view.
        readExtras();
        observePresenter();
        presenter.initialize(cartApplyDisabled, paymentType, giftCardCode);
    }

    private void readExtras() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            paymentType = (GHSICartPaymentDataModel.PaymentTypes) extras.getSerializable("payment_type");
            giftCardCode = extras.getString("gift_card_code");
            cartApplyDisabled = extras.getBoolean("disable cart apply", false);
        }
    }

    private void setUpListeners() {
        binding.applyButton.setOnClickListener(clickListener);
        binding.codeEditText.addTextChangedListener(textWatcher);
    }

    private void observePresenter() {
        observe(presenter.getViewSubject(), this);
        observe(presenter.getCodeSubject(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.trackAddPaymentDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        // The cart is reloaded each time the screen stops, whether it is finishing or going to the
        // background, and before the base class's onStop runs.
        presenter.reloadCart();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.unbind();
        super.onDestroy();
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
        binding.codeEditText.clearFocus();
    }

    @Override
    public void showResult(final boolean success, final String messageId) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation.setInterpolator(new DecelerateInterpolator(2f));
        animation.setDuration(1000);
        animation.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (success) {
                    fadeOutAndFinish();
                } else {
                    binding.resultLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.resultLayout.setAnimation(animation);
        binding.resultTextView.setText(messageId);
        binding.resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Second 1000 ms stage: the banner fades out, then the activity closes with RESULT_OK. A
     * success therefore takes about two seconds before the screen returns.
     */
    private void fadeOutAndFinish() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animation.setDuration(1000);
        animation.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.resultLayout.setVisibility(View.GONE);
                finishWithSuccess();
            }
        });
        binding.resultLayout.startAnimation(animation);
    }

    private void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showAlreadyApplied() {
        finish();
    }

    @Override
    public void showError(ApiError error) {
        ErrorDialogFragment.newInstance(error)
                .show(getSupportFragmentManager());
    }

    @Override
    public void showCashNotAllowed() {
        DialogHelper.createDialog(this,
                getString(R.string.error_header_payment_wont_mix),
                getString(R.string.error_message_payment_cash_gift_card),
                getString(R.string.ok), null, null, null)
                .show();
    }

    @Override
    public void displayCode(String code) {
        binding.codeEditText.setText(code);
        binding.applyButton.setEnabled(true);
    }
}

/*
 * Builds an AlertDialog around an inflated custom-tip layout that has a text field plus OK and
 * Cancel buttons. The starting amount travels in the fragment arguments and is handed to the
 * presenter in onCreate. onCreateDialog subscribes to the presenter's view updates before asking
 * it to refresh, so the first formatted amount reaches the field. Each edit is passed back to the
 * presenter, and OK reads the presenter's current amount.
 */
package com.garvotia.dinerapp.android.order.cart.customTip.presentation;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.CustomTipBinding;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Lets the diner type a custom tip amount. The presenter turns the typed text into an amount and
 * writes the formatted amount back; OK hands the amount to the listener.
 */
public class CustomTipDialogFragment extends BaseDialogFragment implements CustomTipPresenter.TipTextView {

    /**
     * Bundle key for the starting amount; newInstance writes it and onCreate reads it.
     */
    private static final String KEY_TIP_AMOUNT = "TIP_AMOUNT";

    public interface CustomTipListener {
        /**
         * Listener that does nothing, used in place of null so onOkClicked can call the listener
         * without a check.
         */
        CustomTipListener NO_OP = amount -> {
        };

        void onSetCustomTip(float amount);
    }

    CustomTipPresenter presenter;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays NO_OP until a listener is set, so OK with no listener only dismisses.
     */
    private CustomTipListener customTipListener = CustomTipListener.NO_OP;
    private CustomTipBinding binding;

    public static CustomTipDialogFragment newInstance(float existingCustomTipAmount) {
        CustomTipDialogFragment fragment = new CustomTipDialogFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle, which Android restores when it re-creates the fragment.
        args.putFloat(KEY_TIP_AMOUNT, existingCustomTipAmount);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCustomTipListener(CustomTipListener listener) {
        customTipListener = listener == null ? CustomTipListener.NO_OP : listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance(getActivity()).getComponent().inject(this);
        // Without arguments the presenter starts from 0.
        presenter.setTipAmount(getArguments() == null ? 0 : getArguments().getFloat(KEY_TIP_AMOUNT));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = CustomTipBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        // Subscribed before refreshTipAmount so that update is not missed. It runs before the text
        // watcher is attached, so text written synchronously here is not reported back as an edit.
        disposables.add(presenter.observeTipText().subscribe(this::dispatchTipText));
        presenter.refreshTipAmount();

        binding.customTipEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.onTipTextChanged(s.toString());
            }
        });
        binding.okButton.setOnClickListener(this::onOkClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
        // Must be requested before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void dispatchTipText(Notifiable<CustomTipPresenter.TipTextView> notifiable) throws Exception {
        // Each emitted Notifiable applies one update to this fragment as the presenter's
        // TipTextView.
        notifiable.notify(this);
    }

    private void onOkClicked(View view) {
        // Uses the amount the presenter holds at click time, not a value parsed here.
        customTipListener.onSetCustomTip(presenter.getTipAmount());
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    @Override
    public void setFormattedTip(CharSequence tip) {
        setTipInputText(tip);
    }

    @Override
    public void setTipInputText(CharSequence text) {
        binding.customTipEditText.setText(text);
        // Puts the caret at the end of the new text so typing continues after it.
        binding.customTipEditText.setSelection(text.length());
    }

    @Override
    public void onDestroy() {
        // clear() drops the presenter subscription.
        disposables.clear();
        super.onDestroy();
    }
}

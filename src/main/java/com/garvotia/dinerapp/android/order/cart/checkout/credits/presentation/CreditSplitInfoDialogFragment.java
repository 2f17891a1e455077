/*
 * Info dialog shown by the split screen: an AlertDialog with a custom bound layout, no title bar,
 * and a got-it button as the only way to close it.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.CreditSplitInfoDialogBinding;

public class CreditSplitInfoDialogFragment extends BaseDialogFragment {

    public static CreditSplitInfoDialogFragment newInstance() {
        return new CreditSplitInfoDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CreditSplitInfoDialog);
        // Inflated without a parent because the AlertDialog attaches the view itself through
        // setView.
        CreditSplitInfoDialogBinding binding = CreditSplitInfoDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        binding.gotItButton.setOnClickListener(this::onDismissClicked);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // Removes the window title so only the inflated layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void onDismissClicked(View v) {
        this.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With cancelable false, back presses and outside taps do not dismiss the dialog; only the
        // got-it button closes it.
        this.setCancelable(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}

package com.garvotia.dinerapp.android.order.cart;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.FeesDialogBinding;

/**
 * Shows the breakdown behind the combined "tax and fees" line of the order summary.
 */
public class FeesDialogFragment extends BaseDialogFragment {

    public static final String TAG = FeesDialogFragment.class.getSimpleName();
    private static final String KEY_FEES = "FEES";

    public static FeesDialogFragment newInstance(String fees) {
        FeesDialogFragment fragment = new FeesDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_FEES, fees);
        fragment.setArguments(args);
        return fragment;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FeesDialogBinding binding = FeesDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        binding.feesTitle.setText(R.string.cart_tax_and_fees);
        binding.feesText.setText(getArguments() == null ? "" : getArguments().getString(KEY_FEES, ""));
        binding.gotItButton.setOnClickListener(this::dismissOnClick);

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void dismissOnClick(View view) {
        dismiss();
    }
}

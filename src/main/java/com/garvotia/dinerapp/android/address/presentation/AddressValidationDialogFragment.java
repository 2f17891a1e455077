package com.garvotia.dinerapp.android.address.presentation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;

/**
 * Tells the diner that the delivery address can't be used as it is (missing, or not precise enough
 * to deliver to). When the restaurant offers pickup and the caller allows it, the diner can switch
 * to pickup instead; that choice goes to the parent fragment, or else the activity, when it is an
 * AddressValidationListener.
 */
public class AddressValidationDialogFragment extends DialogFragment {

    private static final String ARG_ADDRESS = "AddressValidationDialogFragment/ADDRESS";
    private static final String ARG_SHOW_PICKUP = "AddressValidationDialogFragment/SHOW_PICKUP";
    private static final String ARG_PROCEED_ON_SUCCESS = "AddressValidationDialogFragment/PROCEED_ON_SUCCESS";

    AddressValidationHelper helper;

    public static AddressValidationDialogFragment newInstance(String formattedAddress, boolean showPickup,
                                                              boolean proceedOnSuccess) {
        Bundle args = new Bundle();
        args.putString(ARG_ADDRESS, formattedAddress);
        args.putBoolean(ARG_SHOW_PICKUP, showPickup);
        args.putBoolean(ARG_PROCEED_ON_SUCCESS, proceedOnSuccess);
        AddressValidationDialogFragment fragment = new AddressValidationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BaseApplication.getInstance(context).getComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.change_address_invalid_address_title)
                .setMessage(helper.getMessage(requireContext(), args.getString(ARG_ADDRESS)))
                .setPositiveButton(R.string.ok, null);
        if (args.getBoolean(ARG_SHOW_PICKUP)) {
            builder.setNeutralButton(R.string.out_of_delivery_range_switch_to_pickup, (dialog, which) -> onUsePickup());
        }
        return builder.create();
    }

    private void onUsePickup() {
        AddressValidationListener listener = null;
        if (getParentFragment() instanceof AddressValidationListener) {
            listener = (AddressValidationListener) getParentFragment();
        } else if (getActivity() instanceof AddressValidationListener) {
            listener = (AddressValidationListener) getActivity();
        }
        if (listener != null) {
            listener.onUsePickup();
        }
    }

    public interface AddressValidationListener {
        void onUsePickup();
    }
}

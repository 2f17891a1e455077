package com.garvotia.dinerapp.android.views.address.presentation;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.eat24.app.R;

import javax.inject.Inject;

/**
 * Builds the dialog that asks the user to let the app use the device location. Both buttons hand
 * their clicks to the given listeners, which decide when to dismiss it.
 */
public class AddressDialogFactory {

    @Inject
    public AddressDialogFactory() {
    }

    public Dialog create(Context context, DialogInterface.OnCancelListener cancelListener,
                         View.OnClickListener laterListener, View.OnClickListener allowListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.address_input_geolocate_title, context.getString(R.string.app_name)))
                .setMessage(R.string.address_input_geolocate_message)
                .setNegativeButton(R.string.address_input_geolocate_later, null)
                .setPositiveButton(R.string.address_input_geolocate_allow, null)
                .setOnCancelListener(cancelListener)
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(laterListener);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(allowListener);
        });
        return dialog;
    }
}

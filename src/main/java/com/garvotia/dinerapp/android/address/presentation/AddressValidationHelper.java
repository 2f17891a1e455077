package com.garvotia.dinerapp.android.address.presentation;

import android.content.Context;
import android.text.TextUtils;

import com.eat24.app.R;

/**
 * Words the address check for the validation dialog: a missing address, or the entered address
 * followed by why it can't be delivered to.
 */
public class AddressValidationHelper {

    public static AddressValidationHelper create() {
        return new AddressValidationHelper();
    }

    public String getMessage(Context context, String formattedAddress) {
        if (TextUtils.isEmpty(formattedAddress)) {
            return context.getString(R.string.error_message_address_missing);
        }
        return formattedAddress + "\n\n" + context.getString(R.string.error_message_address_invalid);
    }
}

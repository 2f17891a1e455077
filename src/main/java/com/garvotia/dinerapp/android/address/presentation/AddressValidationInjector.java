/*
 * Sets the dialog's package-private helper field, which onCreateDialog reads to word its message.
 */
package com.garvotia.dinerapp.android.address.presentation;

/**
 * Sets the validation dialog's helper.
 */
public final class AddressValidationInjector {

    public static void inject(AddressValidationDialogFragment instance, AddressValidationHelper helper) {
        instance.helper = helper;
    }
}

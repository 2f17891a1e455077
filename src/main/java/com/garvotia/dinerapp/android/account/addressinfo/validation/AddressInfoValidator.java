/*
 * Checks the address form model field by field and returns the first failure as a message tagged
 * with the field type, or the shared EMPTY message when every check passes. Checks run in a fixed
 * order: label, phone presence, phone format, zip presence, zip format, intersection, city, then
 * street address. A form with both a blank label and a bad zip therefore reports only the label.
 * Error texts come from string resources through ResourceProvider, and missing-field texts share
 * one prefix built by formatRequiredField.
 */
package com.garvotia.dinerapp.android.account.addressinfo.validation;

import static com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationMessage.EMPTY;
import static com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationMessage.create;
import static com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationMessage.ValidationType.ADDRESS;
import static com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationMessage.ValidationType.CITY;
import static com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationMessage.ValidationType.INTERSECTION;
import static com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationMessage.ValidationType.LABEL;
import static com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationMessage.ValidationType.PHONE;
import static com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationMessage.ValidationType.ZIP;
import static com.garvotia.dinerapp.android.utils.ValidationUtils.isValidAddress;
import static com.garvotia.dinerapp.android.utils.ValidationUtils.isValidCity;
import static com.garvotia.dinerapp.android.utils.ValidationUtils.isValidIntersection;
import static com.garvotia.dinerapp.android.utils.ValidationUtils.isValidZip;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationMessage;
import com.garvotia.dinerapp.android.account.addressinfo.model.AddressInfoValidationModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;

import java.util.Locale;

public class AddressInfoValidator {
    private final ResourceProvider resourceProvider;

    AddressInfoValidator(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    /**
     * Phone and zip are tested for blankness before format, so an empty value gets the
     * required-field text rather than the invalid-format text. City and address have a single
     * check each and report the required-field text when it fails.
     */
    public AddressInfoValidationMessage validate(AddressInfoValidationModel model) {
        if (StringUtils.isBlank(model.getLabel())) {
            return create(
                    resourceProvider.getString(R.string.error_invalid_label),
                    LABEL);
        }

        if (StringUtils.isBlank(model.getPhone())) {
            return create(
                    formatRequiredField(resourceProvider.getString(R.string.address_info_phone)),
                    PHONE);
        }

        if (!PhoneFormatter.isValid(model.getPhone())) {
            return create(
                    resourceProvider.getString(R.string.error_invalid_phone_number),
                    PHONE);
        }

        if (StringUtils.isBlank(model.getZip())) {
            return create(
                    formatRequiredField(resourceProvider.getString(R.string.address_info_zip)),
                    ZIP);
        }

        if (!isValidZip(model.getZip())) {
            return create(
                    resourceProvider.getString(R.string.address_info_zip_invalid_message),
                    ZIP);
        }

        // The intersection is checked only when the model says a cross street is required;
        // otherwise any value passes, including an empty one.
        if (model.isCrossStreetRequired() && !isValidIntersection(model.getIntersection())) {
            return create(
                    formatRequiredField(resourceProvider.getString(R.string.address_info_intersection)),
                    INTERSECTION);
        }

        if (!isValidCity(model.getCity())) {
            return create(
                    formatRequiredField(resourceProvider.getString(R.string.address_info_city)),
                    CITY);
        }

        if (!isValidAddress(model.getAddress())) {
            return create(
                    formatRequiredField(resourceProvider.getString(R.string.address_info_address)),
                    ADDRESS);
        }

        // Because message equality is by value, any message with empty text and type NONE equals
        // this result.
        return EMPTY;
    }

    /**
     * Joins the shared required-field notification and the given field name with a single space,
     * so a notification text N and a field name F produce "N F".
     */
    private String formatRequiredField(String fieldName) {
        return String.format(Locale.US,
                "%s %s",
                resourceProvider.getString(R.string.error_required_field_notification),
                fieldName);
    }
}

/*
 * Final concrete phone number value; its constructor only forwards the number and both flags to
 * PhoneNumberValue.
 */
package com.garvotia.api.model;

final class AutoValue_CreatePhoneNumberRequest extends PhoneNumberValue {
    AutoValue_CreatePhoneNumberRequest(String phoneNumber, boolean verified, boolean isDefault) {
        super(phoneNumber, verified, isDefault);
    }
}

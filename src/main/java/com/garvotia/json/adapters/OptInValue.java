/*
 * Final PhoneNumberValue subclass that passes the phone number, verified flag and default flag to
 * the parent unchanged.
 */
package com.garvotia.json.adapters;

final class OptInValue extends
    PhoneNumberValue {
    OptInValue(String phoneNumber, Boolean verified, Boolean defaultNumber) {
        super(phoneNumber, verified, defaultNumber);
    }
}

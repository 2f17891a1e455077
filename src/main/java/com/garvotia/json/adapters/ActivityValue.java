/*
 * Concrete final PhoneVerification subclass whose constructor passes phone number, expiration and
 * recipient role to the parent unchanged.
 */
package com.garvotia.json.adapters;

import com.garvotia.order.types.SupportRole;

import org.joda.time.DateTime;

final class ActivityValue extends
    PhoneVerification {
    ActivityValue(String phoneNumber, DateTime expiration, SupportRole recipientRole) {
        super(phoneNumber, expiration, recipientRole);
    }
}

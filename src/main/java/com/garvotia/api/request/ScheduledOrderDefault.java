/*
 * Final concrete order request; its constructor passes the time, brand, test flag, attributes,
 * experiments list, fail-on-validation flag and CartSection list in that order to
 * OrderRequestValue.
 */
package com.garvotia.api.request;

import com.garvotia.brand.Brand;
import com.garvotia.cart.CartSection;
import com.garvotia.checkout.model2.Affiliate;

import java.util.List;

import org.joda.time.DateTime;

final class ScheduledOrderDefault extends OrderRequestValue {
    ScheduledOrderDefault(DateTime whenFor, Brand brand, Boolean isTest, Affiliate attributes, List<String> experiments, Boolean failOnValidationError, List<CartSection> recartFlags) {
        super(whenFor, brand, isTest, attributes, experiments, failOnValidationError, recartFlags);
    }
}

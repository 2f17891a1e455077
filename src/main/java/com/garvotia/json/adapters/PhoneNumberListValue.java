/*
 * Final PhoneNumberList subclass whose constructor passes a list of PhoneNumber entries to the
 * parent unchanged.
 */
package com.garvotia.json.adapters;

import java.util.List;

final class PhoneNumberListValue extends
    PhoneNumberList {
    PhoneNumberListValue(List<PhoneNumber> items) {
        super(items);
    }
}

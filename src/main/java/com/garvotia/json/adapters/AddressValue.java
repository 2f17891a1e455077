/*
 * Final ContactInfoValue subclass that passes four address lines to its parent constructor
 * unchanged.
 */
package com.garvotia.json.adapters;

final class AddressValue extends
    ContactInfoValue {
    AddressValue(String line1, String line2, String line3, String line4) {
        super(line1, line2, line3, line4);
    }
}

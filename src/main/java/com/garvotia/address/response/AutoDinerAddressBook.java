/*
 * Concrete final subtype that hands the diner id and address list to its parent.
 */
package com.garvotia.address.response;

import java.util.List;

final class AutoDinerAddressBook extends DinerAddressesValue {

    AutoDinerAddressBook(String dinerId, List<DinerAddress> dinerAddresses) {
        super(dinerId, dinerAddresses);
    }
}

/*
 * Final DinerBillBase subclass that passes a receipt id and its LineItem list to the parent.
 */
package com.garvotia.json.adapters;

import java.util.List;

final class ListedIntegerValue extends
    DinerBillBase {
    ListedIntegerValue(Integer receiptId, List<LineItem> lineItems) {
        super(receiptId, lineItems);
    }
}

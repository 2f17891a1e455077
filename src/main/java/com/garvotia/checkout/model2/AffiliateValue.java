/*
 * Forwards an id and a PaymentStyle type to TypedItemBase, adding no state or behavior.
 */
package com.garvotia.checkout.model2;

import com.garvotia.checkout.model.PaymentStyle;

final class AffiliateValue extends TypedItemBase {

    AffiliateValue(
            String id,
            PaymentStyle type) {
        super(
                id,
                type
        );
    }
}

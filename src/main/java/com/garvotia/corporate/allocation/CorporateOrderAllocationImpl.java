/*
 * The concrete order allocation created both by the builder's build and by the Gson adapter's
 * read.
 */
package com.garvotia.corporate.allocation;

import java.util.Map;

final class CorporateOrderAllocationImpl extends GsonCorporateOrderAllocation {

    CorporateOrderAllocationImpl(String dinerPlacingOrder, Float total,
                                        Map<String, CorporateDinerAllocation> diners) {
        super(dinerPlacingOrder, total, diners);
    }
}

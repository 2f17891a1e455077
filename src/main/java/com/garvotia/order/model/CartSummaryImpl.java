/*
 * Final AbstractLineSection subclass that passes the diner total and line items through unchanged.
 */
package com.garvotia.order.model;

import java.math.BigDecimal;
import java.util.List;

final class CartSummaryImpl extends AbstractLineSection {

    CartSummaryImpl(BigDecimal dinerTotal, List<LineItem> lineItems) {
        super(dinerTotal, lineItems);
    }
}

/*
 * Final DetailLinkValue subclass that passes the type and detail URL through unchanged.
 */
package com.garvotia.order.model;

final class AllowedPaymentImpl extends DetailLinkValue {

    AllowedPaymentImpl(String type, String detailUrl) {
        super(type, detailUrl);
    }
}

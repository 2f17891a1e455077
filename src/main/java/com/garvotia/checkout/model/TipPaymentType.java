/*
 * Two tip payment choices: paid in cash, or included in the bill.
 */
package com.garvotia.checkout.model;

public enum TipPaymentType {
    CASH,
    INCLUDE_IN_BILL
}

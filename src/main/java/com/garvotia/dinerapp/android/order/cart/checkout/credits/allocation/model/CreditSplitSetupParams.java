/*
 * Pairs a line of credit with a cart, built through create and compared field by field. Equality
 * reaches down through CreditSplitLineOfCreditParams and CartInfo, which both compare every field
 * they hold. So two setups are equal only when both parts match in full.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model;

import java.util.Objects;

/**
 * What a credit split starts from: the line of credit and the cart it pays for.
 */
public final class CreditSplitSetupParams {

    private final CreditSplitLineOfCreditParams lineOfCreditParams;
    private final CartInfo cartInfo;

    private CreditSplitSetupParams(CreditSplitLineOfCreditParams lineOfCreditParams, CartInfo cartInfo) {
        this.lineOfCreditParams = lineOfCreditParams;
        this.cartInfo = cartInfo;
    }

    public static CreditSplitSetupParams create(CreditSplitLineOfCreditParams lineOfCreditParams, CartInfo cartInfo) {
        return new CreditSplitSetupParams(lineOfCreditParams, cartInfo);
    }

    public CreditSplitLineOfCreditParams lineOfCreditParams() {
        return lineOfCreditParams;
    }

    public CartInfo cartInfo() {
        return cartInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CreditSplitSetupParams)) return false;
        CreditSplitSetupParams that = (CreditSplitSetupParams) o;
        // Either member may be null; a null on both sides counts as equal through Objects.equals.
        return Objects.equals(lineOfCreditParams, that.lineOfCreditParams) && Objects.equals(cartInfo, that.cartInfo);
    }

    @Override
    public int hashCode() {
        // Uses the nested objects' own hashCode, so it stays consistent with the nested equals.
        return Objects.hash(lineOfCreditParams, cartInfo);
    }
}

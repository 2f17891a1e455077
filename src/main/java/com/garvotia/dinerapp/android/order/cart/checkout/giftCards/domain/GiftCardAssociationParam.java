/*
 * Immutable request value that holds a non-null cartId and a boolean flag, exposed through the
 * ApplyRequest getters getGiftCardCode and isCartApplyDisabled.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

final class GiftCardAssociationParam extends GiftCardUseCase.ApplyRequest {
    private final String cartId;
    private final boolean saveAvailablePaymentTypes;

    /**
     * A null cartId throws NullPointerException before any field is set.
     */
    GiftCardAssociationParam(String cartId, boolean saveAvailablePaymentTypes) {
        if (cartId == null) {
            throw new NullPointerException("Null cartId");
        } else {
            this.cartId = cartId;
            this.saveAvailablePaymentTypes = saveAvailablePaymentTypes;
        }
    }

    /**
     * Returns the cartId passed to the constructor.
     */
    String getGiftCardCode() {
        return this.cartId;
    }

    /**
     * Returns the saveAvailablePaymentTypes flag passed to the constructor.
     */
    boolean isCartApplyDisabled() {
        return this.saveAvailablePaymentTypes;
    }

    public String toString() {
        return "Param{cartId=" + this.cartId + ", saveAvailablePaymentTypes=" + this.saveAvailablePaymentTypes + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Equal to any GiftCardUseCase.ApplyRequest with the same cartId and flag, read through that
            // type's getters.
            if (o instanceof GiftCardUseCase.ApplyRequest) {
                GiftCardUseCase.ApplyRequest that = (GiftCardUseCase.ApplyRequest) o;
                if (this.cartId.equals(that.getGiftCardCode()) && this.saveAvailablePaymentTypes == that.isCartApplyDisabled()) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Mixes the cartId hash first, then 1231 or 1237 for true or false, the values
     * Boolean.hashCode uses, so equal requests hash alike.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.cartId.hashCode();
        h *= 1000003;
        h ^= this.saveAvailablePaymentTypes ? 1231 : 1237;
        return h;
    }
}

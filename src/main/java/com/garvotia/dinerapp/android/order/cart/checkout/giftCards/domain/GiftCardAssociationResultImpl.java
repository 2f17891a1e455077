/*
 * Immutable value implementation of GiftCardAssociationResult; its private constructor is called
 * from the nested builder. The builder collects the server wrapper, the two flags and an optional
 * associated card. build checks that the wrapper and both flags were set, then copies them into a
 * new result. equals and hashCode cover all four fields, and the associated card may be null on
 * both sides.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardWrapper;

final class GiftCardAssociationResultImpl extends GiftCardAssociationUseCase.GiftCardAssociationResult {
    private final GHSIGiftCardWrapper giftCardWrapper;
    private final boolean isGiftCardAssociated;
    private final boolean canApplyGiftCardsFromServer;
    private final GHSIGiftCardDataModel associatedGiftCard;

    /**
     * Performs no checks of its own; build enforces a non-null wrapper and both flags before
     * calling it.
     */
    private GiftCardAssociationResultImpl(GHSIGiftCardWrapper giftCardWrapper, boolean isGiftCardAssociated, boolean canApplyGiftCardsFromServer, GHSIGiftCardDataModel associatedGiftCard) {
        this.giftCardWrapper = giftCardWrapper;
        this.isGiftCardAssociated = isGiftCardAssociated;
        this.canApplyGiftCardsFromServer = canApplyGiftCardsFromServer;
        this.associatedGiftCard = associatedGiftCard;
    }

    @Override
    public GHSIGiftCardWrapper getGiftCardWrapper() {
        return this.giftCardWrapper;
    }

    @Override
    public boolean isGiftCardAssociated() {
        return this.isGiftCardAssociated;
    }

    @Override
    public boolean canApplyGiftCardsFromServer() {
        return this.canApplyGiftCardsFromServer;
    }

    @Override
    public GHSIGiftCardDataModel getAssociatedGiftCard() {
        return this.associatedGiftCard;
    }

    @Override
    public String toString() {
        return "Result{giftCardWrapper=" + this.giftCardWrapper + ", isGiftCardAssociated=" + this.isGiftCardAssociated + ", canApplyGiftCardsFromServer=" + this.canApplyGiftCardsFromServer + ", associatedGiftCard=" + this.associatedGiftCard + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Accepts any GiftCardAssociationResult and compares through its getters, so a result
            // from another subclass with the same values is equal.
            if (o instanceof GiftCardAssociationUseCase.GiftCardAssociationResult) {
                GiftCardAssociationUseCase.GiftCardAssociationResult that = (GiftCardAssociationUseCase.GiftCardAssociationResult) o;
                // The wrapper is compared directly because build guarantees it is non-null; the
                // associated card uses a null-aware comparison.
                if (this.giftCardWrapper.equals(that.getGiftCardWrapper()) && this.isGiftCardAssociated == that.isGiftCardAssociated() && this.canApplyGiftCardsFromServer == that.canApplyGiftCardsFromServer() && (this.associatedGiftCard == null ? that.getAssociatedGiftCard() == null : this.associatedGiftCard.equals(that.getAssociatedGiftCard()))) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // For each field, multiplies by 1000003 and xors in the field's hash. Booleans use 1231
        // and 1237 as Boolean.hashCode does, and a null card adds 0.
        int h = 1;
        h *= 1000003;
        h ^= this.giftCardWrapper.hashCode();
        h *= 1000003;
        h ^= this.isGiftCardAssociated ? 1231 : 1237;
        h *= 1000003;
        h ^= this.canApplyGiftCardsFromServer ? 1231 : 1237;
        h *= 1000003;
        h ^= this.associatedGiftCard == null ? 0 : this.associatedGiftCard.hashCode();
        return h;
    }

    /**
     * Mutable builder. Setters return this for chaining, and calling one again overwrites the
     * earlier value.
     */
    static final class GiftCardAssociationResultImplBuilder implements GiftCardAssociationUseCase.GiftCardAssociationResult.GiftCardAssociationResultBuilder {
        private GHSIGiftCardWrapper giftCardWrapper;
        /**
         * Boxed so that null means the value was never set, which build reports as missing. A
         * primitive false could not be told apart from unset.
         */
        private Boolean isGiftCardAssociated;
        private Boolean canApplyGiftCardsFromServer;
        private GHSIGiftCardDataModel associatedGiftCard;

        GiftCardAssociationResultImplBuilder() {
        }

        @Override
        public GiftCardAssociationUseCase.GiftCardAssociationResult.GiftCardAssociationResultBuilder setGiftCardWrapper(GHSIGiftCardWrapper giftCardWrapper) {
            // Rejects a null wrapper at once, so build finds the wrapper missing only when this
            // setter was never called.
            if (giftCardWrapper == null) {
                throw new NullPointerException("Null giftCardWrapper");
            } else {
                this.giftCardWrapper = giftCardWrapper;
                return this;
            }
        }

        @Override
        public GiftCardAssociationUseCase.GiftCardAssociationResult.GiftCardAssociationResultBuilder setGiftCardAssociated(boolean isGiftCardAssociated) {
            this.isGiftCardAssociated = isGiftCardAssociated;
            return this;
        }

        @Override
        public GiftCardAssociationUseCase.GiftCardAssociationResult.GiftCardAssociationResultBuilder setCanApplyGiftCardsFromServer(boolean canApplyGiftCardsFromServer) {
            this.canApplyGiftCardsFromServer = canApplyGiftCardsFromServer;
            return this;
        }

        @Override
        public GiftCardAssociationUseCase.GiftCardAssociationResult.GiftCardAssociationResultBuilder setAssociatedGiftCard(GHSIGiftCardDataModel associatedGiftCard) {
            // No null check: the associated card is optional, and null is stored as is.
            this.associatedGiftCard = associatedGiftCard;
            return this;
        }

        @Override
        public GiftCardAssociationUseCase.GiftCardAssociationResult build() {
            // Collects every missing name before throwing. For example, a builder with only the
            // wrapper set fails with "Missing required properties: isGiftCardAssociated
            // canApplyGiftCardsFromServer".
            String missing = "";
            if (this.giftCardWrapper == null) {
                missing = missing + " giftCardWrapper";
            }

            if (this.isGiftCardAssociated == null) {
                missing = missing + " isGiftCardAssociated";
            }

            if (this.canApplyGiftCardsFromServer == null) {
                missing = missing + " canApplyGiftCardsFromServer";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // Both flags are non-null at this point, so unboxing them for the constructor
                // cannot throw.
                return new GiftCardAssociationResultImpl(this.giftCardWrapper, this.isGiftCardAssociated, this.canApplyGiftCardsFromServer, this.associatedGiftCard);
            }
        }
    }
}

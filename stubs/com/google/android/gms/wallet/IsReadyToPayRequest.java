/*
 * Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves. No Google
 * Pay can be had here: the card networks a ready-to-pay check asks about.
 */
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

public final class IsReadyToPayRequest {
    private final List<Integer> allowedCardNetworks = new ArrayList<>();

    private IsReadyToPayRequest() {
    }

    public static Builder newBuilder() {
        return new IsReadyToPayRequest().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder addAllowedCardNetwork(int cardNetwork) {
            allowedCardNetworks.add(cardNetwork);
            return this;
        }

        public IsReadyToPayRequest build() {
            return IsReadyToPayRequest.this;
        }
    }
}

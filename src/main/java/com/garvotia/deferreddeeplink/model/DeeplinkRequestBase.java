/*
 * Holds the two values of a DeeplinkRequest, refuses null for either, and gives value-based
 * toString, equals and hashCode. Its nested Builder collects the values and creates a
 * DeeplinkRequestImpl. Both the builder and the JSON adapter end in this constructor, so no
 * constructed request holds a null field.
 */
package com.garvotia.deferreddeeplink.model;

import com.google.gson.annotations.SerializedName;

abstract class DeeplinkRequestBase extends DeeplinkRequest {
    private final String applicationId;
    private final Signals signals;

    DeeplinkRequestBase(String applicationId, Signals signals) {
        if (applicationId == null) {
            throw new NullPointerException("Null applicationId");
        }
        this.applicationId = applicationId;
        if (signals == null) {
            throw new NullPointerException("Null signals");
        }
        this.signals = signals;
    }

    @Override
    @SerializedName("application_id")
    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public Signals getSignals() {
        return signals;
    }

    @Override
    public String toString() {
        return "DeferredDeeplinkRequest{applicationId=" + applicationId + ", signals=" + signals + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DeeplinkRequest matches through its getters, so equality does not depend on the
        // concrete subclass of either side.
        if (o instanceof DeeplinkRequest) {
            DeeplinkRequest that = (DeeplinkRequest) o;
            return applicationId.equals(that.getApplicationId()) && signals.equals(that.getSignals());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then mixes in each field by multiplying by 1000003 and XOR-ing its hash, so
        // field order matters. With applicationId "a" (hash 97), h is 1000003 ^ 97 = 999970 before
        // the next multiply, which wraps on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= applicationId.hashCode();
        h *= 1000003;
        h ^= signals.hashCode();
        return h;
    }

    static final class Builder extends DeeplinkRequest.Builder {
        private String applicationId;
        private Signals signals;

        @Override
        public DeeplinkRequest.Builder setApplicationId(String applicationId) {
            if (applicationId == null) {
                throw new NullPointerException("Null applicationId");
            }
            this.applicationId = applicationId;
            return this;
        }

        @Override
        public DeeplinkRequest.Builder setSignals(Signals signals) {
            if (signals == null) {
                throw new NullPointerException("Null signals");
            }
            this.signals = signals;
            return this;
        }

        @Override
        public DeeplinkRequest build() {
            // The setters already reject null, so a field is null here only if its setter was
            // never called. With neither setter called, the message is "Missing required
            // properties: applicationId signals".
            String missing = "";
            if (applicationId == null) {
                missing += " applicationId";
            }
            if (signals == null) {
                missing += " signals";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new DeeplinkRequestImpl(applicationId, signals);
        }
    }
}

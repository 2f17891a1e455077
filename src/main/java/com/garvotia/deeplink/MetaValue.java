/*
 * Holds the required status string immutably with equality, hashing and toString over it, and
 * provides the builder that Meta.builder() returns.
 */
package com.garvotia.deeplink;

abstract class MetaValue extends Meta {

    private final String status;

    MetaValue(String status) {
        // status must be non-null so that equals and hashCode can call it directly.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
    }

    /**
     * @return Status of the API call
     */
    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "Meta{"
                + "status=" + status
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Meta implementation with an equal status compares equal.
        if (o instanceof Meta) {
            Meta that = (Meta) o;
            return status.equals(that.getStatus());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= status.hashCode();
        return h;
    }

    static final class MetaBuilderImpl extends Meta.MetaBuilder {
        private String status;

        @Override
        public Meta.MetaBuilder setStatus(String status) {
            // Null is rejected here, so build only reports status as missing when setStatus was
            // never called.
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        @Override
        public Meta build() {
            String missing = "";
            // An unset status gives the message "Missing required properties: status".
            if (status == null) {
                missing += " status";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Each build call creates a new MetaImpl from the current status.
            return new MetaImpl(status);
        }
    }

}

/*
 * Implements KeyValueRequest for a latitude and longitude pair; key() returns the latitude and
 * value() returns the longitude. Both strings are required. The constructor and the builder
 * setters throw NullPointerException on null, and build() throws IllegalStateException listing any
 * value still unset. build() returns a KeyValueRequestDefault rather than an instance of this
 * class.
 */
package com.garvotia.api.request;

/**
 * Request fields for adding incomplete delivery address
 */
abstract class IncompleteDeliveryRequest extends KeyValueRequest {
    private final String latitude;
    private final String longitude;

    IncompleteDeliveryRequest(String latitude, String longitude) {
        if (latitude == null) {
            throw new NullPointerException("Null latitude");
        }
        this.latitude = latitude;
        if (longitude == null) {
            throw new NullPointerException("Null longitude");
        }
        this.longitude = longitude;
    }

    @Override
    public String key() {
        return latitude;
    }

    @Override
    public String value() {
        return longitude;
    }

    @Override
    public String toString() {
        return "IncompleteDeliveryRequest{latitude=" + latitude + ", longitude=" + longitude + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any KeyValueRequest whose key() equals this latitude and whose value() equals
        // this longitude.
        if (o instanceof KeyValueRequest) {
            KeyValueRequest that = (KeyValueRequest) o;
            return latitude.equals(that.key()) && longitude.equals(that.value());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked example: with latitude "1" (hash 49), the first round gives 1000003 ^ 49 =
        // 1000050. That value is then multiplied by 1000003, wrapping past int range, before the
        // longitude hash is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= latitude.hashCode();
        h *= 1000003;
        h ^= longitude.hashCode();
        return h;
    }

    static final class IncompleteDeliveryRequestBuilder extends KeyValueRequest.KeyValueRequestBuilder {
        private String latitude;
        private String longitude;

        public KeyValueRequest.KeyValueRequestBuilder setKey(String latitude) {
            if (latitude == null) {
                throw new NullPointerException("Null latitude");
            }
            this.latitude = latitude;
            return this;
        }

        @Override
        public KeyValueRequest.KeyValueRequestBuilder setValue(String longitude) {
            if (longitude == null) {
                throw new NullPointerException("Null longitude");
            }
            this.longitude = longitude;
            return this;
        }

        @Override
        public KeyValueRequest build() {
            // On a fresh builder, build() throws with "Missing required properties: latitude
            // longitude", naming latitude first.
            String missing = "";
            if (latitude == null) {
                missing += " latitude";
            }
            if (longitude == null) {
                missing += " longitude";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new KeyValueRequestDefault(latitude, longitude);
        }
    }
}

/*
 * Holds a required Meta and an optional DeeplinkObject immutably and gives them null-aware
 * equality and hashing. It also provides the builder behind DeferredDeeplinkResponse.builder(),
 * whose setters collect fields and whose build() checks that meta was set before creating a
 * DeferredDeeplinkResponseImpl.
 */
package com.garvotia.deeplink;

import com.google.gson.annotations.SerializedName;

abstract class DeferredDeeplinkResponseValue extends DeferredDeeplinkResponse {

    private final Meta meta;
    private final DeeplinkObject deeplinkObject;

    DeferredDeeplinkResponseValue(Meta meta, DeeplinkObject deeplinkObject) {
        if (meta == null) {
            throw new NullPointerException("Null meta");
        }
        this.meta = meta;
        // deeplinkObject may be null, which stands for a response with no deeplink, as in EMPTY.
        this.deeplinkObject = deeplinkObject;
    }

    /**
     * @return An API response status
     */
    @Override
    public Meta getMeta() {
        return meta;
    }

    /**
     * @return The deeplink object, or null if there is none
     */
    @SerializedName("object")
    @Override
    public DeeplinkObject getDeeplinkObject() {
        return deeplinkObject;
    }

    @Override
    public String toString() {
        return "DeferredDeeplinkResponse{"
                + "meta=" + meta + ", "
                + "deeplinkObject=" + deeplinkObject
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeferredDeeplinkResponse) {
            DeferredDeeplinkResponse that = (DeferredDeeplinkResponse) o;
            // A null deeplinkObject equals only another response whose getDeeplinkObject is also
            // null.
            return meta.equals(that.getMeta())
                    && (deeplinkObject == null
                            ? that.getDeeplinkObject() == null
                            : deeplinkObject.equals(that.getDeeplinkObject()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= meta.hashCode();
        h *= 1000003;
        // A null deeplinkObject contributes 0, so EMPTY hashes as (1000003 ^ meta hash) * 1000003.
        h ^= (deeplinkObject == null) ? 0 : deeplinkObject.hashCode();
        return h;
    }

    static final class DeferredDeeplinkResponseBuilderImpl extends DeferredDeeplinkResponse.DeferredDeeplinkResponseBuilder {
        private Meta meta;
        private DeeplinkObject deeplinkObject;

        @Override
        public DeferredDeeplinkResponse.DeferredDeeplinkResponseBuilder setMeta(Meta meta) {
            // Null meta is rejected at once, so the missing check in build only triggers when
            // setMeta was never called.
            if (meta == null) {
                throw new NullPointerException("Null meta");
            }
            this.meta = meta;
            return this;
        }

        @Override
        public DeferredDeeplinkResponse.DeferredDeeplinkResponseBuilder setDeeplinkObject(DeeplinkObject deeplinkObject) {
            // Accepts null, which clears a previously set object.
            this.deeplinkObject = deeplinkObject;
            return this;
        }

        @Override
        public DeferredDeeplinkResponse build() {
            String missing = "";
            if (meta == null) {
                missing += " meta";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder keeps its fields after build, so calling build again creates another
            // equal response.
            return new DeferredDeeplinkResponseImpl(meta, deeplinkObject);
        }
    }

}

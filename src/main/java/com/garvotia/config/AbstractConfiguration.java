/*
 * Holds the five settings of a Configuration as immutable final fields and gives them value
 * semantics. The constructor rejects a null for any setting, so the getters, equals and hashCode
 * can use the fields without null checks. equals and hashCode both cover all five fields in the
 * same order, which keeps equal instances hashing alike, and toString lists the same fields.
 */
package com.garvotia.config;

import com.garvotia.brand.Brand;

abstract class AbstractConfiguration extends Configuration {

    private final Brand brand;
    private final String userAgent;
    private final String apiKey;
    private final String garvotiaBaseUrl;
    private final String tokenizerBaseUrl;

    AbstractConfiguration(
            Brand brand,
            String userAgent,
            String apiKey,
            String garvotiaBaseUrl,
            String tokenizerBaseUrl
    ) {
        // Each argument is checked before its field is set, so construction fails with a
        // NullPointerException naming the first null argument in parameter order; for example a
        // null apiKey with a non-null brand and userAgent reports "Null apiKey".
        if (brand == null) {
            throw new NullPointerException("Null brand");
        }
        this.brand = brand;
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        if (apiKey == null) {
            throw new NullPointerException("Null apiKey");
        }
        this.apiKey = apiKey;
        if (garvotiaBaseUrl == null) {
            throw new NullPointerException("Null garvotiaBaseUrl");
        }
        this.garvotiaBaseUrl = garvotiaBaseUrl;
        if (tokenizerBaseUrl == null) {
            throw new NullPointerException("Null tokenizerBaseUrl");
        }
        this.tokenizerBaseUrl = tokenizerBaseUrl;
    }

    @Override
    public Brand getBrand() {
        return brand;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public String getGarvotiaBaseUrl() {
        return garvotiaBaseUrl;
    }

    @Override
    public String getTokenizerBaseUrl() {
        return tokenizerBaseUrl;
    }

    @Override
    public String toString() {
        return "Configuration{"
            + "brand=" + brand + ", "
            + "userAgent=" + userAgent + ", "
            + "apiKey=" + apiKey + ", "
            + "garvotiaBaseUrl=" + garvotiaBaseUrl + ", "
            + "tokenizerBaseUrl=" + tokenizerBaseUrl
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other side is read through its getters, so any Configuration subclass holding equal
        // values compares equal, not only this class; a null or non-Configuration argument falls
        // through to false.
        if (o instanceof Configuration) {
            Configuration that = (Configuration) o;
            return this.brand.equals(that.getBrand())
                && this.userAgent.equals(that.getUserAgent())
                && this.apiKey.equals(that.getApiKey())
                && this.garvotiaBaseUrl.equals(that.getGarvotiaBaseUrl())
                && this.tokenizerBaseUrl.equals(that.getTokenizerBaseUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field hash in turn: multiply by 1000003, letting int overflow wrap, then XOR
        // in the next hash, so the result depends on the order of the fields as well as their
        // values.
        int h = 1;
        h *= 1000003;
        h ^= brand.hashCode();
        h *= 1000003;
        h ^= userAgent.hashCode();
        h *= 1000003;
        h ^= apiKey.hashCode();
        h *= 1000003;
        h ^= garvotiaBaseUrl.hashCode();
        h *= 1000003;
        h ^= tokenizerBaseUrl.hashCode();
        return h;
    }

}

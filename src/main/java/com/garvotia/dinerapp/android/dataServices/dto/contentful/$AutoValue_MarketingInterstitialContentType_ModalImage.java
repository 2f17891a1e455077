/*
 * Holds the four strings that describe an interstitial's image as an immutable value object, all
 * of them nullable. Its accessors are package-private. It gives the image value-based equals,
 * hashCode and toString, which the enclosing content type relies on for its own comparisons and
 * hashing.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful;

abstract class $AutoValue_MarketingInterstitialContentType_ModalImage extends MarketingInterstitialContentType.ModalImage {

    private final String baseUrl;

    private final String publicId;

    private final String format;

    private final String tag;

    /**
     * Stores the arguments with no checks, so any of the four may be null.
     */
    $AutoValue_MarketingInterstitialContentType_ModalImage(String baseUrl, String publicId, String format,
                                                    String tag) {
        this.baseUrl = baseUrl;
        this.publicId = publicId;
        this.format = format;
        this.tag = tag;
    }

    /**
     * Package-private, so the image details can only be read from within this package.
     */
    @Override
    String baseUrl() {
        return baseUrl;
    }

    @Override
    String publicId() {
        return publicId;
    }

    @Override
    String format() {
        return format;
    }

    @Override
    String tag() {
        return tag;
    }

    @Override
    public String toString() {
        return "ModalImage{"
                + "baseUrl=" + baseUrl + ", "
                + "publicId=" + publicId + ", "
                + "format=" + format + ", "
                + "tag=" + tag
                + "}";
    }

    /**
     * Compares against any ModalImage implementation through its accessors. Null fields match only
     * null fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MarketingInterstitialContentType.ModalImage) {
            MarketingInterstitialContentType.ModalImage that = (MarketingInterstitialContentType.ModalImage) o;
            return (this.baseUrl == null ? that.baseUrl() == null : this.baseUrl.equals(that.baseUrl()))
                    && (this.publicId == null ? that.publicId() == null : this.publicId.equals(that.publicId()))
                    && (this.format == null ? that.format() == null : this.format.equals(that.format()))
                    && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()));
        }
        return false;
    }

    /**
     * Uses the same multiply-and-xor scheme as the other types. With all four fields null, the
     * result is 1000003 raised to the fourth power, wrapped to int.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (baseUrl == null) ? 0 : this.baseUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (publicId == null) ? 0 : this.publicId.hashCode();
        h$ *= 1000003;
        h$ ^= (format == null) ? 0 : this.format.hashCode();
        h$ *= 1000003;
        h$ ^= (tag == null) ? 0 : this.tag.hashCode();
        return h$;
    }

}

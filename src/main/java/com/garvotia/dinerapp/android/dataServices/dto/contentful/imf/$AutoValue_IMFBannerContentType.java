/*
 * Holds the seven values of an IMFBannerContentType: color scheme, title, disappear-on-tap flag,
 * analytics, image, text content and call-to-action. The constructor fixes them. Several are value
 * types themselves (IMFBannerColorSchemeContentType, IMFAnalyticsContentType,
 * IMFClickToActionContentType), and equals, hashCode and toString here call theirs, so equality
 * and the string form reach down through the whole nested banner.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

/**
 * Value type: every field may be null; equals and hashCode compare them null-safely.
 */
abstract class $AutoValue_IMFBannerContentType extends IMFBannerContentType {

  private final IMFBannerColorSchemeContentType colorScheme;
  private final String title;
  /**
   * A Boolean with three states: null when not given, true or false; equals treats null and false
   * as different values.
   */
  private final Boolean disappearOnTap;
  private final IMFAnalyticsContentType analytics;
  private final IMFMediaBlockContentType image;
  private final String content;
  private final IMFClickToActionContentType ctaAffordance;

  $AutoValue_IMFBannerContentType(IMFBannerColorSchemeContentType colorScheme, String title, Boolean disappearOnTap, IMFAnalyticsContentType analytics, IMFMediaBlockContentType image, String content, IMFClickToActionContentType ctaAffordance) {
    this.colorScheme = colorScheme;
    this.title = title;
    this.disappearOnTap = disappearOnTap;
    this.analytics = analytics;
    this.image = image;
    this.content = content;
    this.ctaAffordance = ctaAffordance;
  }

  @Override
  public IMFBannerColorSchemeContentType colorScheme() {
    return colorScheme;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public Boolean disappearOnTap() {
    return disappearOnTap;
  }

  @Override
  public IMFAnalyticsContentType analytics() {
    return analytics;
  }

  @Override
  public IMFMediaBlockContentType image() {
    return image;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public IMFClickToActionContentType ctaAffordance() {
    return ctaAffordance;
  }

  @Override
  public String toString() {
    // Nested values print through their own toString, and null fields print as null.
    return "IMFBannerContentType{"
        + "colorScheme=" + colorScheme
        + ", title=" + title
        + ", disappearOnTap=" + disappearOnTap
        + ", analytics=" + analytics
        + ", image=" + image
        + ", content=" + content
        + ", ctaAffordance=" + ctaAffordance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IMFBannerContentType) {
      IMFBannerContentType that = (IMFBannerContentType) o;
      // Fields are compared in declaration order, stopping at the first mismatch; nested values
      // use their own equals, so two banners whose call-to-action differs only in its text are not
      // equal.
      return (this.colorScheme == null ? that.colorScheme() == null : this.colorScheme.equals(that.colorScheme()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.disappearOnTap == null ? that.disappearOnTap() == null : this.disappearOnTap.equals(that.disappearOnTap()))
           && (this.analytics == null ? that.analytics() == null : this.analytics.equals(that.analytics()))
           && (this.image == null ? that.image() == null : this.image.equals(that.image()))
           && (this.content == null ? that.content() == null : this.content.equals(that.content()))
           && (this.ctaAffordance == null ? that.ctaAffordance() == null : this.ctaAffordance.equals(that.ctaAffordance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven multiply-then-XOR rounds with 1000003, wrapping on overflow; nested values feed in
    // their own hash codes, so a change deep inside the color scheme or call-to-action usually
    // changes this banner's hash too.
    int h = 1;
    h *= 1000003;
    h ^= (colorScheme == null) ? 0 : colorScheme.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (disappearOnTap == null) ? 0 : disappearOnTap.hashCode();
    h *= 1000003;
    h ^= (analytics == null) ? 0 : analytics.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : image.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : content.hashCode();
    h *= 1000003;
    h ^= (ctaAffordance == null) ? 0 : ctaAffordance.hashCode();
    return h;
  }

}

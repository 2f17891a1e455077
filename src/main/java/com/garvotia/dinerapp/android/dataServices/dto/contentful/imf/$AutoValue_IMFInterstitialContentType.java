/*
 * Holds the thirteen values of an IMFInterstitialContentType, fixed once by the constructor. They
 * are a campaign name, template design, color scheme, title, body text and its alignment, an
 * image, impressions analytics, and five click-to-action values (caption, primary, secondary,
 * tertiary and body). toString, equals and hashCode each walk all thirteen in declaration order.
 * Nested value types contribute through their own methods, so two interstitials are equal only
 * when every nested call-to-action, scheme and analytics value is equal too.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

/**
 * Value type: every field may be null; equals and hashCode compare them null-safely.
 */
abstract class $AutoValue_IMFInterstitialContentType extends IMFInterstitialContentType {

  private final String campaign;
  private final TemplateDesignType templateDesign;
  private final IMFColorSchemeContentType colorScheme;
  private final String title;
  private final String body;
  private final IMFBodyAlignmentContentType bodyAlignment;
  /**
   * The caption is a full click-to-action value rather than plain text, so it carries its own
   * action type, data and analytics.
   */
  private final IMFClickToActionContentType caption;
  private final IMFMediaBlockContentType image;
  /**
   * These slots share one type and differ only by position: swapping primary and secondary gives
   * an object that is not equal to the original.
   */
  private final IMFClickToActionContentType primaryCTA;
  private final IMFClickToActionContentType secondaryCTA;
  private final IMFClickToActionContentType tertiaryCTA;
  /**
   * Separate from each call-to-action's eventAnalytics; equality checks this value and every
   * nested one.
   */
  private final IMFAnalyticsContentType impressionsAnalytics;
  private final IMFClickToActionContentType bodyCTA;

  /**
   * Arguments come in field order; with thirteen parameters and five of the same call-to-action
   * type, a swapped pair still compiles, so match each argument against its accessor.
   */
  $AutoValue_IMFInterstitialContentType(String campaign, TemplateDesignType templateDesign, IMFColorSchemeContentType colorScheme, String title, String body, IMFBodyAlignmentContentType bodyAlignment, IMFClickToActionContentType caption, IMFMediaBlockContentType image, IMFClickToActionContentType primaryCTA, IMFClickToActionContentType secondaryCTA, IMFClickToActionContentType tertiaryCTA, IMFAnalyticsContentType impressionsAnalytics, IMFClickToActionContentType bodyCTA) {
    this.campaign = campaign;
    this.templateDesign = templateDesign;
    this.colorScheme = colorScheme;
    this.title = title;
    this.body = body;
    this.bodyAlignment = bodyAlignment;
    this.caption = caption;
    this.image = image;
    this.primaryCTA = primaryCTA;
    this.secondaryCTA = secondaryCTA;
    this.tertiaryCTA = tertiaryCTA;
    this.impressionsAnalytics = impressionsAnalytics;
    this.bodyCTA = bodyCTA;
  }

  @Override
  public String campaign() {
    return campaign;
  }

  @Override
  public TemplateDesignType templateDesign() {
    return templateDesign;
  }

  @Override
  public IMFColorSchemeContentType colorScheme() {
    return colorScheme;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String body() {
    return body;
  }

  @Override
  public IMFBodyAlignmentContentType bodyAlignment() {
    return bodyAlignment;
  }

  @Override
  public IMFClickToActionContentType caption() {
    return caption;
  }

  @Override
  public IMFMediaBlockContentType image() {
    return image;
  }

  @Override
  public IMFClickToActionContentType primaryCTA() {
    return primaryCTA;
  }

  @Override
  public IMFClickToActionContentType secondaryCTA() {
    return secondaryCTA;
  }

  @Override
  public IMFClickToActionContentType tertiaryCTA() {
    return tertiaryCTA;
  }

  @Override
  public IMFAnalyticsContentType impressionsAnalytics() {
    return impressionsAnalytics;
  }

  @Override
  public IMFClickToActionContentType bodyCTA() {
    return bodyCTA;
  }

  @Override
  public String toString() {
    // Nests the toString of every value-type field, so one interstitial prints its scheme,
    // calls-to-action and analytics in full; null fields print as null.
    return "IMFInterstitialContentType{"
        + "campaign=" + campaign
        + ", templateDesign=" + templateDesign
        + ", colorScheme=" + colorScheme
        + ", title=" + title
        + ", body=" + body
        + ", bodyAlignment=" + bodyAlignment
        + ", caption=" + caption
        + ", image=" + image
        + ", primaryCTA=" + primaryCTA
        + ", secondaryCTA=" + secondaryCTA
        + ", tertiaryCTA=" + tertiaryCTA
        + ", impressionsAnalytics=" + impressionsAnalytics
        + ", bodyCTA=" + bodyCTA
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IMFInterstitialContentType) {
      IMFInterstitialContentType that = (IMFInterstitialContentType) o;
      // Stops at the first differing field, in declaration order; another implementation of
      // IMFInterstitialContentType matches when its accessors return equal values.
      return (this.campaign == null ? that.campaign() == null : this.campaign.equals(that.campaign()))
           && (this.templateDesign == null ? that.templateDesign() == null : this.templateDesign.equals(that.templateDesign()))
           && (this.colorScheme == null ? that.colorScheme() == null : this.colorScheme.equals(that.colorScheme()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.body == null ? that.body() == null : this.body.equals(that.body()))
           && (this.bodyAlignment == null ? that.bodyAlignment() == null : this.bodyAlignment.equals(that.bodyAlignment()))
           && (this.caption == null ? that.caption() == null : this.caption.equals(that.caption()))
           && (this.image == null ? that.image() == null : this.image.equals(that.image()))
           && (this.primaryCTA == null ? that.primaryCTA() == null : this.primaryCTA.equals(that.primaryCTA()))
           && (this.secondaryCTA == null ? that.secondaryCTA() == null : this.secondaryCTA.equals(that.secondaryCTA()))
           && (this.tertiaryCTA == null ? that.tertiaryCTA() == null : this.tertiaryCTA.equals(that.tertiaryCTA()))
           && (this.impressionsAnalytics == null ? that.impressionsAnalytics() == null : this.impressionsAnalytics.equals(that.impressionsAnalytics()))
           && (this.bodyCTA == null ? that.bodyCTA() == null : this.bodyCTA.equals(that.bodyCTA()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Thirteen multiply-by-1000003-then-XOR rounds, wrapping silently on int overflow; e.g. with
    // only bodyCTA set, the result is 1000003 to the thirteenth power, wrapped to 32 bits, XORed
    // with bodyCTA's hash. The enum fields add identity-based hashes, so the value can change
    // between runs.
    int h = 1;
    h *= 1000003;
    h ^= (campaign == null) ? 0 : campaign.hashCode();
    h *= 1000003;
    h ^= (templateDesign == null) ? 0 : templateDesign.hashCode();
    h *= 1000003;
    h ^= (colorScheme == null) ? 0 : colorScheme.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : body.hashCode();
    h *= 1000003;
    h ^= (bodyAlignment == null) ? 0 : bodyAlignment.hashCode();
    h *= 1000003;
    h ^= (caption == null) ? 0 : caption.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : image.hashCode();
    h *= 1000003;
    h ^= (primaryCTA == null) ? 0 : primaryCTA.hashCode();
    h *= 1000003;
    h ^= (secondaryCTA == null) ? 0 : secondaryCTA.hashCode();
    h *= 1000003;
    h ^= (tertiaryCTA == null) ? 0 : tertiaryCTA.hashCode();
    h *= 1000003;
    h ^= (impressionsAnalytics == null) ? 0 : impressionsAnalytics.hashCode();
    h *= 1000003;
    h ^= (bodyCTA == null) ? 0 : bodyCTA.hashCode();
    return h;
  }

}

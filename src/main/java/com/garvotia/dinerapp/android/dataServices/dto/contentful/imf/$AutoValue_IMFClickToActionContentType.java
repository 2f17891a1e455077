/*
 * Holds the five values of an IMFClickToActionContentType: title, text, action type, action data
 * string and event analytics. The constructor fixes them, and the accessors return them unchanged.
 * equals and hashCode cover all five in declaration order, and eventAnalytics is compared and
 * hashed through its own value type, so two calls-to-action match only when their analytics match
 * as well.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

/**
 * Value type: every field may be null; equals and hashCode compare them null-safely.
 */
abstract class $AutoValue_IMFClickToActionContentType extends IMFClickToActionContentType {

  private final String title;
  private final String text;
  private final IMFClickToActionContentType.ActionType actionType;
  /**
   * Stored as received; nothing here parses it or checks it against actionType.
   */
  private final String actionData;
  private final IMFAnalyticsContentType eventAnalytics;

  $AutoValue_IMFClickToActionContentType(String title, String text, IMFClickToActionContentType.ActionType actionType, String actionData, IMFAnalyticsContentType eventAnalytics) {
    this.title = title;
    this.text = text;
    this.actionType = actionType;
    this.actionData = actionData;
    this.eventAnalytics = eventAnalytics;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public IMFClickToActionContentType.ActionType actionType() {
    return actionType;
  }

  @Override
  public String actionData() {
    return actionData;
  }

  @Override
  public IMFAnalyticsContentType eventAnalytics() {
    return eventAnalytics;
  }

  @Override
  public String toString() {
    return "IMFClickToActionContentType{"
        + "title=" + title
        + ", text=" + text
        + ", actionType=" + actionType
        + ", actionData=" + actionData
        + ", eventAnalytics=" + eventAnalytics
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any IMFClickToActionContentType by what its accessors return; null and objects of
    // other types give false.
    if (o instanceof IMFClickToActionContentType) {
      IMFClickToActionContentType that = (IMFClickToActionContentType) o;
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.text == null ? that.text() == null : this.text.equals(that.text()))
           && (this.actionType == null ? that.actionType() == null : this.actionType.equals(that.actionType()))
           && (this.actionData == null ? that.actionData() == null : this.actionData.equals(that.actionData()))
           && (this.eventAnalytics == null ? that.eventAnalytics() == null : this.eventAnalytics.equals(that.eventAnalytics()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five rounds of multiplying by 1000003 and then XORing; e.g. with only actionType set, the
    // hash is 1000003 cubed XOR the enum's hash, times 1000003 twice more, all wrapped to 32 bits.
    // Enum hashes are identity-based, so the value can differ between app runs and is not fit for
    // storing.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : text.hashCode();
    h *= 1000003;
    h ^= (actionType == null) ? 0 : actionType.hashCode();
    h *= 1000003;
    h ^= (actionData == null) ? 0 : actionData.hashCode();
    h *= 1000003;
    h ^= (eventAnalytics == null) ? 0 : eventAnalytics.hashCode();
    return h;
  }

}

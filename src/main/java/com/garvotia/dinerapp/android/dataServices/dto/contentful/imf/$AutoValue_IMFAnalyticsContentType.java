/*
 * Holds the three values of an IMFAnalyticsContentType: title, action type and label. The
 * constructor sets them once, and the accessors return them as given. toString, equals and
 * hashCode all walk the same fields in the same order, so two equal instances of this class also
 * hash alike.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

/**
 * Value type: every field may be null; equals and hashCode compare them null-safely.
 */
abstract class $AutoValue_IMFAnalyticsContentType extends IMFAnalyticsContentType {

  private final String title;
  private final IMFAnalyticsContentType.AnalyticsActionType actionType;
  private final String label;

  $AutoValue_IMFAnalyticsContentType(String title, IMFAnalyticsContentType.AnalyticsActionType actionType, String label) {
    this.title = title;
    this.actionType = actionType;
    this.label = label;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public IMFAnalyticsContentType.AnalyticsActionType actionType() {
    return actionType;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String toString() {
    return "IMFAnalyticsContentType{"
        + "title=" + title
        + ", actionType=" + actionType
        + ", label=" + label
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IMFAnalyticsContentType qualifies and is read through its accessors, so another subclass
    // holding the same three values counts as equal; null fails instanceof and gives false.
    if (o instanceof IMFAnalyticsContentType) {
      IMFAnalyticsContentType that = (IMFAnalyticsContentType) o;
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.actionType == null ? that.actionType() == null : this.actionType.equals(that.actionType()))
           && (this.label == null ? that.label() == null : this.label.equals(that.label()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each round multiplies by 1000003, wrapping silently on int overflow, then XORs in one
    // field's hash, with 0 for null; e.g. with only title set, the result is (1000003 ^ title's
    // hash) multiplied by 1000003 twice more.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (actionType == null) ? 0 : actionType.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : label.hashCode();
    return h;
  }

}

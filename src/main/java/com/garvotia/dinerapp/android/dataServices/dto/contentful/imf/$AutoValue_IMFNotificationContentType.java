/*
 * Holds a notification's body text and its nested color scheme as one immutable value. Both fields
 * are required, and equality and hashing defer to the scheme's own equals and hashCode.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

abstract class $AutoValue_IMFNotificationContentType extends IMFNotificationContentType {

  private final String bodyCopy;
  private final IMFNotificationColorSchemeContentType colorScheme;

  $AutoValue_IMFNotificationContentType(String bodyCopy, IMFNotificationColorSchemeContentType colorScheme) {
    // Each field is checked just before it is assigned, so a null bodyCopy fails before
    // colorScheme is looked at.
    if (bodyCopy == null) {
      throw new NullPointerException("Null bodyCopy");
    }
    this.bodyCopy = bodyCopy;
    if (colorScheme == null) {
      throw new NullPointerException("Null colorScheme");
    }
    this.colorScheme = colorScheme;
  }

  @Override
  public String bodyCopy() {
    return bodyCopy;
  }

  @Override
  public IMFNotificationColorSchemeContentType colorScheme() {
    return colorScheme;
  }

  @Override
  public String toString() {
    return "IMFNotificationContentType{"
        + "bodyCopy=" + bodyCopy + ", "
        + "colorScheme=" + colorScheme
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IMFNotificationContentType with equal fields counts as equal. No null guards are needed
    // because the constructor has made both fields non-null.
    if (o instanceof IMFNotificationContentType) {
      IMFNotificationContentType that = (IMFNotificationContentType) o;
      return (this.bodyCopy.equals(that.bodyCopy()))
           && (this.colorScheme.equals(that.colorScheme()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= bodyCopy.hashCode();
    h *= 1000003;
    h ^= colorScheme.hashCode();
    return h;
  }

}

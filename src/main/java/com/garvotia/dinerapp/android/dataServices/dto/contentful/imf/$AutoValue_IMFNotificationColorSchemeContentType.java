/*
 * Holds a background color-scheme type and a background hex string as one immutable value that is
 * compared by its fields. The scheme is required when the object is built, but the hex may be
 * null, and equals and hashCode follow that split.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

abstract class $AutoValue_IMFNotificationColorSchemeContentType extends IMFNotificationColorSchemeContentType {

  private final IMFNotificationColorSchemeContentType.ColorSchemeType backgroundSolorScheme;
  private final String backgroundHex;

  $AutoValue_IMFNotificationColorSchemeContentType(IMFNotificationColorSchemeContentType.ColorSchemeType backgroundSolorScheme, String backgroundHex) {
    // Failing here keeps backgroundSolorScheme non-null for the object's whole life, which equals
    // and hashCode depend on because they call it without a null check.
    if (backgroundSolorScheme == null) {
      throw new NullPointerException("Null backgroundSolorScheme");
    }
    this.backgroundSolorScheme = backgroundSolorScheme;
    this.backgroundHex = backgroundHex;
  }

  @Override
  public IMFNotificationColorSchemeContentType.ColorSchemeType backgroundSolorScheme() {
    return backgroundSolorScheme;
  }

  @Override
  public String backgroundHex() {
    return backgroundHex;
  }

  @Override
  public String toString() {
    return "IMFNotificationColorSchemeContentType{backgroundSolorScheme=" + backgroundSolorScheme + ", backgroundHex=" + backgroundHex + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IMFNotificationColorSchemeContentType) {
      IMFNotificationColorSchemeContentType that = (IMFNotificationColorSchemeContentType) o;
      return (this.backgroundSolorScheme.equals(that.backgroundSolorScheme()))
           && (this.backgroundHex == null ? that.backgroundHex() == null : this.backgroundHex.equals(that.backgroundHex()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is folded in by multiplying by 1000003 and then XOR-ing its
    // hash, so the order of the fields affects the result. A null hex adds 0 after the second
    // multiply.
    int h = 1;
    h *= 1000003;
    h ^= backgroundSolorScheme.hashCode();
    h *= 1000003;
    h ^= (backgroundHex == null) ? 0 : backgroundHex.hashCode();
    return h;
  }

}

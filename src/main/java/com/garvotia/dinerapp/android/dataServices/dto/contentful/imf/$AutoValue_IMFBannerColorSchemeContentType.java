/*
 * Holds the four values of an IMFBannerColorSchemeContentType: the scheme and title-color enums
 * nested in IMFColorSchemeContentType, a background hex color string and a CTA color string. The
 * constructor sets them once and they never change; the accessors return them as given. toString,
 * equals and hashCode walk them in the same order, so equal instances of this class hash alike.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

/**
 * Value type: every field may be null; equals and hashCode compare them null-safely.
 */
abstract class $AutoValue_IMFBannerColorSchemeContentType extends IMFBannerColorSchemeContentType {

  private final IMFColorSchemeContentType.ColorSchemeType colorSchemeType;
  private final IMFColorSchemeContentType.CustomTitleColorType customTitleColor;
  /**
   * Kept as the text received; nothing here parses it or checks its format.
   */
  private final String customBackgroundHexColor;
  /**
   * The extra value compared with the plain color-scheme value class in this package, which holds
   * only the first three.
   */
  private final String customCtaColor;

  $AutoValue_IMFBannerColorSchemeContentType(IMFColorSchemeContentType.ColorSchemeType colorSchemeType, IMFColorSchemeContentType.CustomTitleColorType customTitleColor, String customBackgroundHexColor, String customCtaColor) {
    this.colorSchemeType = colorSchemeType;
    this.customTitleColor = customTitleColor;
    this.customBackgroundHexColor = customBackgroundHexColor;
    this.customCtaColor = customCtaColor;
  }

  @Override
  public IMFColorSchemeContentType.ColorSchemeType colorSchemeType() {
    return colorSchemeType;
  }

  @Override
  public IMFColorSchemeContentType.CustomTitleColorType customTitleColor() {
    return customTitleColor;
  }

  @Override
  public String customBackgroundHexColor() {
    return customBackgroundHexColor;
  }

  @Override
  public String customCtaColor() {
    return customCtaColor;
  }

  @Override
  public String toString() {
    return "IMFBannerColorSchemeContentType{"
        + "colorSchemeType=" + colorSchemeType
        + ", customTitleColor=" + customTitleColor
        + ", customBackgroundHexColor=" + customBackgroundHexColor
        + ", customCtaColor=" + customCtaColor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only objects that are IMFBannerColorSchemeContentType can match, and the comparison goes
    // through the other object's accessors, so customCtaColor must match as well as the three
    // scheme values.
    if (o instanceof IMFBannerColorSchemeContentType) {
      IMFBannerColorSchemeContentType that = (IMFBannerColorSchemeContentType) o;
      return (this.colorSchemeType == null ? that.colorSchemeType() == null : this.colorSchemeType.equals(that.colorSchemeType()))
           && (this.customTitleColor == null ? that.customTitleColor() == null : this.customTitleColor.equals(that.customTitleColor()))
           && (this.customBackgroundHexColor == null ? that.customBackgroundHexColor() == null : this.customBackgroundHexColor.equals(that.customBackgroundHexColor()))
           && (this.customCtaColor == null ? that.customCtaColor() == null : this.customCtaColor.equals(that.customCtaColor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiplying by 1000003 and XORing a field hash; e.g. with only customCtaColor
    // set, the result is 1000003 to the fourth power, wrapped to 32 bits, XORed with that string's
    // hash. The enum hashes are identity-based, so results can differ between runs.
    int h = 1;
    h *= 1000003;
    h ^= (colorSchemeType == null) ? 0 : colorSchemeType.hashCode();
    h *= 1000003;
    h ^= (customTitleColor == null) ? 0 : customTitleColor.hashCode();
    h *= 1000003;
    h ^= (customBackgroundHexColor == null) ? 0 : customBackgroundHexColor.hashCode();
    h *= 1000003;
    h ^= (customCtaColor == null) ? 0 : customCtaColor.hashCode();
    return h;
  }

}

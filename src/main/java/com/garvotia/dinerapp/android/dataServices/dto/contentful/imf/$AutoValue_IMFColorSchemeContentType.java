/*
 * Holds the three values of an IMFColorSchemeContentType: the scheme enum, the custom title-color
 * enum and a background hex color string. They are fixed at construction, and the accessors return
 * them as given. toString, equals and hashCode walk them in that order.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

/**
 * Value type: every field may be null; equals and hashCode compare them null-safely.
 */
abstract class $AutoValue_IMFColorSchemeContentType extends IMFColorSchemeContentType {

  private final IMFColorSchemeContentType.ColorSchemeType colorSchemeType;
  private final IMFColorSchemeContentType.CustomTitleColorType customTitleColor;
  /**
   * Kept as text; nothing here parses it or checks its format.
   */
  private final String customBackgroundHexColor;

  $AutoValue_IMFColorSchemeContentType(IMFColorSchemeContentType.ColorSchemeType colorSchemeType, IMFColorSchemeContentType.CustomTitleColorType customTitleColor, String customBackgroundHexColor) {
    this.colorSchemeType = colorSchemeType;
    this.customTitleColor = customTitleColor;
    this.customBackgroundHexColor = customBackgroundHexColor;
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
  public String toString() {
    return "IMFColorSchemeContentType{"
        + "colorSchemeType=" + colorSchemeType
        + ", customTitleColor=" + customTitleColor
        + ", customBackgroundHexColor=" + customBackgroundHexColor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Both enum fields compare by identity through equals; a null on one side only gives false for
    // that field.
    if (o instanceof IMFColorSchemeContentType) {
      IMFColorSchemeContentType that = (IMFColorSchemeContentType) o;
      return (this.colorSchemeType == null ? that.colorSchemeType() == null : this.colorSchemeType.equals(that.colorSchemeType()))
           && (this.customTitleColor == null ? that.customTitleColor() == null : this.customTitleColor.equals(that.customTitleColor()))
           && (this.customBackgroundHexColor == null ? that.customBackgroundHexColor() == null : this.customBackgroundHexColor.equals(that.customBackgroundHexColor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three multiply-then-XOR rounds; with both enums set, the result depends on their
    // identity-based hash codes, which can change between runs, so only the hex string's share is
    // stable.
    int h = 1;
    h *= 1000003;
    h ^= (colorSchemeType == null) ? 0 : colorSchemeType.hashCode();
    h *= 1000003;
    h ^= (customTitleColor == null) ? 0 : customTitleColor.hashCode();
    h *= 1000003;
    h ^= (customBackgroundHexColor == null) ? 0 : customBackgroundHexColor.hashCode();
    return h;
  }

}

/*
 * Immutable value holder returned by ClosingSoonViewState.create. The constructor rejects a null
 * text and the getters return the stored fields. equals, hashCode and toString are built from all
 * three fields, so two states with the same values compare equal and hash alike.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon;

final class AutoValue_ClosingSoonViewState extends ClosingSoonViewState {

  private final int visibility;
  private final String closingSoonText;
  private final int closingSoonTextColor;

  AutoValue_ClosingSoonViewState(
      int visibility,
      String closingSoonText,
      int closingSoonTextColor) {
    this.visibility = visibility;
    // Only the text is checked, because the two ints are primitives and cannot be null; a null
    // text fails here instead of later in equals or hashCode.
    if (closingSoonText == null) {
      throw new NullPointerException("Null closingSoonText");
    }
    this.closingSoonText = closingSoonText;
    this.closingSoonTextColor = closingSoonTextColor;
  }

  @Override
  public int getVisibility() {
    return visibility;
  }

  @Override
  public String getClosingSoonText() {
    return closingSoonText;
  }

  @Override
  public int getClosingSoonTextColor() {
    return closingSoonTextColor;
  }

  @Override
  public String toString() {
    return "RestaurantClosingSoonViewState{"
         + "visibility=" + visibility + ", "
         + "closingSoonText=" + closingSoonText + ", "
         + "closingSoonTextColor=" + closingSoonTextColor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ClosingSoonViewState, not only this class, and compares through the getters.
    if (o instanceof ClosingSoonViewState) {
      ClosingSoonViewState that = (ClosingSoonViewState) o;
      return (this.visibility == that.getVisibility())
           && (this.closingSoonText.equals(that.getClosingSoonText()))
           && (this.closingSoonTextColor == that.getClosingSoonTextColor());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order changes the
    // result; overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= visibility;
    h *= 1000003;
    h ^= closingSoonText.hashCode();
    h *= 1000003;
    h ^= closingSoonTextColor;
    return h;
  }

}

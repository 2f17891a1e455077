/*
 * The value implementation of AddButtonModel: it holds the label and flag, refuses a null label,
 * and compares, hashes and prints by both fields.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.addbutton;

final class AutoValue_AddButtonModel extends AddButtonModel {

  private final String text;
  private final boolean enabled;

  AutoValue_AddButtonModel(String text, boolean enabled) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.enabled = enabled;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "AddButtonModel{"
        + "text=" + text + ", "
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AddButtonModel, not only this class, and compares through the getters.
    if (o instanceof AddButtonModel) {
      AddButtonModel that = (AddButtonModel) o;
      return (this.text.equals(that.getText()))
          && (this.enabled == that.isEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the text hash with the boolean's fixed value, 1231 or 1237, using the multiplier, so
    // models equal in both fields hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.enabled ? 1231 : 1237;
    return h;
  }

}

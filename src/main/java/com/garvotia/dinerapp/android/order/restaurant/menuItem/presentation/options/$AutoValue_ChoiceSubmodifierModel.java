/*
 * Holds the immutable fields of a ChoiceSubmodifierModel, with getters, field-by-field equals and
 * hashCode, a toString, and a nested Builder that toBuilder seeds from an existing model. Every
 * reference field (id, name, type, font) must be non-null, which both the constructor and the
 * builder setters check, and build requires all seven properties.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options;

import android.support.annotation.NonNull;

import com.garvotia.patternlibrary.style.ButtonLevel;

@SuppressWarnings("ALL")
abstract class $AutoValue_ChoiceSubmodifierModel extends ChoiceSubmodifierModel {

  private final String id;
  private final String name;
  private final float priceAmount;
  private final ButtonLevel type;
  private final String font;
  private final boolean selected;
  private final boolean isDefault;

  /**
   * Arguments are checked in the order id, name, type, font, so the NullPointerException names the
   * first null one found.
   */
  $AutoValue_ChoiceSubmodifierModel(
      String id,
      String name,
      float priceAmount,
      ButtonLevel type,
      String font,
      boolean selected,
      boolean isDefault) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.priceAmount = priceAmount;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (font == null) {
      throw new NullPointerException("Null font");
    }
    this.font = font;
    this.selected = selected;
    this.isDefault = isDefault;
  }

  @NonNull
  @Override
  public String getId() {
    return id;
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }

  @Override
  public float getPriceAmount() {
    return priceAmount;
  }

  @NonNull
  @Override
  public ButtonLevel getType() {
    return type;
  }

  @NonNull
  @Override
  public String getFont() {
    return font;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public boolean isDefault() {
    return isDefault;
  }

  /**
   * The selected field prints under the label isSelected, the same name build uses when it reports
   * that field as missing.
   */
  @Override
  public String toString() {
    return "ChoiceSubmodifierModel{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "priceAmount=" + priceAmount + ", "
         + "type=" + type + ", "
         + "font=" + font + ", "
         + "isSelected=" + selected + ", "
         + "isDefault=" + isDefault
        + "}";
  }

  /**
   * Compares against any ChoiceSubmodifierModel through its getters; the strings and the type are
   * dereferenced without null checks because the constructor rules null out. priceAmount is
   * compared by bit pattern, so NaN equals NaN but 0.0f differs from -0.0f.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChoiceSubmodifierModel) {
      ChoiceSubmodifierModel that = (ChoiceSubmodifierModel) o;
      return (this.id.equals(that.getId()))
           && (this.name.equals(that.getName()))
           && (Float.floatToIntBits(this.priceAmount) == Float.floatToIntBits(that.getPriceAmount()))
           && (this.type.equals(that.getType()))
           && (this.font.equals(that.getFont()))
           && (this.selected == that.isSelected())
           && (this.isDefault == that.isDefault());
    }
    return false;
  }

  /**
   * Mixes the same seven fields that equals compares: each step multiplies h by 1000003 and XORs
   * in the field's hash, with booleans contributing 1231 or 1237 and the float its bit pattern.
   * Two models that differ only in selected therefore get different sixth-step values.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(priceAmount);
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= font.hashCode();
    h *= 1000003;
    h ^= selected ? 1231 : 1237;
    h *= 1000003;
    h ^= isDefault ? 1231 : 1237;
    return h;
  }

  /**
   * Returns a builder filled from this model, so changing a field and calling build gives a new
   * model while this one stays as it is.
   */
  @Override
  public ChoiceSubmodifierModel.Builder toBuilder() {
    return new $AutoValue_ChoiceSubmodifierModel.Builder(this);
  }

  /**
   * Boxed fields let build detect properties never set; otherwise priceAmount, selected and
   * isDefault would silently default to 0 and false.
   */
  static final class Builder implements ChoiceSubmodifierModel.Builder {
    private String id;
    private String name;
    private Float priceAmount;
    private ButtonLevel type;
    private String font;
    private Boolean selected;
    private Boolean isDefault;
    Builder() {
    }
    private Builder(ChoiceSubmodifierModel source) {
      this.id = source.getId();
      this.name = source.getName();
      this.priceAmount = source.getPriceAmount();
      this.type = source.getType();
      this.font = source.getFont();
      this.selected = source.isSelected();
      this.isDefault = source.isDefault();
    }
    /**
     * Absent from the ChoiceSubmodifierModel.Builder interface, so the id is fixed by
     * ChoiceSubmodifierModel.builder or copied by toBuilder.
     */
    public ChoiceSubmodifierModel.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ChoiceSubmodifierModel.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ChoiceSubmodifierModel.Builder setPriceAmount(float priceAmount) {
      this.priceAmount = priceAmount;
      return this;
    }
    @Override
    public ChoiceSubmodifierModel.Builder setType(ButtonLevel type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ChoiceSubmodifierModel.Builder setFont(String font) {
      if (font == null) {
        throw new NullPointerException("Null font");
      }
      this.font = font;
      return this;
    }
    @Override
    public ChoiceSubmodifierModel.Builder setSelected(boolean selected) {
      this.selected = selected;
      return this;
    }
    @Override
    public ChoiceSubmodifierModel.Builder setDefault(boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    /**
     * Every property is required, so a builder from ChoiceSubmodifierModel.builder fails until
     * name, priceAmount, type, font, selected and isDefault are all set. Example: setting only
     * name and type gives "Missing required properties: priceAmount font isSelected isDefault".
     */
    @Override
    public ChoiceSubmodifierModel build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.priceAmount == null) {
        missing += " priceAmount";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.font == null) {
        missing += " font";
      }
      if (this.selected == null) {
        missing += " isSelected";
      }
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChoiceSubmodifierModel(
          this.id,
          this.name,
          this.priceAmount,
          this.type,
          this.font,
          this.selected,
          this.isDefault);
    }
  }

}

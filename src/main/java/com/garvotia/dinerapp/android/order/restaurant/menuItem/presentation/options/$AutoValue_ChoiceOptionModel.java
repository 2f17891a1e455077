/*
 * Holds the immutable fields of a ChoiceOptionModel and gives it value semantics: getters return
 * the fields, equals and hashCode cover every field, and toString lists them. The nested Builder
 * collects fields one at a time, starting empty or copied from an existing model through
 * toBuilder, and build checks the required ones before passing all fifteen values to
 * AutoValue_ChoiceOptionModel. The constructor null-checks only id and submodifiers; name, price,
 * tag and imageUrl may be null, and the rest are primitives.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

@SuppressWarnings("ALL")
abstract class $AutoValue_ChoiceOptionModel extends ChoiceOptionModel {

  private final String id;
  private final String name;
  private final int nameColorId;
  private final float priceAmount;
  private final String price;
  private final int priceVisibility;
  private final int priceColorId;
  private final boolean checked;
  private final boolean isDefault;
  private final boolean enabled;
  private final int checkboxVisibility;
  private final int radioVisibility;
  private final String tag;
  private final String imageUrl;
  /**
   * The list is stored as passed, so later changes made through the caller's reference show up in
   * this model and in its equals and hashCode.
   */
  private final List<ChoiceSubmodifierModel> submodifiers;

  $AutoValue_ChoiceOptionModel(
      String id,
      String name,
      int nameColorId,
      float priceAmount,
      String price,
      int priceVisibility,
      int priceColorId,
      boolean checked,
      boolean isDefault,
      boolean enabled,
      int checkboxVisibility,
      int radioVisibility,
      String tag,
      String imageUrl,
      List<ChoiceSubmodifierModel> submodifiers) {
    // Fails fast with a NullPointerException naming the field, so a model never holds a null id;
    // submodifiers gets the same check below.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.name = name;
    this.nameColorId = nameColorId;
    this.priceAmount = priceAmount;
    this.price = price;
    this.priceVisibility = priceVisibility;
    this.priceColorId = priceColorId;
    this.checked = checked;
    this.isDefault = isDefault;
    this.enabled = enabled;
    this.checkboxVisibility = checkboxVisibility;
    this.radioVisibility = radioVisibility;
    this.tag = tag;
    this.imageUrl = imageUrl;
    if (submodifiers == null) {
      throw new NullPointerException("Null submodifiers");
    }
    this.submodifiers = submodifiers;
  }

  @NonNull
  @Override
  public String getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getNameColorId() {
    return nameColorId;
  }

  @Override
  public float getPriceAmount() {
    return priceAmount;
  }

  @Nullable
  @Override
  public String getPrice() {
    return price;
  }

  @Override
  public int getPriceVisibility() {
    return priceVisibility;
  }

  @Override
  public int getPriceColorId() {
    return priceColorId;
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public int getCheckboxVisibility() {
    return checkboxVisibility;
  }

  @Override
  public int getRadioVisibility() {
    return radioVisibility;
  }

  @Nullable
  @Override
  public String getTag() {
    return tag;
  }

  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  @Override
  public List<ChoiceSubmodifierModel> getSubmodifiers() {
    return submodifiers;
  }

  /**
   * Lists all fifteen fields in declaration order; null fields print as null.
   */
  @Override
  public String toString() {
    return "ChoiceOptionModel{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "nameColorId=" + nameColorId + ", "
         + "priceAmount=" + priceAmount + ", "
         + "price=" + price + ", "
         + "priceVisibility=" + priceVisibility + ", "
         + "priceColorId=" + priceColorId + ", "
         + "checked=" + checked + ", "
         + "isDefault=" + isDefault + ", "
         + "enabled=" + enabled + ", "
         + "checkboxVisibility=" + checkboxVisibility + ", "
         + "radioVisibility=" + radioVisibility + ", "
         + "tag=" + tag + ", "
         + "imageUrl=" + imageUrl + ", "
         + "submodifiers=" + submodifiers
        + "}";
  }

  /**
   * Accepts any ChoiceOptionModel, not only this class, and reads the other side through its
   * getters. Nullable strings match when both are null; id and submodifiers are dereferenced
   * directly because the constructor forbids null there. priceAmount is compared by bit pattern,
   * so NaN equals NaN while 0.0f and -0.0f differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChoiceOptionModel) {
      ChoiceOptionModel that = (ChoiceOptionModel) o;
      return (this.id.equals(that.getId()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && (this.nameColorId == that.getNameColorId())
           && (Float.floatToIntBits(this.priceAmount) == Float.floatToIntBits(that.getPriceAmount()))
           && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()))
           && (this.priceVisibility == that.getPriceVisibility())
           && (this.priceColorId == that.getPriceColorId())
           && (this.checked == that.isChecked())
           && (this.isDefault == that.isDefault())
           && (this.enabled == that.isEnabled())
           && (this.checkboxVisibility == that.getCheckboxVisibility())
           && (this.radioVisibility == that.getRadioVisibility())
           && ((this.tag == null) ? (that.getTag() == null) : this.tag.equals(that.getTag()))
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
           && (this.submodifiers.equals(that.getSubmodifiers()));
    }
    return false;
  }

  /**
   * Stays consistent with equals by hashing the same fifteen fields: h starts at 1, and for each
   * field it is multiplied by 1000003 and then XORed with that field's hash, where null counts as
   * 0, a boolean as 1231 or 1237, and the float as its bit pattern. Example: with id "a" (hash
   * 97), h after the first field is 1000003 ^ 97 = 999970. Overflow wraps as ordinary int
   * arithmetic does.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= nameColorId;
    h *= 1000003;
    h ^= Float.floatToIntBits(priceAmount);
    h *= 1000003;
    h ^= (price == null) ? 0 : price.hashCode();
    h *= 1000003;
    h ^= priceVisibility;
    h *= 1000003;
    h ^= priceColorId;
    h *= 1000003;
    h ^= checked ? 1231 : 1237;
    h *= 1000003;
    h ^= isDefault ? 1231 : 1237;
    h *= 1000003;
    h ^= enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= checkboxVisibility;
    h *= 1000003;
    h ^= radioVisibility;
    h *= 1000003;
    h ^= (tag == null) ? 0 : tag.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h *= 1000003;
    h ^= submodifiers.hashCode();
    return h;
  }

  /**
   * Starts a builder preloaded with this model's values, so a caller can change a few fields and
   * build a modified copy while this model stays unchanged.
   */
  @Override
  public ChoiceOptionModel.Builder toBuilder() {
    return new $AutoValue_ChoiceOptionModel.Builder(this);
  }

  /**
   * Fields are boxed so that build can tell a property that was never set (null) from one set to 0
   * or false.
   */
  static final class Builder implements ChoiceOptionModel.Builder {
    private String id;
    private String name;
    private Integer nameColorId;
    private Float priceAmount;
    private String price;
    private Integer priceVisibility;
    private Integer priceColorId;
    private Boolean checked;
    private Boolean isDefault;
    private Boolean enabled;
    private Integer checkboxVisibility;
    private Integer radioVisibility;
    private String tag;
    private String imageUrl;
    private List<ChoiceSubmodifierModel> submodifiers;
    /**
     * An empty builder; ChoiceOptionModel.builder fills in id and submodifiers through it before
     * returning it.
     */
    Builder() {
    }
    /**
     * Copies every property through the getters, so a builder from toBuilder passes build's checks
     * at once. The submodifiers list reference is shared, not copied.
     */
    private Builder(ChoiceOptionModel source) {
      this.id = source.getId();
      this.name = source.getName();
      this.nameColorId = source.getNameColorId();
      this.priceAmount = source.getPriceAmount();
      this.price = source.getPrice();
      this.priceVisibility = source.getPriceVisibility();
      this.priceColorId = source.getPriceColorId();
      this.checked = source.isChecked();
      this.isDefault = source.isDefault();
      this.enabled = source.isEnabled();
      this.checkboxVisibility = source.getCheckboxVisibility();
      this.radioVisibility = source.getRadioVisibility();
      this.tag = source.getTag();
      this.imageUrl = source.getImageUrl();
      this.submodifiers = source.getSubmodifiers();
    }
    /**
     * Rejects a null id at once, so ChoiceOptionModel.builder(null) throws before any other setter
     * runs.
     */
    public ChoiceOptionModel.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * name, price, tag and imageUrl accept null and are not checked in build.
     */
    @Override
    public ChoiceOptionModel.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setNameColorId(int nameColorId) {
      this.nameColorId = nameColorId;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setPriceAmount(float priceAmount) {
      this.priceAmount = priceAmount;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setPrice(String price) {
      this.price = price;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setPriceVisibility(int priceVisibility) {
      this.priceVisibility = priceVisibility;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setPriceColorId(int priceColorId) {
      this.priceColorId = priceColorId;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setChecked(boolean checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setDefault(boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setCheckboxVisibility(int checkboxVisibility) {
      this.checkboxVisibility = checkboxVisibility;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setRadioVisibility(int radioVisibility) {
      this.radioVisibility = radioVisibility;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setTag(String tag) {
      this.tag = tag;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public ChoiceOptionModel.Builder setSubmodifiers(List<ChoiceSubmodifierModel> submodifiers) {
      // Throws at the call that passes null, not later in build.
      if (submodifiers == null) {
        throw new NullPointerException("Null submodifiers");
      }
      this.submodifiers = submodifiers;
      return this;
    }
    /**
     * Gathers the name of every unset required property before failing, so one exception reports
     * them all. Example: if only checked and enabled were never set, the message is "Missing
     * required properties: checked enabled". Optional properties pass through even when null.
     */
    @Override
    public ChoiceOptionModel build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.nameColorId == null) {
        missing += " nameColorId";
      }
      if (this.priceAmount == null) {
        missing += " priceAmount";
      }
      if (this.priceVisibility == null) {
        missing += " priceVisibility";
      }
      if (this.priceColorId == null) {
        missing += " priceColorId";
      }
      if (this.checked == null) {
        missing += " checked";
      }
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (this.checkboxVisibility == null) {
        missing += " checkboxVisibility";
      }
      if (this.radioVisibility == null) {
        missing += " radioVisibility";
      }
      if (this.submodifiers == null) {
        missing += " submodifiers";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above guarantee the boxed fields are non-null, so unboxing them here cannot
      // throw.
      return new AutoValue_ChoiceOptionModel(
          this.id,
          this.name,
          this.nameColorId,
          this.priceAmount,
          this.price,
          this.priceVisibility,
          this.priceColorId,
          this.checked,
          this.isDefault,
          this.enabled,
          this.checkboxVisibility,
          this.radioVisibility,
          this.tag,
          this.imageUrl,
          this.submodifiers);
    }
  }

}

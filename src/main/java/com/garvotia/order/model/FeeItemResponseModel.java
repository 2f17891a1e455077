/*
 * Holds one fee line's amount, group, type, id and name as final nullable values and returns them
 * through FeeItem's getters. equals compares with any FeeItem through its getters, and hashCode
 * folds the same five fields in the same order, so equal instances of this class hash alike.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

abstract class FeeItemResponseModel extends FeeItem {
  @Override
  @SerializedName("calculated_amount")
  public Integer getCalculatedAmount() {
    return calculatedAmount;
  }
  @Override
  public String getGroup() {
    return group;
  }
  @Override
  public String getType() {
    return type;
  }
  @Override
  public String getId() {
    return id;
  }
  @Override
  public String getName() {
    return name;
  }
  private final Integer calculatedAmount;
  private final String group;
  private final String type;
  private final String id;
  private final String name;

  /**
   * Package-private and unchecked: any argument may be null, and that null is what the matching
   * getter returns.
   */
  FeeItemResponseModel(
      Integer calculatedAmount,
      String group,
      String type,
      String id,
      String name) {
    this.calculatedAmount = calculatedAmount;
    this.group = group;
    this.type = type;
    this.id = id;
    this.name = name;
  }

  @Override
  public String toString() {
    return "FeeItemResponseModel{"
         + "calculatedAmount=" + calculatedAmount + ", "
         + "group=" + group + ", "
         + "type=" + type + ", "
         + "id=" + id + ", "
         + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares by getter values, so a different FeeItem implementation with the same five values
    // is equal; calculatedAmount matches by Integer value.
    if (o instanceof FeeItem) {
      FeeItem that = (FeeItem) o;
      return
          (this.calculatedAmount == null ? that.getCalculatedAmount() == null : this.calculatedAmount.equals(that.getCalculatedAmount()))
           && (this.group == null ? that.getGroup() == null : this.group.equals(that.getGroup()))
           && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
           && (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
           && (this.name == null ? that.getName() == null : this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with calculatedAmount = 5 and every other field null, h goes from 1 to 1000003,
    // XOR 5 gives 1000006, and each later step only multiplies by 1000003 with int wraparound.
    int h = 1;
    h *= 1000003;
    h ^= (calculatedAmount == null) ? 0 : calculatedAmount.hashCode();
    h *= 1000003;
    h ^= (group == null) ? 0 : group.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    return h;
  }

}

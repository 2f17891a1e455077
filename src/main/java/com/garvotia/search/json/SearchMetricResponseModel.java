/*
 * Holds an immutable Rating value that pairs an id, served as the rating label, with a Double
 * value; neither is checked, so both may be null. equals accepts any Rating and compares through
 * getRatingLabel and getRatingValue with null-aware checks. hashCode mixes id and then value by
 * multiplying by 1000003 and XORing in each hash, using 0 for null.
 */
package com.garvotia.search.json;

abstract class SearchMetricResponseModel extends Rating {

  private final String id;
  private final Double value;

  SearchMetricResponseModel(final String id, final Double value) {
    this.id = id;
    this.value = value;
  }

  @Override
  public String getRatingLabel() {
    return id;
  }

  @Override
  public Double getRatingValue() {
    return value;
  }

  @Override
  public String toString() {
    return "SearchMetricResponseModel{" +
        "id=" + id +
        ", value=" + value +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rating) {
      Rating that = (Rating) o;
      return (this.id == null ? that.getRatingLabel() == null : this.id.equals(that.getRatingLabel()))
          && (this.value == null ? that.getRatingValue() == null : this.value.equals(that.getRatingValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    return h;
  }
}

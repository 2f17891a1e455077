/*
 * Holds an immutable Fee value built from an Integer price and a String currency, returned by
 * getCents and getDisplayText respectively; both may be null. equals matches any Fee through those
 * two getters and treats two nulls as equal. hashCode folds price and then currency with the
 * multiply-by-1000003-and-XOR scheme, so equal values hash alike.
 */
package com.garvotia.search.json;

abstract class SearchPriceResponseModel extends Fee {

  private final Integer price;
  private final String currency;

  SearchPriceResponseModel(final Integer price, final String currency) {
    this.price = price;
    this.currency = currency;
  }

  @Override
  public Integer getCents() {
    return price;
  }

  @Override
  public String getDisplayText() {
    return currency;
  }

  @Override
  public String toString() {
    return "SearchPriceResponseModel{" +
        "price=" + price +
        ", currency=" + currency +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Fee) {
      Fee that = (Fee) o;
      return (this.price == null ? that.getCents() == null : this.price.equals(that.getCents()))
          && (this.currency == null ? that.getDisplayText() == null : this.currency.equals(that.getDisplayText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (price == null) ? 0 : price.hashCode();
    h *= 1000003;
    h ^= (currency == null) ? 0 : currency.hashCode();
    return h;
  }
}

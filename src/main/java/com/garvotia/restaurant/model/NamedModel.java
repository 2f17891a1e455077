/*
 * Final subclass passing a name and a Money unchanged to BaseFee.
 */
package com.garvotia.restaurant.model;

final class NamedModel extends BaseFee {
  NamedModel(String name, Money money) {
    super(name, money);
  }
}

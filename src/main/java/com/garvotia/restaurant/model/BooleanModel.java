/*
 * Final subclass that passes one Boolean unchanged to AbstractCatering.
 */
package com.garvotia.restaurant.model;

final class BooleanModel extends AbstractCatering {
  BooleanModel(Boolean supported) {
    super(supported);
  }
}

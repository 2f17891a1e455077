/*
 * Passes a name and a quantity unchanged to NamedIdModel.
 */
package com.garvotia.restaurant.model;

final class CountedItemValue extends NamedIdModel {
  CountedItemValue(String itemName,
                   Integer itemQuantity) {
    super(itemName,
          itemQuantity);
  }
}

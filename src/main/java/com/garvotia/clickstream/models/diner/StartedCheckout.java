/*
 * Clickstream event with the cart, the restaurant and extra string variables.
 */
package com.garvotia.clickstream.models.diner;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.NonNull;

/**
 * Event describing what the customer checked out
 */
@Data
public class StartedCheckout extends DinerSchemaDescriptor {
  @NonNull
  private String cartId;
  @NonNull
  private int restaurantId;
  /**
   * Starts as an empty map rather than null.
   */
  private Map<String,String> vars = new HashMap<>();
}

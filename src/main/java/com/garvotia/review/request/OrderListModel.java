/*
 * Abstract model of an order list with a size and its orders; typeAdapter supplies the Gson
 * adapter from OrderListBase.
 */
package com.garvotia.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class OrderListModel {

  public static TypeAdapter<OrderListModel> typeAdapter(Gson gson) {
    return new OrderListBase.OrderListTypeAdapter(gson);
  }

  public abstract Integer getSize();

  public abstract List<OrderModel> getOrders();
}

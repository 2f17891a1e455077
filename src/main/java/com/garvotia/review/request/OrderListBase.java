/*
 * Reads and writes an order list as a JSON object with the keys size and orders, using Gson. The
 * nested adapter writes an OrderListModel field by field through Gson's Integer adapter and a
 * List-of-OrderModel adapter. When reading, it builds an OrderListValue. Both inner adapters are
 * looked up on first use and cached in fields that the read and write paths share.
 */
package com.garvotia.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class OrderListBase extends OrderReviewStateRequestValue {

  OrderListBase(Integer size, List<OrderModel> orders) {
    super(size, orders);
  }

  public static final class OrderListTypeAdapter extends TypeAdapter<OrderListModel> {

    private final Gson gson;
    /**
     * Filled on first use by either write or read; volatile so a stored adapter is visible to
     * other threads, and a race only means it is fetched twice.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<OrderModel>> orderListAdapter;

    public OrderListTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public void writeOrderList(JsonWriter writer, OrderListModel value) throws IOException {
      // A null model becomes a JSON null rather than an empty object.
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("size");
      if (value.getSize() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, value.getSize());
      }
      writer.name("orders");
      if (value.getOrders() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<OrderModel>> orderListAdapter = this.orderListAdapter;
        if (orderListAdapter == null) {
          // The parameterized token makes Gson resolve the element type, so each list element goes
          // through the adapter Gson has for OrderModel.
          this.orderListAdapter = orderListAdapter = (TypeAdapter<List<OrderModel>>) gson.getAdapter(
              TypeToken
                  .getParameterized(List.class, OrderModel.class));
        }
        orderListAdapter.write(writer, value.getOrders());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public OrderListModel readOrderList(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      Integer size = null;
      // Starts as an empty list, so a missing or null orders key yields an empty list while a
      // missing size stays null; for example {"size":2,"orders":null} reads as size 2 with no
      // orders.
      List<OrderModel> orders = Collections.emptyList();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null value is consumed and skipped, leaving the field at its default.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "size": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            size = integerAdapter.read(reader);
            break;
          }
          case "orders": {
            TypeAdapter<List<OrderModel>> orderListAdapter = this.orderListAdapter;
            if (orderListAdapter == null) {
              this.orderListAdapter = orderListAdapter =
                  (TypeAdapter<List<OrderModel>>) gson.getAdapter(
                      TypeToken
                          .getParameterized(List.class, OrderModel.class));
            }
            orders = orderListAdapter.read(reader);
            break;
          }
          // Unknown keys are skipped whole, including any nested objects or arrays.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new OrderListValue(size, orders);
    }

    @Override
    public void write(JsonWriter writer, OrderListModel value) throws IOException {
      writeOrderList(writer, value);
    }

    @Override
    public OrderListModel read(JsonReader reader) throws IOException {
      return readOrderList(reader);
    }
  }
}

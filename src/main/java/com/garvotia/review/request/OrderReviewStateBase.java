/*
 * Serializes an order as a JSON object with the keys order_id, order_date, order_state,
 * restaurant_id, when_for and preorder, and parses such an object back into an
 * OrderReviewStateValue. Writing always emits all six keys in that fixed order. Reading accepts
 * them in any order, ignores unknown keys and leaves absent or null ones as null. Gson's String
 * and Boolean adapters are fetched on first use and cached, and one String adapter serves all five
 * text fields.
 */
package com.garvotia.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class OrderReviewStateBase extends OrderReviewRequestModelValue {

  OrderReviewStateBase(
      String orderId,
      String orderDate,
      String orderState,
      String restaurantId,
      String whenFor,
      Boolean preorder) {
    super(orderId, orderDate, orderState, restaurantId, whenFor, preorder);
  }

  public static final class OrderReviewStateTypeAdapter extends TypeAdapter<OrderModel> {

    private final Gson gson;
    /**
     * Both caches are filled on first use in either direction; volatile makes a stored adapter
     * visible across threads, and a race at worst fetches it twice.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public OrderReviewStateTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public void writeOrderReviewState(JsonWriter writer, OrderModel value) throws IOException {
      // A null model is written as a JSON null, not as an object.
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Each null getter value is written with nullValue; whether the key then appears in the
      // output depends on the writer's serializeNulls setting.
      writer.name("order_id");
      if (value.getOrderId() == null) {
        writer.nullValue();
      } else {
        // Copied into a local so the volatile field is read once and the same adapter is used for
        // this write even if another thread stores one meanwhile.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getOrderId());
      }
      writer.name("order_date");
      if (value.getOrderDate() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getOrderDate());
      }
      writer.name("order_state");
      if (value.getOrderState() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getOrderState());
      }
      writer.name("restaurant_id");
      if (value.getRestaurantId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getRestaurantId());
      }
      writer.name("when_for");
      if (value.getWhenFor() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, value.getWhenFor());
      }
      writer.name("preorder");
      if (value.getPreorder() == null) {
        writer.nullValue();
      } else {
        // The Boolean adapter has its own cache and is used only for preorder.
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(writer, value.getPreorder());
      }
      writer.endObject();
    }

    public OrderModel readOrderReviewState(JsonReader reader) throws IOException {
      // A top-level JSON null reads as a null model rather than a value object.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Every field starts as null, so a field missing from the JSON stays null in the result.
      String orderId = null;
      String orderDate = null;
      String orderState = null;
      String restaurantId = null;
      String whenFor = null;
      Boolean preorder = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A key whose value is JSON null is consumed and skipped, and the field keeps its null
        // default, so an explicit null and an absent key read the same.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Keys must match exactly, since the switch is case-sensitive; if a key appears twice, the
        // later value overwrites the earlier one.
        switch (_name) {
          case "order_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            orderId = stringAdapter.read(reader);
            break;
          }
          case "order_date": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            orderDate = stringAdapter.read(reader);
            break;
          }
          case "order_state": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            orderState = stringAdapter.read(reader);
            break;
          }
          case "restaurant_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            restaurantId = stringAdapter.read(reader);
            break;
          }
          case "when_for": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            whenFor = stringAdapter.read(reader);
            break;
          }
          case "preorder": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            preorder = booleanAdapter.read(reader);
            break;
          }
          // Unknown keys are skipped along with any nested value; for example
          // {"order_id":"A1","extra":[1,2],"preorder":true} gives orderId "A1", preorder true and
          // the other four fields null.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The arguments follow the constructor's order; swapping two String fields here would still
      // compile but would mix up their values.
      return new OrderReviewStateValue(orderId, orderDate, orderState, restaurantId, whenFor, preorder);
    }

    @Override
    public void write(JsonWriter writer, OrderModel value) throws IOException {
      // Gson calls write and read, and both simply delegate to the named methods above.
      writeOrderReviewState(writer, value);
    }

    @Override
    public OrderModel read(JsonReader reader) throws IOException {
      return readOrderReviewState(reader);
    }
  }
}

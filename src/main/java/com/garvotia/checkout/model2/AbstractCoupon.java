/*
 * Converts Coupon values to and from JSON objects with Gson streaming, producing CouponDetails on
 * read. writeCoupon always emits six keys with explicit nulls. readCoupon accepts them in any
 * order and skips nulls and unknown keys. Both share lazily cached String and Integer adapters
 * taken from the supplied Gson.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractCoupon extends CouponResponse {
  /**
   * Forwards the six values unchanged to CouponResponse.
   */
  AbstractCoupon(String id, String couponId, String name,
      Integer amount, String restaurantId, Integer minimumAmount) {
    super(id, couponId, name, amount, restaurantId, minimumAmount);
  }
  public static final class CouponTypeAdapter extends TypeAdapter<Coupon> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by amount and minimum_amount, and filled on first use by either method in the same
     * way as stringAdapter.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    public CouponTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Null becomes a JSON null. Otherwise all six keys are written in fixed order, each as null
     * when its accessor returns null.
     */
    public void writeCoupon(JsonWriter out, Coupon value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      if (value.id() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.id());
      }
      out.name("coupon_id");
      if (value.couponId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.couponId());
      }
      // The name accessor is serialised under "description", and readCoupon reads "description"
      // back into name, so the JSON key and the Java name differ in both directions.
      out.name("description");
      if (value.name() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.name());
      }
      out.name("amount");
      if (value.amount() == null) {
        out.nullValue();
      } else {
        // Goes through Gson's Integer adapter, so amounts are written as plain JSON numbers; for
        // example, 500 stays 500 with no unit conversion here.
        TypeAdapter<Integer> adapter = this.integerAdapter;
        if (adapter == null) {
          this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
        }
        adapter.write(out, value.amount());
      }
      out.name("restaurant_id");
      if (value.restaurantId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(out, value.restaurantId());
      }
      out.name("minimum_amount");
      if (value.minimumAmount() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> adapter = this.integerAdapter;
        if (adapter == null) {
          this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
        }
        adapter.write(out, value.minimumAmount());
      }
      out.endObject();
    }
    @Override
    public void write(JsonWriter out, Coupon value) throws IOException {
      writeCoupon(out, value);
    }
    @SuppressWarnings("unchecked")
    public Coupon readCoupon(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String id = null;
      String couponId = null;
      String name = null;
      Integer amount = null;
      String restaurantId = null;
      Integer minimumAmount = null;
      while (in.hasNext()) {
        // Named name0 because name already holds the description value.
        String name0 = in.nextName();
        // Skipping nulls here means a later null never erases an earlier value for a repeated key;
        // for example, "amount":300 followed by "amount":null keeps 300.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name0) {
        case "id": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          id = adapter.read(in);
          break;
        }
        case "coupon_id": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          couponId = adapter.read(in);
          break;
        }
        case "description": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          name = adapter.read(in);
          break;
        }
        case "amount": {
          TypeAdapter<Integer> adapter = this.integerAdapter;
          if (adapter == null) {
            this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
          }
          // A value the Integer adapter cannot parse, such as a fraction or a number beyond int
          // range, throws and aborts the whole read.
          amount = adapter.read(in);
          break;
        }
        case "restaurant_id": {
          TypeAdapter<String> adapter = this.stringAdapter;
          if (adapter == null) {
            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
          }
          restaurantId = adapter.read(in);
          break;
        }
        case "minimum_amount": {
          TypeAdapter<Integer> adapter = this.integerAdapter;
          if (adapter == null) {
            this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
          }
          minimumAmount = adapter.read(in);
          break;
        }
        default:
          // Skips the entire value of any other key so the loop resumes at the next key.
          in.skipValue();
          break;
        }
      }
      in.endObject();
      // Every non-null input yields a CouponDetails built from the locals in constructor order.
      return new CouponDetails(id, couponId, name, amount, restaurantId, minimumAmount);
    }
    @Override
    public Coupon read(JsonReader in) throws IOException {
      return readCoupon(in);
    }
  }
}

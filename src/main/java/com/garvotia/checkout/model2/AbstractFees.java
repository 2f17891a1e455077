/*
 * Converts FeeBreakdown values to and from JSON with Gson streaming, returning a FeeBreakdownValue
 * on read. Integers and the fee item list each go through a delegate adapter fetched from Gson on
 * first use. That adapter is cached in a volatile field shared by writeFees and readFees. Reading
 * skips nulls and unknown keys, and an absent or null fee_items yields an empty list rather than
 * null.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.garvotia.order.model.FeeItem;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class AbstractFees extends FeesResponse {
  /**
   * Forwards the three integers and the fee item list unchanged to FeesResponse.
   */
  AbstractFees(Integer total, Integer delivery, Integer service,
      List<FeeItem> feeItems) {
    super(total, delivery, service, feeItems);
  }
  public static final class FeesTypeAdapter extends TypeAdapter<FeeBreakdown> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Adapter for List<FeeItem>, built from a parameterized TypeToken so Gson handles each element
     * as FeeItem rather than through an erased element type.
     */
    private volatile TypeAdapter<List<FeeItem>> feeItemListAdapter;
    public FeesTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @SuppressWarnings("unchecked")
    public void writeFees(JsonWriter out, FeeBreakdown value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      // All four keys are written on every call, each as null when its accessor returns null.
      out.beginObject();
      out.name("total");
      if (value.delivery() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> adapter = this.integerAdapter;
        if (adapter == null) {
          this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
        }
        adapter.write(out, value.delivery());
      }
      out.name("delivery");
      if (value.service() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> adapter = this.integerAdapter;
        if (adapter == null) {
          this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
        }
        adapter.write(out, value.service());
      }
      out.name("service");
      if (value.tax() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> adapter = this.integerAdapter;
        if (adapter == null) {
          this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
        }
        adapter.write(out, value.tax());
      }
      out.name("fee_items");
      if (value.feeItems() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<FeeItem>> adapter = this.feeItemListAdapter;
        if (adapter == null) {
          // TypeToken.getParameterized returns a wildcard token, so getAdapter's result must be
          // cast; that cast is what the unchecked suppression covers.
          this.feeItemListAdapter = adapter = (TypeAdapter<List<FeeItem>>) this.gson
              .getAdapter(TypeToken.getParameterized(
                  List.class, FeeItem.class));
        }
        adapter.write(out, value.feeItems());
      }
      out.endObject();
    }
    @Override
    public void write(JsonWriter out, FeeBreakdown value) throws IOException {
      writeFees(out, value);
    }
    @SuppressWarnings("unchecked")
    public FeeBreakdown readFees(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      Integer total = null;
      Integer delivery = null;
      Integer service = null;
      // Unlike the integers, the list defaults to Collections.emptyList(). So {"total":5} gives
      // total 5, null delivery and service, and an empty unmodifiable list.
      List<FeeItem> feeItems = Collections.emptyList();
      while (in.hasNext()) {
        String name = in.nextName();
        // Skipping nulls here is what keeps the empty-list default when the input has
        // "fee_items":null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
        case "total": {
          TypeAdapter<Integer> adapter = this.integerAdapter;
          if (adapter == null) {
            this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
          }
          total = adapter.read(in);
          break;
        }
        case "delivery": {
          TypeAdapter<Integer> adapter = this.integerAdapter;
          if (adapter == null) {
            this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
          }
          delivery = adapter.read(in);
          break;
        }
        case "service": {
          TypeAdapter<Integer> adapter = this.integerAdapter;
          if (adapter == null) {
            this.integerAdapter = adapter = this.gson.getAdapter(Integer.class);
          }
          service = adapter.read(in);
          break;
        }
        case "fee_items": {
          TypeAdapter<List<FeeItem>> adapter = this.feeItemListAdapter;
          if (adapter == null) {
            this.feeItemListAdapter = adapter = (TypeAdapter<List<FeeItem>>) this.gson
                .getAdapter(TypeToken.getParameterized(
                    List.class, FeeItem.class));
          }
          // The list returned by the delegate adapter replaces the empty default.
          feeItems = adapter.read(in);
          break;
        }
        default:
          // Skips the full value of any unlisted key so the loop stays positioned on the next
          // name.
          in.skipValue();
          break;
        }
      }
      in.endObject();
      // Every non-null input yields a FeeBreakdownValue built in constructor order.
      return new FeeBreakdownValue(total, delivery, service, feeItems);
    }
    @Override
    public FeeBreakdown read(JsonReader in) throws IOException {
      return readFees(in);
    }
  }
}

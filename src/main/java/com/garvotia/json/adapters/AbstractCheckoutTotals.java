/*
 * Converts checkout totals between Java objects and a JSON object with eight keys, using a
 * hand-written Gson TypeAdapter nested in an abstract model base. write emits every key in a fixed
 * order, calling a nested adapter for each non-null value and writing an explicit JSON null
 * otherwise. read takes the keys in any order, fills local variables and builds an
 * OrderDetailValue at the end. Nested adapters are fetched lazily from the Gson passed to the
 * constructor and cached in volatile fields that write and read share. JSON key names differ from
 * the getter and parameter names, so each pairing is noted below.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model2.Coupon;
import com.garvotia.checkout.model2.CouponSummary;
import com.garvotia.checkout.model2.FeeBreakdown;
import com.garvotia.checkout.model2.FeesAndTaxes;
import com.garvotia.checkout.model2.ItemCount;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Abstract base that only forwards its eight values, in the same positional order, to the
 * OrderChargesResponseModel constructor. Swapping two arguments of the same type, such as the two
 * Integer totals, would still compile and would put each value in the other's place.
 */
abstract class AbstractCheckoutTotals extends OrderChargesResponseModel {
    AbstractCheckoutTotals(
            Cart order,
            List<Coupon> items,
            Integer dinerSubtotal,
            FeeBreakdown taxes,
            FeesAndTaxes discounts,
            CouponSummary tips,
            Integer dinerGrandTotal,
            ItemCount feeDetails) {
        super(order,
                items,
                dinerSubtotal,
                taxes,
                discounts,
                tips,
                dinerGrandTotal,
                feeDetails);
    }

    /**
     * Holds no state beyond the adapter cache. The key-to-getter pairing is: lines to getOrder,
     * coupons to getItems, diner_subtotal to getDinerSubtotal, fees to getTaxes, taxes to
     * getDiscounts, tip to getTips, diner_grand_total to getDinerGrandTotal, and donations to
     * getFeeDetails. read must keep the same pairing for a round trip to restore each value to its
     * own place.
     */
    public static final class CheckoutTotalsTypeAdapter extends TypeAdapter<OrderPricing> {
      private final Gson gson;
      /**
       * Each cache starts null and is set on first use. volatile makes a set value visible to
       * other threads; if two threads race, both look up an adapter from the same Gson and either
       * result is kept.
       */
      private volatile TypeAdapter<Cart> linesAdapter;
      private volatile TypeAdapter<List<Coupon>> couponsAdapter;
      /**
       * Shared by diner_subtotal and diner_grand_total, so whichever of the two is handled first
       * fills it for both.
       */
      private volatile TypeAdapter<Integer> integerAdapter;
      private volatile TypeAdapter<FeeBreakdown> feesAdapter;
      private volatile TypeAdapter<FeesAndTaxes> taxesAdapter;
      private volatile TypeAdapter<CouponSummary> tipAdapter;
      private volatile TypeAdapter<ItemCount> donationsAdapter;

      public CheckoutTotalsTypeAdapter(Gson gson) {
        this.gson = gson;
      }

      @Override
      public void write(JsonWriter jsonWriter, OrderPricing model) throws IOException {
        // A null model becomes a JSON null rather than an empty object, which matches read turning
        // a JSON null back into null.
        if (model == null) {
          jsonWriter.nullValue();
          return;
        }
        jsonWriter.beginObject();
        // Every key is written even when its value is null, so the output always holds all eight
        // keys in this order.
        jsonWriter.name("lines");
        if (model.getOrder() == null) {
          jsonWriter.nullValue();
        } else {
          // Copied to a local variable so the null check and the call use a single read of the
          // volatile field.
          TypeAdapter<Cart> linesAdapter = this.linesAdapter;
      
          if (linesAdapter == null) {
            linesAdapter = gson.getAdapter(Cart.class);
            this.linesAdapter = linesAdapter;
          }
          linesAdapter.write(jsonWriter, model.getOrder());
        }

        jsonWriter.name("coupons");
        if (model.getItems() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<List<Coupon>> couponsAdapter = this.couponsAdapter;
      
          if (couponsAdapter == null) {
            // For a runtime-built TypeToken, Gson returns a TypeAdapter of a wildcard type, so
            // this cast is unchecked. It matches because the token is built for a List of Coupon.
            couponsAdapter = (TypeAdapter<List<Coupon>>) gson.getAdapter(TypeToken.getParameterized(List.class, Coupon.class));
            this.couponsAdapter = couponsAdapter;
          }
          couponsAdapter.write(jsonWriter, model.getItems());
        }

        jsonWriter.name("diner_subtotal");
        if (model.getDinerSubtotal() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          integerAdapter.write(jsonWriter, model.getDinerSubtotal());
        }

        jsonWriter.name("fees");
        // The fees key takes its value from getTaxes, not from a getter named after fees.
        if (model.getTaxes() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<FeeBreakdown> feesAdapter = this.feesAdapter;
      
          if (feesAdapter == null) {
            feesAdapter = gson.getAdapter(FeeBreakdown.class);
            this.feesAdapter = feesAdapter;
          }
          feesAdapter.write(jsonWriter, model.getTaxes());
        }

        jsonWriter.name("taxes");
        // The taxes key takes its value from getDiscounts.
        if (model.getDiscounts() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<FeesAndTaxes> taxesAdapter = this.taxesAdapter;
      
          if (taxesAdapter == null) {
            taxesAdapter = gson.getAdapter(FeesAndTaxes.class);
            this.taxesAdapter = taxesAdapter;
          }
          taxesAdapter.write(jsonWriter, model.getDiscounts());
        }

        jsonWriter.name("tip");
        if (model.getTips() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<CouponSummary> tipAdapter = this.tipAdapter;
      
          if (tipAdapter == null) {
            tipAdapter = gson.getAdapter(CouponSummary.class);
            this.tipAdapter = tipAdapter;
          }
          tipAdapter.write(jsonWriter, model.getTips());
        }

        jsonWriter.name("diner_grand_total");
        if (model.getDinerGrandTotal() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          integerAdapter.write(jsonWriter, model.getDinerGrandTotal());
        }

        jsonWriter.name("donations");
        // The donations key takes its value from getFeeDetails.
        if (model.getFeeDetails() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<ItemCount> donationsAdapter = this.donationsAdapter;
      
          if (donationsAdapter == null) {
            donationsAdapter = gson.getAdapter(ItemCount.class);
            this.donationsAdapter = donationsAdapter;
          }
          donationsAdapter.write(jsonWriter, model.getFeeDetails());
        }
        jsonWriter.endObject();
      }

      @Override
      public OrderPricing read(JsonReader jsonReader) throws IOException {
        // peek does not consume the token, so nextNull takes the null before returning and leaves
        // the reader past it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        Cart order = null;
        // coupons is the only field with a non-null default. When coupons is absent or null, the
        // result is the empty list from Collections.emptyList, which rejects add and remove. The
        // other seven fields stay null.
        List<Coupon> items = Collections.emptyList();
        Integer dinerSubtotal = null;
        FeeBreakdown taxes = null;
        FeesAndTaxes discounts = null;
        CouponSummary tips = null;
        Integer dinerGrandTotal = null;
        ItemCount feeDetails = null;
        // Keys are handled in whatever order they arrive. If a key repeats, the later value
        // overwrites the earlier one.
        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // A null member is consumed and skipped, so its field keeps its default. For example,
          // {"coupons":null,"tip":null} gives an empty coupon list and a null tips value, not a
          // null list.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (name) {
            case "lines": {
              TypeAdapter<Cart> linesAdapter = this.linesAdapter;
      
              if (linesAdapter == null) {
                linesAdapter = gson.getAdapter(Cart.class);
                this.linesAdapter = linesAdapter;
              }
              order = linesAdapter.read(jsonReader);
              break;
            }
            case "coupons": {
              TypeAdapter<List<Coupon>> couponsAdapter = this.couponsAdapter;
      
              if (couponsAdapter == null) {
                couponsAdapter = (TypeAdapter<List<Coupon>>) gson.getAdapter(TypeToken.getParameterized(List.class, Coupon.class));
                this.couponsAdapter = couponsAdapter;
              }
              items = couponsAdapter.read(jsonReader);
              break;
            }
            case "diner_subtotal": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
              if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
              }
              dinerSubtotal = integerAdapter.read(jsonReader);
              break;
            }
            // The JSON fees value is stored in the taxes variable, which becomes the fourth
            // constructor argument; this mirrors getTaxes on write.
            case "fees": {
              TypeAdapter<FeeBreakdown> feesAdapter = this.feesAdapter;
      
              if (feesAdapter == null) {
                feesAdapter = gson.getAdapter(FeeBreakdown.class);
                this.feesAdapter = feesAdapter;
              }
              taxes = feesAdapter.read(jsonReader);
              break;
            }
            // The JSON taxes value fills the discounts variable, mirroring getDiscounts on write.
            case "taxes": {
              TypeAdapter<FeesAndTaxes> taxesAdapter = this.taxesAdapter;
      
              if (taxesAdapter == null) {
                taxesAdapter = gson.getAdapter(FeesAndTaxes.class);
                this.taxesAdapter = taxesAdapter;
              }
              discounts = taxesAdapter.read(jsonReader);
              break;
            }
            case "tip": {
              TypeAdapter<CouponSummary> tipAdapter = this.tipAdapter;
      
              if (tipAdapter == null) {
                tipAdapter = gson.getAdapter(CouponSummary.class);
                this.tipAdapter = tipAdapter;
              }
              tips = tipAdapter.read(jsonReader);
              break;
            }
            case "diner_grand_total": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
              if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
              }
              dinerGrandTotal = integerAdapter.read(jsonReader);
              break;
            }
            case "donations": {
              TypeAdapter<ItemCount> donationsAdapter = this.donationsAdapter;
      
              if (donationsAdapter == null) {
                donationsAdapter = gson.getAdapter(ItemCount.class);
                this.donationsAdapter = donationsAdapter;
              }
              feeDetails = donationsAdapter.read(jsonReader);
              break;
            }
            // Unknown keys are skipped along with their whole value, including nested objects or
            // arrays, so extra fields do not stop parsing.
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        // Arguments follow the base constructor's positional order. Any field not seen in the JSON
        // arrives here with its default value.
        return new OrderDetailValue(
            order,                                      
            items,                                      
            dinerSubtotal,                                      
            taxes,                                      
            discounts,                                      
            tips,                                      
            dinerGrandTotal,                                      
            feeDetails);
      }
    }
  }

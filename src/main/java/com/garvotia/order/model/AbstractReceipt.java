/*
 * Converts a cart's charges to and from JSON with Gson: a nested line section, coupons, two
 * integer totals, fees, taxes, a tip, add-ons and donations. ReceiptTypeAdapter keeps one lazily
 * filled adapter per distinct value type, each taken from the Gson instance it was built with, so
 * nested values are encoded by whatever adapters that Gson instance supplies. write and read share
 * those cached adapters; read gathers values into locals and builds a CartImpl only after the
 * object closes. The abstract class only forwards its nine constructor arguments to
 * CartChargesResponseModel.
 */
package com.garvotia.order.model;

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
 * Declares nothing of its own beyond the pass-through constructor and the nested adapter.
 */
abstract class AbstractReceipt extends CartChargesResponseModel {
    /**
     * Package-private; each of the nine arguments goes to the superclass unchanged and in the same
     * order.
     */
    AbstractReceipt(CartSummary lines, List<Coupon> coupons, Integer dinerSubtotal, FeeBreakdown fees, FeesAndTaxes taxes, CouponSummary tip, Integer dinerGrandTotal, List<AddOn> addOns, ItemCount donations) {
        super(lines, coupons, dinerSubtotal, fees, taxes, tip, dinerGrandTotal, addOns, donations);
    }
    /**
     * Gson adapter for CartTotals. Writing always emits all nine keys in a fixed order. Reading
     * accepts keys in any order, skips unknown keys, and keeps the last value when a key repeats.
     */
    public static final class ReceiptTypeAdapter extends TypeAdapter<CartTotals> {
        /**
         * Adapter for the nested lines object, looked up by the CartSummary class, so it is
         * whichever CartSummary adapter the Gson instance resolves.
         */
        private volatile TypeAdapter<CartSummary> lineSectionAdapter;
        /**
         * Converts the coupons array through a List<Coupon> type token.
         */
        private volatile TypeAdapter<List<Coupon>> couponsAdapter;
        /**
         * Shared by diner_subtotal and diner_grand_total, so whichever is handled first fills it
         * for both.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Cached adapter for the fees value; null until first needed.
         */
        private volatile TypeAdapter<FeeBreakdown> feesAdapter;
        /**
         * Cached adapter for the taxes value.
         */
        private volatile TypeAdapter<FeesAndTaxes> taxesAdapter;
        /**
         * Cached adapter for the tip value, typed as CouponSummary.
         */
        private volatile TypeAdapter<CouponSummary> tipAdapter;
        /**
         * Converts the add_ons array through a List<AddOn> type token.
         */
        private volatile TypeAdapter<List<AddOn>> addOnsAdapter;
        /**
         * Cached adapter for the donations value, typed as ItemCount.
         */
        private volatile TypeAdapter<ItemCount> donationsAdapter;
        /**
         * Supplies all eight delegate adapters and is fixed for the life of this adapter.
         */
        private final Gson gson;
        public ReceiptTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter out, CartTotals object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("lines");
            if (object.getRestaurant() == null) {
                out.nullValue();
            } else {
                TypeAdapter<CartSummary> localLineSectionAdapter;
                // Reads the volatile field once into a local; a race between threads at worst
                // fetches the adapter twice, and the later store wins.
                if ((localLineSectionAdapter = lineSectionAdapter) == null) {
                    localLineSectionAdapter = lineSectionAdapter = gson.getAdapter(CartSummary.class);
                }
                localLineSectionAdapter.write(out, object.getRestaurant());
            }
            out.name("coupons");
            if (object.getItemsList() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<Coupon>> localCouponsAdapter;
                if ((localCouponsAdapter = couponsAdapter) == null) {
                    // Unchecked cast: getParameterized returns a wildcard-typed token, but it
                    // describes exactly List<Coupon>, so the adapter's type matches.
                    localCouponsAdapter = couponsAdapter = (TypeAdapter<List<Coupon>>) gson.getAdapter(TypeToken.getParameterized(List.class, Coupon.class));
                }
                localCouponsAdapter.write(out, object.getItemsList());
            }
            out.name("diner_subtotal");
            if (object.getDinerSubtotal() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> localIntegerAdapter;
                if ((localIntegerAdapter = integerAdapter) == null) {
                    // Looked up on first use rather than in the constructor, so no Integer adapter
                    // is requested while both totals are null.
                    localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                localIntegerAdapter.write(out, object.getDinerSubtotal());
            }
            out.name("fees");
            if (object.getFees() == null) {
                out.nullValue();
            } else {
                TypeAdapter<FeeBreakdown> localFeesAdapter;
                if ((localFeesAdapter = feesAdapter) == null) {
                    localFeesAdapter = feesAdapter = gson.getAdapter(FeeBreakdown.class);
                }
                localFeesAdapter.write(out, object.getFees());
            }
            out.name("taxes");
            if (object.getOrderingInfo() == null) {
                out.nullValue();
            } else {
                TypeAdapter<FeesAndTaxes> localTaxesAdapter;
                if ((localTaxesAdapter = taxesAdapter) == null) {
                    localTaxesAdapter = taxesAdapter = gson.getAdapter(FeesAndTaxes.class);
                }
                localTaxesAdapter.write(out, object.getOrderingInfo());
            }
            out.name("tip");
            if (object.getTip() == null) {
                out.nullValue();
            } else {
                TypeAdapter<CouponSummary> localTipAdapter;
                if ((localTipAdapter = tipAdapter) == null) {
                    localTipAdapter = tipAdapter = gson.getAdapter(CouponSummary.class);
                }
                localTipAdapter.write(out, object.getTip());
            }
            out.name("diner_grand_total");
            if (object.getDinerGrandTotal() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> localIntegerAdapter;
                if ((localIntegerAdapter = integerAdapter) == null) {
                    localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                localIntegerAdapter.write(out, object.getDinerGrandTotal());
            }
            out.name("add_ons");
            if (object.getAddOns() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<AddOn>> localAddOnsAdapter;
                if ((localAddOnsAdapter = addOnsAdapter) == null) {
                    localAddOnsAdapter = addOnsAdapter = (TypeAdapter<List<AddOn>>) gson.getAdapter(TypeToken.getParameterized(List.class, AddOn.class));
                }
                localAddOnsAdapter.write(out, object.getAddOns());
            }
            out.name("donations");
            if (object.getTaxes() == null) {
                out.nullValue();
            } else {
                TypeAdapter<ItemCount> localDonationsAdapter;
                if ((localDonationsAdapter = donationsAdapter) == null) {
                    localDonationsAdapter = donationsAdapter = gson.getAdapter(ItemCount.class);
                }
                localDonationsAdapter.write(out, object.getTaxes());
            }
            out.endObject();
        }
        @Override
        public CartTotals read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            CartSummary defaultLines = null;
            // Coupons and add-ons start as immutable empty lists, so an absent or null array still
            // yields a non-null list; every other field starts as null.
            List<Coupon> defaultCoupons = Collections.emptyList();
            Integer defaultDinerSubtotal = null;
            FeeBreakdown defaultFees = null;
            FeesAndTaxes defaultTaxes = null;
            CouponSummary defaultTip = null;
            Integer defaultDinerGrandTotal = null;
            List<AddOn> defaultAddOns = Collections.emptyList();
            ItemCount defaultDonations = null;
            while (in.hasNext()) {
                // The name must be consumed before peeking, because the reader only exposes the
                // value token after it.
                String _name = in.nextName();
                // a JSON null keeps the default value
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "lines": {
                        TypeAdapter<CartSummary> localLineSectionAdapter;
                        if ((localLineSectionAdapter = lineSectionAdapter) == null) {
                            localLineSectionAdapter = lineSectionAdapter = gson.getAdapter(CartSummary.class);
                        }
                        // Consumes the whole nested object in one call, leaving the reader on the
                        // next name of this object.
                        defaultLines = localLineSectionAdapter.read(in);
                        continue;
                    }
                    case "coupons": {
                        TypeAdapter<List<Coupon>> localCouponsAdapter;
                        if ((localCouponsAdapter = couponsAdapter) == null) {
                            localCouponsAdapter = couponsAdapter = (TypeAdapter<List<Coupon>>) gson.getAdapter(TypeToken.getParameterized(List.class, Coupon.class));
                        }
                        defaultCoupons = localCouponsAdapter.read(in);
                        continue;
                    }
                    case "diner_subtotal": {
                        TypeAdapter<Integer> localIntegerAdapter;
                        if ((localIntegerAdapter = integerAdapter) == null) {
                            localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        defaultDinerSubtotal = localIntegerAdapter.read(in);
                        continue;
                    }
                    case "fees": {
                        TypeAdapter<FeeBreakdown> localFeesAdapter;
                        if ((localFeesAdapter = feesAdapter) == null) {
                            localFeesAdapter = feesAdapter = gson.getAdapter(FeeBreakdown.class);
                        }
                        defaultFees = localFeesAdapter.read(in);
                        continue;
                    }
                    case "taxes": {
                        TypeAdapter<FeesAndTaxes> localTaxesAdapter;
                        if ((localTaxesAdapter = taxesAdapter) == null) {
                            localTaxesAdapter = taxesAdapter = gson.getAdapter(FeesAndTaxes.class);
                        }
                        defaultTaxes = localTaxesAdapter.read(in);
                        continue;
                    }
                    case "tip": {
                        TypeAdapter<CouponSummary> localTipAdapter;
                        if ((localTipAdapter = tipAdapter) == null) {
                            localTipAdapter = tipAdapter = gson.getAdapter(CouponSummary.class);
                        }
                        defaultTip = localTipAdapter.read(in);
                        continue;
                    }
                    case "diner_grand_total": {
                        TypeAdapter<Integer> localIntegerAdapter;
                        if ((localIntegerAdapter = integerAdapter) == null) {
                            localIntegerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        defaultDinerGrandTotal = localIntegerAdapter.read(in);
                        continue;
                    }
                    case "add_ons": {
                        TypeAdapter<List<AddOn>> localAddOnsAdapter;
                        if ((localAddOnsAdapter = addOnsAdapter) == null) {
                            localAddOnsAdapter = addOnsAdapter = (TypeAdapter<List<AddOn>>) gson.getAdapter(TypeToken.getParameterized(List.class, AddOn.class));
                        }
                        // Reads the entire add_ons array in one call, each element through the
                        // AddOn adapter that Gson resolves.
                        defaultAddOns = localAddOnsAdapter.read(in);
                        continue;
                    }
                    case "donations": {
                        TypeAdapter<ItemCount> localDonationsAdapter;
                        if ((localDonationsAdapter = donationsAdapter) == null) {
                            localDonationsAdapter = donationsAdapter = gson.getAdapter(ItemCount.class);
                        }
                        defaultDonations = localDonationsAdapter.read(in);
                        continue;
                    }
                    default: {
                        // Skips the whole value of any unrecognised key, nested structures
                        // included.
                        in.skipValue();
                    }
                }
            }
            // Succeeds only once every pair in the object has been consumed; the reader throws
            // otherwise.
            in.endObject();
            // All nine arguments pass in constructor order, each holding its last read value or
            // its starting default.
            return new CartImpl(defaultLines, defaultCoupons, defaultDinerSubtotal, defaultFees, defaultTaxes, defaultTip, defaultDinerGrandTotal, defaultAddOns, defaultDonations);
        }
    }
}

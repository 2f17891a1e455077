/*
 * Converts CartCreateParams to and from a JSON object carrying when_for, brand, is_test,
 * affiliate, experiments, fail_out_on_validation_error and recart_flags.
 * OrderRequestTypeAdapter.write emits those keys in a fixed order through the params' getters.
 * read gathers them in any order into locals and builds a ScheduledOrderDefault. DateTime, Brand,
 * Affiliate and the two lists are delegated to whatever adapters the supplied Gson resolves for
 * those types, so their JSON shape is decided there. Each delegate is fetched lazily and cached in
 * a volatile field that write and read share.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.brand.Brand;
import com.garvotia.checkout.model2.Affiliate;
import com.garvotia.cart.CartSection;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Cart creation settings (time, brand, affiliate, experiments, recart flags), with their JSON type adapter.
 */
abstract class OrderRequestValue extends RecartRequestValue {

    /**
     * Forwards the seven settings unchanged, in order, to the superclass.
     */
    OrderRequestValue(DateTime whenFor, Brand brand, Boolean isTest, Affiliate affiliate,
                             List<String> experiments,
                      Boolean failOutOnValidationError,
                      List<CartSection> recartFlags) {
        super(whenFor, brand, isTest, affiliate, experiments, failOutOnValidationError, recartFlags);
    }

    public static final class OrderRequestTypeAdapter extends TypeAdapter<CartCreateParams> {
        /**
         * These are lazy caches of delegate adapters. One Boolean adapter serves both is_test and
         * fail_out_on_validation_error, and stringAdapter holds a List<String> adapter.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;
        private volatile TypeAdapter<Brand> brandAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Affiliate> affiliateAdapter;
        private volatile TypeAdapter<List<String>> stringAdapter;
        private volatile TypeAdapter<List<CartSection>> cartSectionAdapter;
        /**
         * This Gson instance supplies the adapters for DateTime, Brand, Affiliate and CartSection
         * values, and their JSON form comes from it.
         */
        private final Gson gson;

        public OrderRequestTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, CartCreateParams value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("when_for");
            // when_for takes whatever format the Gson-resolved DateTime adapter produces. A null
            // time still emits the key with a JSON null.
            if (value.getWhenFor() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DateTime> adapter = dateTimeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = adapter;
                }
                adapter.write(out, value.getWhenFor());
            }
            out.name("brand");
            if (value.getBrand() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Brand> adapter = brandAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Brand.class);
                    brandAdapter = adapter;
                }
                adapter.write(out, value.getBrand());
            }
            out.name("is_test");
            if (value.getIsTest() == null) {
                out.nullValue();
            } else {
                // The same cached Boolean adapter is reused for fail_out_on_validation_error
                // below, so whichever of the two keys is written first performs the lookup.
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(out, value.getIsTest());
            }
            out.name("affiliate");
            if (value.getAffiliate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Affiliate> adapter = affiliateAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Affiliate.class);
                    affiliateAdapter = adapter;
                }
                adapter.write(out, value.getAffiliate());
            }
            out.name("experiments");
            if (value.getExperiments() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = stringAdapter;
                if (adapter == null) {
                    // The cast is needed because getParameterized yields a wildcard TypeToken.
                    // Elements are encoded by Gson's String adapter.
                    adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    stringAdapter = adapter;
                }
                adapter.write(out, value.getExperiments());
            }
            out.name("fail_out_on_validation_error");
            if (value.getFailOutOnValidationError() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(out, value.getFailOutOnValidationError());
            }
            out.name("recart_flags");
            if (value.getRecartFlags() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<CartSection>> adapter = cartSectionAdapter;
                if (adapter == null) {
                    // Each CartSection element goes through the adapter Gson resolves for
                    // CartSection.
                    adapter = (TypeAdapter<List<CartSection>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartSection.class));
                    cartSectionAdapter = adapter;
                }
                adapter.write(out, value.getRecartFlags());
            }
            out.endObject();
        }

        @Override
        public CartCreateParams read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            DateTime whenFor = null;
            Brand brand = null;
            Boolean isTest = null;
            Affiliate affiliate = null;
            // Unlike the other fields, both lists default to an immutable empty list. A missing or
            // null experiments or recart_flags key therefore yields an empty list rather than
            // null, and only a present array replaces the default.
            List<String> experiments = Collections.emptyList();
            Boolean failOutOnValidationError = null;
            List<CartSection> recartFlags = Collections.emptyList();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A JSON null is consumed and skipped before the switch, which is what keeps the
                // empty-list defaults above. For {"experiments": null}, the list stays empty.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "when_for": {
                        TypeAdapter<DateTime> adapter = dateTimeAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(DateTime.class);
                            dateTimeAdapter = adapter;
                        }
                        // Any exception thrown by a delegate adapter propagates out of read, since
                        // nothing here catches it.
                        whenFor = adapter.read(in);
                        break;
                    }
                    case "brand": {
                        TypeAdapter<Brand> adapter = brandAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Brand.class);
                            brandAdapter = adapter;
                        }
                        brand = adapter.read(in);
                        break;
                    }
                    case "is_test": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        isTest = adapter.read(in);
                        break;
                    }
                    case "affiliate": {
                        TypeAdapter<Affiliate> adapter = affiliateAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Affiliate.class);
                            affiliateAdapter = adapter;
                        }
                        affiliate = adapter.read(in);
                        break;
                    }
                    case "experiments": {
                        TypeAdapter<List<String>> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            stringAdapter = adapter;
                        }
                        // This replaces the default, so an explicit [] gives the list adapter's
                        // own list rather than the immutable default.
                        experiments = adapter.read(in);
                        break;
                    }
                    case "fail_out_on_validation_error": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        failOutOnValidationError = adapter.read(in);
                        break;
                    }
                    case "recart_flags": {
                        TypeAdapter<List<CartSection>> adapter = cartSectionAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<CartSection>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartSection.class));
                            cartSectionAdapter = adapter;
                        }
                        recartFlags = adapter.read(in);
                        break;
                    }
                    // An unknown key is skipped with its whole value, so extra fields do not stop
                    // parsing.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // The result is built only after endObject, so a malformed object throws before any
            // instance exists. A duplicate key keeps its last value.
            return new ScheduledOrderDefault(whenFor, brand, isTest, affiliate, experiments, failOutOnValidationError, recartFlags);
        }
    }
}

/*
 * Converts coupon requests to and from JSON objects with the keys coupon_id and restaurant_id,
 * through a nested Gson TypeAdapter whose write and read pass straight to writeCoupon and
 * readCoupon. Both keys hold strings, so one lazily fetched, volatile-cached string adapter serves
 * both directions. readCoupon skips null values and unknown keys and builds a CouponRequestDefault
 * from whatever it found.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private base that passes the coupon id and restaurant id unchanged to the
 * AddCouponRequestValue constructor.
 */
abstract class CouponRequestValue extends AddCouponRequestValue {
    // package-private
    CouponRequestValue(
            String couponId,
            String restaurantId) {
        super(couponId, restaurantId);

    }

    public static final class GsonTypeAdapter extends TypeAdapter<CouponRequest> {

        private final Gson gson;
        /**
         * Filled from the Gson instance by whichever of the four string reads or writes runs
         * first, then reused by the rest.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, CouponRequest value) throws IOException {
            writeCoupon(out, value);
        }

        @Override
        public CouponRequest read(JsonReader in) throws IOException {
            return readCoupon(in);
        }

        /**
         * Always writes both keys, coupon_id first. A null request writes a bare JSON null. A null
         * id goes through nullValue, which also drops the key when the writer does not serialize
         * nulls.
         */
        public void writeCoupon(JsonWriter out, CouponRequest value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("coupon_id");
            if (value.couponId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> couponId_adapter = stringAdapter;
                if (couponId_adapter == null) {
                    couponId_adapter = gson.getAdapter(String.class);
                    stringAdapter = couponId_adapter;
                }
                couponId_adapter.write(out, value.couponId());
            }
            out.name("restaurant_id");
            if (value.restaurantId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> restaurantId_adapter = stringAdapter;
                if (restaurantId_adapter == null) {
                    restaurantId_adapter = gson.getAdapter(String.class);
                    stringAdapter = restaurantId_adapter;
                }
                restaurantId_adapter.write(out, value.restaurantId());
            }
            out.endObject();
        }

        /**
         * For {"restaurant_id":"r1","coupon_id":null}, the null coupon_id is consumed and skipped,
         * giving a request with couponId null and restaurantId r1. Key order in the input does not
         * matter.
         */
        public CouponRequest readCoupon(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String couponId = null;
            String restaurantId = null;
            while (in.hasNext()) {
                String _name_ = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name_) {
                    case "coupon_id": {
                        TypeAdapter<String> couponId_adapter = stringAdapter;
                        if (couponId_adapter == null) {
                            couponId_adapter = gson.getAdapter(String.class);
                            stringAdapter = couponId_adapter;
                        }
                        couponId = couponId_adapter.read(in);
                        break;
                    }
                    case "restaurant_id": {
                        TypeAdapter<String> restaurantId_adapter = stringAdapter;
                        if (restaurantId_adapter == null) {
                            restaurantId_adapter = gson.getAdapter(String.class);
                            stringAdapter = restaurantId_adapter;
                        }
                        restaurantId = restaurantId_adapter.read(in);
                        break;
                    }
                    default: {
                        // Values under other keys are consumed whole, so the loop can continue
                        // with the next name.
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            return new CouponRequestDefault(couponId, restaurantId);
        }
    }

}

/*
 * Declares abstract getters for cart-creation settings: brand, test flag, scheduled DateTime,
 * affiliate, experiment names, recart sections and whether validation errors should fail the call.
 * The static typeAdapter builds a new OrderRequestValue.OrderRequestTypeAdapter on the given Gson
 * each time it is called.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.garvotia.brand.Brand;
import com.garvotia.cart.CartSection;
import com.garvotia.checkout.model2.Affiliate;

import java.util.List;

import org.joda.time.DateTime;

public abstract class CartCreateParams {

    public abstract Brand getBrand();

    @SerializedName("is_test")
    public abstract Boolean getIsTest();

    @SerializedName("when_for")
    public abstract DateTime getWhenFor();

    public abstract Affiliate getAffiliate();

    public abstract List<String> getExperiments();

    @SerializedName("fail_out_on_validation_error")
    public abstract Boolean getFailOutOnValidationError();

    @SerializedName("recart_flags")
    public abstract List<CartSection> getRecartFlags();

    public static TypeAdapter<CartCreateParams> typeAdapter(Gson gson) {
        return new OrderRequestValue.OrderRequestTypeAdapter(gson);
    }
}

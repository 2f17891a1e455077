/*
 * Creates a cart by sending a parameter map to the espresso/carts collection and parses the reply
 * into V2CartDTO. The Builder takes an AffiliateAttributor in its constructor and optional brand,
 * time and variant id through setters, and the private constructor copies all four. buildRequest
 * calls buildParams to assemble brand, an optional when_for timestamp, a two-entry experiments
 * array and whatever the attributor adds. isValid requires brand and resourceId.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonParamsRequest;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.attribution2.AffiliateAttributor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CartCreateRequest extends ApiRequest<CartCreateRequest, GHSICartDataModel, Void> {

    protected String brand;
    /**
     * A null value means the when_for key is left out of the parameters.
     */
    protected Long whenFor;

    /**
     * Only shapes the variant experiment name; a blank value falls back to "default".
     */
    private String variantId;
    /**
     * Comes from the Builder constructor rather than a setter. buildParams calls it without a null
     * check, so the builder must be given a non-null attributor.
     */
    private AffiliateAttributor experimentTracker;

    private CartCreateRequest(Builder builder) {
        super(builder);
        this.brand = builder.brand;
        this.whenFor = builder.whenFor;
        this.variantId = builder.variantId;
        this.experimentTracker = builder.experimentTracker;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        // Stops at espresso/carts with no cart id segment, because the request targets the
        // collection.
        urlBuilder.appendPath("espresso");
        urlBuilder.appendPath("carts");
    }

    @Override
    protected void buildRequest() {
        GsonParamsRequest request;

        request = new GsonParamsRequest<>(urlBuilder.toString(),
                                          buildParams(),
                                          new GsonResponseParser(),
                                          V2CartDTO.class,
                                          context,
                                          dataListener,
                                          errorListener);

        request.setTag(tag);

        response = request;
    }

    @Override
    protected boolean isValid() {
        // Only brand and resourceId are required; whenFor and variantId are optional.
        return super.isValid() && StringUtils.isNotBlank(brand) && StringUtils.isNotBlank(resourceId);
    }

    /**
     * Creates a new map on each call, in a fixed order: fields first, then experiments, then the
     * attributor's additions.
     */
    protected Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();

        params.put("brand", brand);

        if (null != whenFor) {
            // Formats whenFor with a pattern whose 'Z' is a quoted literal, so that letter is
            // written as-is rather than computed from an offset.
            params.put("when_for", CurrencyUtils.formatDate(whenFor, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true));
        }

        // The list always holds exactly two entries: the fixed minimum-tip flag and one variant
        // marker.
        ArrayList<String> experiments = new ArrayList<>();
        experiments.add("IGNORE_MINIMUM_TIP_REQUIREMENT");
        String experiment = "CONTENT_VARID_";
        // A null or blank variantId gives "CONTENT_VARID_default"; variantId "B2" gives
        // "CONTENT_VARID_B2".
        if (StringUtils.isBlank(variantId)) {
            experiment += "default";
        } else {
            experiment += variantId;
        }
        experiments.add(experiment);
        // toArray() produces an Object[], so the value stored under "experiments" is an array, not
        // the list.
        params.put("experiments", experiments.toArray());

        // Runs last on the finished map, so the attributor sees brand, when_for and experiments
        // already in place and adds its own entries before the map is returned.
        experimentTracker.putAffiliateData(params);

        return params;
    }


    public static class Builder extends ApiRequest.Builder {
        private String brand;
        private Long whenFor;
        private String variantId;

        private AffiliateAttributor experimentTracker;

        public Builder(Context context,
                       String basePath,
                       String resourcePath,
                       String resourceId,
                       int requestMethod,
                       AffiliateAttributor experimentTracker) {
            super(context, basePath, resourcePath, resourceId, requestMethod);
            this.experimentTracker = experimentTracker;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setWhenFor(Long whenFor) {
            this.whenFor = whenFor;
            return this;
        }

        public Builder setVariantId(String variantId) {
            this.variantId = variantId;
            return this;
        }

        @Override
        protected ApiRequest.Builder self() {
            return castSelf();
        }

        protected Builder castSelf() {
            return this;
        }

        public CartCreateRequest build() {
            return new CartCreateRequest(this);
        }
    }
}

/*
 * Asks the server to rebuild a cart from an existing one and delivers the validated cart to the
 * data listener. The builder gathers the cart id, brand, optional reorder options and variant id,
 * and takes an affiliate attributor in its constructor. prepareUrl puts the cart id in the path.
 * buildParams assembles the body from the brand, the reorder options and a fixed experiments list,
 * then hands the finished map to the attributor. buildRequest wraps it all in a Gson body request.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.GHSReorderDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ValidatedCartDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonBodyRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.attribution2.AffiliateAttributor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request for creating a reorder from an existing cart.
 */
public class ReorderCartRequest extends ApiRequest<ReorderCartRequest, GHSIValidatedCartModel, Void> {

    protected String cartId;
    /**
     * Filled only through setBrand; the brand given to the builder constructor goes to the base
     * builder instead. isValid requires this one to be non-blank.
     */
    protected String brand;
    /**
     * Optional; when it is null, buildParams sends only the brand, the experiments and the
     * attributor's data.
     */
    protected GHSReorderDataModel reorderModel;
    private String variantId;
    /**
     * Supplied only through the builder constructor and used without a null check in buildParams,
     * so it must be non-null.
     */
    private AffiliateAttributor experimentTracker;

    public static class ReorderCartBuilder extends Builder {

        private String cartId;
        private String brand;
        private GHSReorderDataModel reorderModel;
        private String variantId;
        private AffiliateAttributor experimentTracker;

        public ReorderCartBuilder(Context context,
                                  String brand,
                                  String clientId,
                                  String tag,
                                  int requestCode,
                                  AffiliateAttributor experimentTracker) {
            super(context,
                  brand,
                  clientId,
                  tag,
                  requestCode);

            this.experimentTracker = experimentTracker;
        }

        /// builder methods

        public ReorderCartBuilder setCartId(String cartId) {
            this.cartId = cartId;
            return self();
        }

        public ReorderCartBuilder setBrand(String brand) {
            this.brand = brand;
            return self();
        }

        public ReorderCartBuilder setReorderModel(GHSReorderDataModel reorderModel) {
            this.reorderModel = reorderModel;
            return self();
        }

        public ReorderCartBuilder setVariantId(String variantId) {
            this.variantId = variantId;
            return self();
        }

        /// implementation

        @Override
        protected ReorderCartBuilder self() {
            return this;
        }

        public ReorderCartRequest build() {
            return new ReorderCartRequest(this);
        }
    }

    /**
     * Private constructor for initializing the request instance from the builder.
     *
     * @param builder The builder object to create the request from.
     */
    private ReorderCartRequest(ReorderCartBuilder builder) {
        super(builder);

        cartId = builder.cartId;
        brand = builder.brand;
        reorderModel = builder.reorderModel;
        variantId = builder.variantId;
        experimentTracker = builder.experimentTracker;
    }

    /// ApiRequest overridden methods

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("espresso");
        urlBuilder.appendPath("carts");
        urlBuilder.appendPath(cartId);
        // With cartId "c1" the path ends in espresso/carts/c1/recart.
        urlBuilder.appendPath("recart");
    }

    @Override
    protected void buildRequest() {
        GsonBodyRequest<V2ValidatedCartDTO> request = new GsonBodyRequest<>(urlBuilder.toString(),
                                                                            buildParams(),
                                                                            new GsonResponseParser<V2ValidatedCartDTO>(),
                                                                            V2ValidatedCartDTO.class,
                                                                            requestCode,
                                                                            dataListener,
                                                                            errorListener);
        request.setTag(tag);

        response = request;
    }

    @Override
    protected boolean isValid() {
        // cartId, the setter-supplied brand and resourceId must all be non-blank.
        return super.isValid()
                && StringUtils.isNotBlank(cartId)
                && StringUtils.isNotBlank(brand)
                && StringUtils.isNotBlank(resourceId);
    }

    /**
     * Creates the parameter map for the request.
     * @return the parameter map
     */
    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();

        params.put("brand", brand);

        if (reorderModel != null) {
            // when_for is left out entirely when it is blank, rather than sent empty.
            if (StringUtils.isNotBlank(reorderModel.getWhenFor())) {
                params.put("when_for", reorderModel.getWhenFor());
            }
            // check if we are allowing a partial reorder
            if (reorderModel.getAllowPartialReorder()) {
                // A partial reorder tells the server not to fail the whole cart on validation
                // errors. When a partial reorder is not allowed, neither this key nor recart_flags
                // is sent.
                params.put("fail_out_on_validation_error", false);

                ArrayList<GHSReorderDataModel.RecartFlag> recartOrdering = reorderModel.getRecartOrdering();
                // recart_flags is sent only for a non-empty ordering, so an empty list leaves the
                // key out.
                if (recartOrdering != null && !recartOrdering.isEmpty()) {
                    params.put("recart_flags", recartOrdering);
                }
            }
        }

        List<String> experimentParams = new ArrayList<>();
        experimentParams.add("IGNORE_MINIMUM_TIP_REQUIREMENT");
        // A blank variantId gives "CONTENT_VARID_default", and variantId "b" gives
        // "CONTENT_VARID_b"; the tip entry is always present.
        experimentParams.add("CONTENT_VARID_" + (StringUtils.isBlank(variantId) ? "default" : variantId));
        // toArray turns the list into an Object[], so experiments goes into the body as an array.
        params.put("experiments", experimentParams.toArray());
        // Runs last, so the attributor receives the map with every fixed key already set.
        experimentTracker.putAffiliateData(params);

        return params;
    }

}

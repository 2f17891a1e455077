/*
 * Submits a cart checkout to the service and reports the result through a checkout event
 * dispatcher. The constructor captures everything the tracking payload needs. execute sends the
 * cart id and checkout token from the bill model, with the tip and instructions, and the service
 * calls back into this same object on success and on error. On success the session's filter values
 * are cleared, and a checkout event is dispatched if the session is not yet checkout-ready, before
 * the base success handling runs. On error a submitted event is dispatched, built from the
 * original bill model.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutBillData;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutEventDispatcher;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutStateMapper;

public class CartCheckoutRequest2 extends ApiRequest<GHSICartDataModel> {

    private final boolean isScheduled;
    private final String instructions;
    private final String tipAmount;
    private final CheckoutEventDispatcher checkoutCallback;
    private GHSIRestaurantDataModel restaurantModel;
    private boolean managedDelivery;
    private boolean includeTip;
    private final GHSIBillModel billModel;
    private final CheckoutStateMapper billFactory;
    private final String pickupNote;
    private final String deliveryNote;

    public CartCheckoutRequest2(Context context,
                                GHSIBillModel billModel,
                                boolean includeTip,
                                GHSIRestaurantDataModel restaurantModel,
                                String tipAmount,
                                String instructions,
                                String deliveryNote,
                                String pickupNote,
                                boolean isScheduled,
                                CheckoutEventDispatcher checkoutCallback,
                                CheckoutStateMapper billFactory,
                                Task2 successTask,
                                Task2 errorTask) {
        super(context, successTask, errorTask);
        this.billModel = billModel;
        this.includeTip = includeTip;
        // Derived once here so that a null restaurant model gives false instead of throwing; the
        // mapper receives this flag and the possibly null model separately.
        this.managedDelivery = restaurantModel != null && restaurantModel.isManagedDelivery();
        this.restaurantModel = restaurantModel;
        this.tipAmount = tipAmount;
        this.instructions = instructions;
        this.deliveryNote = deliveryNote;
        this.pickupNote = pickupNote;
        this.isScheduled = isScheduled;
        this.checkoutCallback = checkoutCallback;
        this.billFactory = billFactory;
    }

    @Override
    public void onResponse(GHSICartDataModel result) {
        handleCart(result);
    }

    @Override
    public void execute() {
        super.execute();

        // This request is both the success and the error listener, so the reply lands in
        // onResponse or onErrorResponse below; the tip is the caller's string and is sent
        // unchanged.
        getService().checkoutCart(
                billModel.getCartId(),
                billModel.getCheckoutToken(),
                tipAmount,
                instructions,
                this, this, getRequestId());
    }

    public void handleCart(GHSICartDataModel result) {
        AppPreferences model = getSession();
        // Filters are cleared on every successful checkout, before the readiness check and
        // whatever its result.
        resetFilters();

        // The checkout event fires only when the session does not report itself checkout-ready;
        // the base success handling runs afterwards either way.
        if (!model.isCheckoutReady()) {
            checkoutCallback.dispatchCheckout(buildBill(true, result));
        }

        super.onResponse(result);
    }

    @Override
    public void onErrorResponse(ApiError apiError) {
        // There is no server cart on failure, so the bill is built from this request's own bill
        // model, with the checkout flag false.
        checkoutCallback.dispatchSubmitted(buildBill(false, billModel));
        super.onErrorResponse(apiError);
    }

    private void resetFilters() {
        FilterSortCriteria currentCriteria = getSession().getFilterSortCriteria();
        // The criteria object read from the session is changed and then written back, so the
        // session holds the cleared values.
        currentCriteria.resetFilterValues();
        getSession().setFilterSortCriteria(currentCriteria);
    }

    private CheckoutBillData buildBill(boolean isCheckout, GHSICartDataModel result) {
        return billFactory.map(
                isCheckout,
                includeTip,
                isScheduled,
                managedDelivery,
                deliveryNote,
                pickupNote,
                restaurantModel,
                result
        );
    }
}

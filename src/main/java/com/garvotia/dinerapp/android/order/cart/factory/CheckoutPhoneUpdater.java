/*
 * Fills in the diner's phone number for checkout and reports which phone prompts are still needed.
 * execute pairs the phone from the first past order, or an empty string, with the cart's delivery
 * address. applyPhone then records the phone for pickup, writes it into the stored delivery
 * address, or falls back to withoutPhone. Each path returns a newly built
 * AccountInfoCheckoutModel. Errors from either source or from applyPhone are turned into the
 * missing-phone result instead of failing the Single.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.account.utils.models.AccountInfoCheckoutModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import java.util.List;
import java.util.concurrent.Callable;

public class CheckoutPhoneUpdater
        implements ParamSingleUseCase<AccountInfoCheckoutModel, AccountInfoCheckoutModel> {
    private final OrderRepository accountService;
    private final CartDataStore cartDataManager;
    private final ReceiptRepository receiptPhoneStore;

    CheckoutPhoneUpdater(OrderRepository accountService,
                         CartDataStore cartDataManager,
                         ReceiptRepository receiptPhoneStore) {
        this.accountService = accountService;
        this.cartDataManager = cartDataManager;
        this.receiptPhoneStore = receiptPhoneStore;
    }

    @Override
    public io.reactivex.Single<AccountInfoCheckoutModel> execute(AccountInfoCheckoutModel infoModel) {
        // zip waits for one value from each source. The address source uses only its first
        // emission and defaults to Option.none() when it completes empty.
        return io.reactivex.Single.zip(
            accountService.getPastOrders()
                    .filter(CheckoutPhoneUpdater::hasPastOrders)
                    .map(CheckoutPhoneUpdater::dinerPhoneOf)
                    .toSingle(""),
            cartDataManager.getDeliveryAddress()
                    .first(polanski.option.Option.none()),
            (dinerPhone, cartResponse) -> applyPhone(infoModel, dinerPhone, cartResponse)
        ).onErrorResumeNext(error -> fallbackOnError(infoModel, error));
    }

    private static boolean hasPastOrders(List<GHSIPastOrderDataModel> orders) throws Exception {
        return !orders.isEmpty();
    }

    private static String dinerPhoneOf(List<GHSIPastOrderDataModel> orders) throws Exception {
        // Uses the first order in the list, in the order the repository returns them.
        return orders.get(0).getDinerPhone();
    }

    private AccountInfoCheckoutModel applyPhone(AccountInfoCheckoutModel model,
                                                String dinerPhone,
                                                polanski.option.Option cartResponse) throws Exception {
        boolean phoneFound = !dinerPhone.isEmpty();
        // Pickup with a phone: the phone goes to receiptPhoneStore.trackEvent, and the result is
        // rebuilt from the order type and payment flag alone, so other fields such as the credit
        // model are not carried over.
        if (model.getOrderType() == FulfillmentType.PICKUP && phoneFound) {
            receiptPhoneStore.trackEvent(dinerPhone);
            return AccountInfoCheckoutModel.builder()
                    .setOrderType(FulfillmentType.PICKUP)
                    .setMissingNameOrPickupPhoneNumber(false)
                    .setMissingPayment(model.isMissingPayment())
                    .build();
        } else if (cartResponse.isSome() && phoneFound) {
            // isSome() was checked just above, so getUnsafe has a value to return. The cast
            // expects the address source to emit a GHSIAddressDataModel.
            GHSIAddressDataModel dineInAddress = (GHSIAddressDataModel) polanski.option.OptionUnsafe.getUnsafe(cartResponse);
            dineInAddress.setPhone(dinerPhone);
            cartDataManager.setDeliveryAddress(dineInAddress);
            return copyWithPhoneFlag(model, false);
        } else {
            // Reached when no phone was found, or for a non-pickup order with no cart address.
            return withoutPhone(model);
        }
    }

    private io.reactivex.SingleSource fallbackOnError(AccountInfoCheckoutModel model, Throwable error)
            throws Exception {
        // The error is discarded, and the fallback model is built lazily when the resumed Single
        // is subscribed.
        return io.reactivex.Single.fromCallable((Callable<AccountInfoCheckoutModel>) () -> fallbackModel(model));
    }

    private AccountInfoCheckoutModel fallbackModel(AccountInfoCheckoutModel model)
            throws Exception {
        return withoutPhone(model);
    }

    private AccountInfoCheckoutModel withoutPhone(AccountInfoCheckoutModel model) {
        // Example: a pickup order with no phone returns PICKUP, missing name-or-pickup-phone true
        // and the input's missing-payment flag. A delivery order returns a full copy with missing
        // delivery phone set to true.
        if (model.getOrderType() == FulfillmentType.PICKUP) {
            return AccountInfoCheckoutModel.builder()
                    .setOrderType(FulfillmentType.PICKUP)
                    .setMissingNameOrPickupPhoneNumber(true)
                    .setMissingPayment(model.isMissingPayment())
                    .build();
        } else {
            return copyWithPhoneFlag(model, true);
        }
    }

    /**
     * Copies seven fields from the model and sets only the delivery-phone flag from
     * shouldPromptForPhone.
     */
    private AccountInfoCheckoutModel copyWithPhoneFlag(AccountInfoCheckoutModel model, boolean shouldPromptForPhone) {
        return AccountInfoCheckoutModel.builder()
                .setOrderType(model.getOrderType())
                .setMissingNameOrPickupPhoneNumber(model.isMissingNameOrPickupPhoneNumber())
                .setMissingPayment(model.isMissingPayment())
                .setCreditModel(model.getCreditModel())
                .setMissingDeliveryPhoneNumber(shouldPromptForPhone)
                .setMissingAddress(model.isMissingAddress())
                .setMissingCrossStreet(model.isMissingCrossStreet())
                .setCrossStreetRequired(model.isCrossStreetRequired())
                .build();
    }
}

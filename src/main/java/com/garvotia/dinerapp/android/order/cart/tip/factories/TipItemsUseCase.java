package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipItemViewData;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipItemResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

/**
 * Use case that builds a {@link TipItemViewData} from the list that is passed in the param object {@link TipListParams}.
 *
 * The use case switches according to the saved tip and the Fulfillment type from the cart:
 *
 * - No saved tip, delivery:
 *   - Cart eligible ({@link TipEligibility#isEligibleForTip(GHSICartDataModel)}): TIP_2.
 *   - Otherwise:
 *       - Managed delivery: TIP_1
 *       - Non Managed delivery: TIP_2
 *
 * - Saved tip, not pickup (or pickup with {@link TipListParams#isSelected()}): return the saved tip
 * - Otherwise return {@link TipItemViewData#EMPTY}.
 */
public class TipItemsUseCase implements ParamSingleUseCase<TipItemsUseCase.TipListParams, TipItemViewData> {

    private final TipRepository tipDataStore;
    private final ResourceProvider resources;
    private final TipItemResolver tipFormatter;
    private final TipEligibility tipEligibility;

    TipItemsUseCase(TipRepository tipDataStore,
                    TipItemResolver tipFormatter,
                    ResourceProvider resources,
                    TipEligibility tipEligibility) {

        this.tipDataStore = tipDataStore;
        this.resources = resources;
        this.tipFormatter = tipFormatter;
        this.tipEligibility = tipEligibility;
    }

    /**
     * @param param object with all required values or signal to execute the use case. See {@link TipListParams}
     * @return the {@link TipItemViewData} resolved according to the saved tip and the fulfillment type.
     */
    @Override
    public Single<TipItemViewData> execute(TipListParams param) {
        return Observable.zip(tipDataStore.getCartData(),
                tipDataStore.getTip(),
                tipDataStore.getRestaurantData(),
                (cartResponse, tipResponse, restaurantResponse) ->
                        buildTipItem(param, cartResponse, tipResponse, restaurantResponse))
                .firstOrError();
    }

    private TipItemViewData buildTipItem(TipListParams param,
                                         Option cartResponse,
                                         Option tipResponse,
                                         Option restaurantResponse) throws Exception {

        // Absent responses become null here. resolveTipItem treats a null cart, tip or restaurant
        // as unknown rather than failing.
        GHSICartDataModel cartData = cartResponse.isSome() ? (GHSICartDataModel) OptionUnsafe.getUnsafe(cartResponse) : null;
        GHSTipModel defaultTip = tipResponse.isSome() ? (GHSTipModel) OptionUnsafe.getUnsafe(tipResponse) : null;
        GHSIRestaurantDataModel restaurantData = restaurantResponse.isSome() ? (GHSIRestaurantDataModel) OptionUnsafe.getUnsafe(restaurantResponse) : null;

        return resolveTipItem(param, cartData, defaultTip, restaurantData);
    }

    /**
     * The label is the tip_custom_amount text followed by the amount formatted through
     * price_rounded. Locale.US keeps a dot as the decimal separator whatever the device locale.
     */
    private TipItemViewData customTipItem(float calculatedTip) {
        String tipLabel = resources.getString(R.string.tip_custom_amount) +
                String.format(Locale.US, resources.getString(R.string.price_rounded), calculatedTip);
        return TipItemViewData.custom(calculatedTip, resources.getString(R.string.tip_custom), tipLabel);
    }

    /**
     * @param param           tip list and selection flag
     * @param cartData        cart data model which holds fulfillment type (pickup/delivery)
     * @param tipModel        saved tip for the cart
     * @return a {@link TipItemViewData} representing the item to populate the UI
     */
    private TipItemViewData resolveTipItem(TipListParams param,
                                           GHSICartDataModel cartData,
                                           GHSTipModel tipModel,
                                           GHSIRestaurantDataModel restaurantDataModel) {

        TipItemViewData tipItem;
        // only apply default delivery if no tip has been saved
        if (tipModel == null && cartData != null && cartData.getOrderType() == FulfillmentType.DELIVERY) {
            // Eligible carts and non-managed delivery both default to TIP_2. Only an ineligible
            // managed delivery starts on TIP_1.
            boolean isEligible = tipEligibility.isEligibleForTip(cartData);
            if (isEligible) {
                tipItem = tipFormatter.findTipItem(param.getList(), GHSTipModel.GHSTipType.TIP_2);
            } else {
                // A missing restaurant counts as non-managed, which gives TIP_2.
                boolean isManagedDelivery = restaurantDataModel != null && restaurantDataModel.isManagedDelivery();
                tipItem = isManagedDelivery
                            ? tipFormatter.findTipItem(param.getList(), GHSTipModel.GHSTipType.TIP_1)
                            : tipFormatter.findTipItem(param.getList(), GHSTipModel.GHSTipType.TIP_2);
            }

        } else if (tipModel != null && (cartData == null || cartData.getOrderType() != FulfillmentType.PICKUP || param.isSelected())) {
            // Reached when a tip is saved and the cart is unknown, not pickup, or pickup with
            // isSelected true. A saved tip on an unselected pickup falls through to EMPTY.
            tipItem = tipFormatter.findTipItem(param.getList(), tipModel.getTipType());

            // Only custom tips take their amount from the saved model. Other types use the amount
            // the matching list item computed, so the saved amount is not used for them.
            float calculatedTip =
                    tipModel.getTipType() == GHSTipModel.GHSTipType.TIP_CUSTOM
                            ? tipModel.getTipAmount()
                            : tipItem.getCalculatedTip();

            // Type and cash flag come from the saved tip, while both labels come from the list
            // item.
            tipItem = tipModel.getTipType() == GHSTipModel.GHSTipType.TIP_CUSTOM
                            ? customTipItem(calculatedTip)
                            : TipItemViewData.builder()
                                .setType(tipModel.getTipType())
                                .setCashTip(tipModel.getIsCash())
                                .setPercentTipCartLabel(tipItem.getPercentTipCartLabel())
                                .setTipLabel(tipItem.getTipLabel())
                                .setCalculatedTip(calculatedTip)
                                .build();
        } else {
            // Also covers no saved tip with a missing cart, and no saved tip on a non-delivery
            // order.
            tipItem = TipItemViewData.EMPTY;
        }

        return tipItem;
    }

    public static abstract class TipListParams {

        public abstract List<TipItemViewData> getList();

        public abstract boolean isSelected();

        /**
         * Throws NullPointerException at creation when list is null.
         */
        public static TipListParams create(List<TipItemViewData> list, boolean selected) {
            return new TipListParamsImpl(list, selected);
        }

    }

}

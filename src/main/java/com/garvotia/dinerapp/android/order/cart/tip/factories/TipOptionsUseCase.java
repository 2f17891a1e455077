/*
 * Builds the tip options shown for the current cart. execute zips the repository's cart and
 * restaurant streams, unwraps both Options to nullable values and returns the first combined
 * result as a Single. Without a restaurant the list is empty. Otherwise the tip calculator is
 * updated from the restaurant and five options are built in the order cash, TIP_1, TIP_2, TIP_3,
 * custom. The numbered and cash options depend on TipEligibility: eligible carts get fixed amounts
 * from TipRate.DEFAULT, and other carts get percentage amounts from the calculator. The custom
 * option reflects a previously selected custom amount.
 */
package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.cart.tip.TipRate;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipItemViewData;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.tips.TipCalculator;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

/**
 * Use case that builds the list of five tip options to display on the selection component.
 *
 * see {@link TipOptionsParams}
 * see {@link TipItemViewData}
 */
public class TipOptionsUseCase
        implements ParamSingleUseCase<TipOptionsUseCase.TipOptionsParams, List<TipItemViewData>> {

    private final ResourceProvider resources;
    private final TipRepository tipDataStore;
    private final TipEligibility tipEligibility;
    /**
     * Shared mutable dependency: buildTipOptions updates it from the restaurant before any option
     * is built, so percentTip's percentage and amount lookups run after that update.
     */
    private final TipCalculator tipCalculator;

    TipOptionsUseCase(TipRepository tipDataStore,
                      ResourceProvider resources,
                      TipEligibility tipEligibility,
                      TipCalculator tipCalculator) {

        this.resources = resources;
        this.tipDataStore = tipDataStore;
        this.tipEligibility = tipEligibility;
        this.tipCalculator = tipCalculator;
    }

    @Override
    public Single<List<TipItemViewData>> execute(TipOptionsParams param) {
        // zip pairs the n-th cart emission with the n-th restaurant emission. firstOrError keeps
        // only the first pair and signals NoSuchElementException if the zipped stream completes
        // without producing one.
        return Observable.zip(tipDataStore.getCartData(),
                tipDataStore.getRestaurantData(),
                (cartResponse, restaurantResponse) -> buildOptions(param, cartResponse, restaurantResponse))
                .firstOrError();
    }

    private List<TipItemViewData> buildOptions(TipOptionsParams param,
                                               Option cartResponse,
                                               Option restaurantResponse) throws Exception {
        GHSICartDataModel cart = cartResponse.isSome() ? (GHSICartDataModel) OptionUnsafe.getUnsafe(cartResponse) : null;
        GHSIRestaurantDataModel restaurant = restaurantResponse.isSome() ? (GHSIRestaurantDataModel) OptionUnsafe.getUnsafe(restaurantResponse) : null;
        // The EMPTY sentinel is compared by reference and turned into null, so later code needs
        // only one no-selection check.
        TipItemViewData selectedTipData = param.getSelectedTipData() == TipItemViewData.EMPTY ? null : param.getSelectedTipData();
        return buildTipOptions(cart, selectedTipData, restaurant);
    }

    /**
     * restaurant must be non-null here, which buildTipOptions guarantees. A null cart, or a
     * restaurant that allows cash tips, gives the plain cash option; otherwise the cash slot shows
     * the rate's fourth segment as a non-cash amount with matching labels.
     */
    private TipItemViewData cashTipOptionForRate(GHSIRestaurantDataModel restaurant, GHSICartDataModel cart, TipRate rate) {
        TipItemViewData cashTipRate;
        TipItemViewData.Builder builder = TipItemViewData.builder();

        if (cart == null || restaurant.isCashTipAllowed()) {
            cashTipRate = defaultCashTip();
        } else {
            String tipLabel = formatPrice(rate.getFourthSegment());
            cashTipRate = builder.setPercentTipCartLabel(tipLabel)
                    .setCashTip(false)
                    .setType(GHSTipModel.GHSTipType.TIP_CASH)
                    .setCalculatedTip(rate.getFourthSegment())
                    .setTipLabel(tipLabel)
                    .build();
        }
        return cashTipRate;
    }

    /**
     * Used for carts that are not eligible. When cash tips are not allowed, the slot becomes a
     * percentage tip typed TIP_CASH, which carries only its type if the cart is null.
     */
    private TipItemViewData cashTipOption(GHSIRestaurantDataModel restaurant, GHSICartDataModel cart) {
        return restaurant.isCashTipAllowed()
                ? defaultCashTip()
                : percentTip(cart, GHSTipModel.GHSTipType.TIP_CASH, false);
    }

    /**
     * Cash placeholder: amount 0, cash flag true, and labels taken from the tip_cash and
     * tip_cash_tip strings.
     */
    private TipItemViewData defaultCashTip() {
        return TipItemViewData.builder()
                .setCalculatedTip(0)
                .setCashTip(true)
                .setPercentTipCartLabel(resources.getString(R.string.tip_cash))
                .setType(GHSTipModel.GHSTipType.TIP_CASH)
                .setTipLabel(resources.getString(R.string.tip_cash_tip))
                .build();
    }

    private TipItemViewData resolveCashTip(GHSIRestaurantDataModel restaurant, GHSICartDataModel cart) {
        // isEligibleForTip returns false for a null cart, so the fixed-rate branch always has a
        // cart to work with.
        boolean defaultRate = tipEligibility.isEligibleForTip(cart);
        return defaultRate
                ? cashTipOptionForRate(restaurant, cart, TipRate.DEFAULT)
                : cashTipOption(restaurant, cart);
    }

    private List<TipItemViewData> buildTipOptions(GHSICartDataModel cart,
                                                  TipItemViewData selectedTipData,
                                                  GHSIRestaurantDataModel restaurant) {

        // No option can be built without restaurant data, because the cash helpers call restaurant
        // methods; an empty list is returned instead of five items.
        if (restaurant == null) {
            return Collections.emptyList();
        }

        // update the tip calculator with restaurant data
        tipCalculator.updateFromRestaurant(restaurant);

        // Arrays.asList gives a fixed-size list: callers can replace items, but add or remove
        // throws UnsupportedOperationException. This order fixes the position of each type.
        return Arrays.asList(
                optionFor(cart, selectedTipData, restaurant, GHSTipModel.GHSTipType.TIP_CASH),
                optionFor(cart, selectedTipData, restaurant, GHSTipModel.GHSTipType.TIP_1),
                optionFor(cart, selectedTipData, restaurant, GHSTipModel.GHSTipType.TIP_2),
                optionFor(cart, selectedTipData, restaurant, GHSTipModel.GHSTipType.TIP_3),
                optionFor(cart, selectedTipData, restaurant, GHSTipModel.GHSTipType.TIP_CUSTOM)
        );
    }

    private TipItemViewData optionFor(GHSICartDataModel cart,
                                      TipItemViewData selectedTipData,
                                      GHSIRestaurantDataModel restaurant,
                                      GHSTipModel.GHSTipType tipType) {

        TipItemViewData type;
        // Numbered types go through eligibility and cash has its own path. The default branch
        // catches TIP_CUSTOM and any other type and builds a custom option for it.
        switch (tipType) {
            case TIP_1:
            case TIP_2:
            case TIP_3:
                type = resolveTipOption(cart, restaurant, tipType, selectedTipData);
                break;
            case TIP_CASH:
                type = resolveCashTip(restaurant, cart);
                break;
            default:
                type = customTipOption(selectedTipData);
                break;
        }
        return type;
    }

    private TipItemViewData customTipOption(TipItemViewData selectedTipData) {
        String label = resources.getString(R.string.tip_custom_amount);
        // A stored amount is shown only when the selection is itself custom. For example, a
        // selected custom item with 7.5 gives amount 7.5 and the tip_custom_amount text followed
        // by 7.5 formatted with price_rounded. Any other selection, or an amount of 0, gives 0 and
        // the bare text.
        boolean selected = selectedTipData != null && selectedTipData.getType() == GHSTipModel.GHSTipType.TIP_CUSTOM;
        float calculatedTip = selected ? selectedTipData.getCalculatedTip() : 0;
        label += calculatedTip > 0 ? String.format(Locale.US, resources.getString(R.string.price_rounded), calculatedTip) : "";
        return TipItemViewData.custom(calculatedTip, resources.getString(R.string.tip_custom), label);
    }

    private String formatPrice(float price) {
        // Formats through the resource provider, unlike percentTip, which formats price_format
        // itself with Locale.US.
        return resources.getFormattedString(R.string.price_format, price);
    }

    private TipItemViewData tipOptionFor(GHSIRestaurantDataModel restaurant,
                                         GHSICartDataModel cart,
                                         GHSTipModel.GHSTipType tipType,
                                         TipItemViewData selectedTip) {

        TipItemViewData.Builder builder = TipItemViewData.builder();
        // Type and the non-cash flag go on the builder before the switch, so each numbered branch
        // only adds the amount and labels.
        builder.setType(tipType).setCashTip(false);
        switch (tipType) {
            case TIP_1:
                // Eligible carts get fixed amounts: TIP_1, TIP_2 and TIP_3 map to DEFAULT's first,
                // second and third segments, and both labels show that amount.
                return builder.setCalculatedTip(TipRate.DEFAULT.getFirstSegment())
                        .setTipLabel(formatPrice(TipRate.DEFAULT.getFirstSegment()))
                        .setPercentTipCartLabel(formatPrice(TipRate.DEFAULT.getFirstSegment()))
                        .build();
            case TIP_2:
                return builder.setCalculatedTip(TipRate.DEFAULT.getSecondSegment())
                        .setTipLabel(formatPrice(TipRate.DEFAULT.getSecondSegment()))
                        .setPercentTipCartLabel(formatPrice(TipRate.DEFAULT.getSecondSegment()))
                        .build();
            case TIP_3:
                return builder.setCalculatedTip(TipRate.DEFAULT.getThirdSegment())
                        .setTipLabel(formatPrice(TipRate.DEFAULT.getThirdSegment()))
                        .setPercentTipCartLabel(formatPrice(TipRate.DEFAULT.getThirdSegment()))
                        .build();
            case TIP_CASH:
                return cashTipOptionForRate(restaurant, cart, TipRate.DEFAULT);
            case TIP_CUSTOM:
                return customTipOption(selectedTip);
        }
        // Reached only for a type with no case above; the item then has just the type and the
        // non-cash flag.
        return builder.build();
    }

    private TipItemViewData percentTip(GHSICartDataModel cart, GHSTipModel.GHSTipType type, boolean rate) {
        TipItemViewData.Builder builder = TipItemViewData.builder();
        // With a null cart no amount or label is computed, and the returned item carries only its
        // type.
        if (cart != null) {
            float tipPercentage = tipCalculator.getTipPercentage(type.getVal());
            tipPercentage = rate ? (tipPercentage * 100) / 100 : tipPercentage;

            float tipAmount = tipCalculator.calculateTip(cart, tipPercentage);

            // Percentages are fractions at this point: 0.15 becomes 15% after multiplying by 100
            // and rounding to no decimals, and 0.125 prints as 13% because the formatter rounds
            // half up.
            String percentageString = String.format(Locale.US, "%.0f%%", tipPercentage * 100);

            // The option label puts the percentage and the price on two lines, for example 15%
            // followed by the tip amount formatted with price_format.
            String tipLabel = percentageString + "\n" +
                    String.format(Locale.US, resources.getString(R.string.price_format), tipAmount);

            builder.setPercentTipCartLabel(percentageString)
                    .setCashTip(false)
                    .setCalculatedTip(tipAmount)
                    .setTipLabel(tipLabel);
        }
        return builder.setType(type)
                .build();
    }

    /**
     * Resolves the item data based on eligibility:
     * - eligible: {@link TipRate#DEFAULT} values
     * - not eligible: calculated tip based on tipCalculator
     *
     * @param cart data reference
     * @param restaurant current restaurant
     * @param tipType tip option to resolve
     * @param value the tip value selected
     * @return the tip option
     */
    private TipItemViewData resolveTipOption(GHSICartDataModel cart,
                                             GHSIRestaurantDataModel restaurant,
                                             GHSTipModel.GHSTipType tipType,
                                             TipItemViewData value) {
        // This is the same eligibility check the cash slot uses, so for a given cart the numbered
        // options and the cash option switch between fixed and percentage amounts together.
        boolean eligible = tipEligibility.isEligibleForTip(cart);
        return eligible
                ? tipOptionFor(restaurant, cart, tipType, value)
                : percentTip(cart, tipType, true);
    }

    public static abstract class TipOptionsParams {

        /**
         * Accepts null or TipItemViewData.EMPTY; buildOptions treats both as no selection.
         */
        public static TipOptionsParams create(TipItemViewData selectedTipData) {
            return new SelectedTipParamsImpl(selectedTipData);
        }

        /**
         * Package-private, so only classes in this package can supply or read the selection.
         */
        abstract TipItemViewData getSelectedTipData();
    }
}

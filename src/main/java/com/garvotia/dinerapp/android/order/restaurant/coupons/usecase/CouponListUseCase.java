package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponListDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponDescriptionItem;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponHeaderItem;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponItem;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponItemType;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponSelectableItem;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.LinkedList;
import java.util.List;

/**
 * Builds the coupon picker rows for one restaurant: coupons the cart total qualifies for, then
 * coupons whose minimum it does not yet reach.
 */
public class CouponListUseCase implements ParamSingleUseCase<CouponListUseCase.CouponListParams, List<CouponItem>> {

    private final AppPreferences couponService;
    private final CartDataStore cartRepository;

    CouponListUseCase(AppPreferences couponService, CartDataStore cartRepository) {
        this.couponService = couponService;
        this.cartRepository = cartRepository;
    }

    @Override
    public Single<List<CouponItem>> execute(CouponListParams couponListParams) {
        return loadCouponRows(couponListParams).firstOrError();
    }

    /**
     * Filter all given coupons down to available and not avaliable coupons.
     *
     * @param couponListParams {@link CouponListParams} with list of {@link GHSICouponListDataModel.GHSICouponDataModel} to filter
     * @param currentCartPrice total price for the current cart contents
     * @return a list of {@link CouponItem}
     */
    private List<CouponItem> filterCoupons(CouponListParams couponListParams, Float currentCartPrice) {
        List<GHSICouponListDataModel.GHSICouponDataModel> couponDataModels = couponListParams.couponDataModels();
        List<GHSICouponListDataModel.GHSICouponDataModel> availableCoupons = new LinkedList<>();
        List<GHSICouponListDataModel.GHSICouponDataModel> unavailableCoupons = new LinkedList<>();
        // Changes only when the stored id matches an available coupon, so an unavailable coupon is
        // never preselected.
        String cachedCoupon = "";

        if (!couponDataModels.isEmpty()) {
            // Read once before the loop and compared by exact string equality with each coupon id.
            String currentCoupon = couponService.getLocationLabel();

            for (GHSICouponListDataModel.GHSICouponDataModel couponDataModel : couponDataModels) {

                // Null entries and coupons with a blank id are dropped entirely and appear in
                // neither section.
                if (couponDataModel == null || StringUtils.isBlank(couponDataModel.getId())) {
                    continue;
                }

                // A coupon without a minimum is treated as not available. The check is inclusive,
                // so a 15.00 cart meets a 15.00 minimum.
                Float minPurchase = couponDataModel.getMinimum() != null ? Float.valueOf(couponDataModel.getMinimum()) : null;

                // check that the coupon can be applied to users order total based on minimum order
                if (minPurchase != null && (currentCartPrice >= minPurchase)) {
                    availableCoupons.add(couponDataModel);

                    // if we have a cached coupon id matching this coupon, set that to be what is selected
                    if (currentCoupon != null && currentCoupon.equals(couponDataModel.getId())) {
                        // If several coupons share the stored id, every one of them is flagged
                        // selected when the rows are built.
                        cachedCoupon = couponDataModel.getId();
                    }
                } else {
                    unavailableCoupons.add(couponDataModel);
                }
            }
        }

        return buildCouponRows(availableCoupons, unavailableCoupons, cachedCoupon);
    }

    /**
     * Turn all given coupons into {@link CouponItem}
     *
     * @param availableCoupons list of {@link GHSICouponListDataModel.GHSICouponDataModel}
     * @param unavailableCoupons list of {@link GHSICouponListDataModel.GHSICouponDataModel}
     * @param currentCoupon String representing coupon id
     * @return a list of {@link CouponItem}, with title items, discount items and description items
     */
    private List<CouponItem> buildCouponRows(
            List<GHSICouponListDataModel.GHSICouponDataModel> availableCoupons,
            List<GHSICouponListDataModel.GHSICouponDataModel> unavailableCoupons,
            String currentCoupon) {

        // The layout is fixed: the Available header, then the available coupons or one description
        // row, then the Not Available Yet header, then the rest. For example, two available
        // coupons and none unavailable give four rows, and the second header is still included.
        List<CouponItem> couponItemList = new LinkedList<>();

        // "Available" title
        couponItemList.add(CouponHeaderItem.createHeader(R.string.coupons_available));

        // available coupons are at the top of the list
        if (availableCoupons.size() > 0) {
            for (GHSICouponListDataModel.GHSICouponDataModel couponDataModel : availableCoupons) {
                // Input order is kept within each section.
                CouponItem couponItem = CouponSelectableItem.createSelectableItem(CouponItemType.AVAILABLE,
                        couponDataModel.getId().equals(currentCoupon),
                        couponDataModel.getDescription() != null ? couponDataModel.getDescription().trim() : "",
                        couponDataModel.getId(),
                        currentCoupon);
                couponItemList.add(couponItem);
            }
        } else {
            // coupons not available description, only shows when there are no available coupons
            couponItemList.add(CouponDescriptionItem.createDescriptionItem());
        }

        // "Not Available Yet" title
        couponItemList.add(CouponHeaderItem.createHeader(R.string.coupons_not_available_yet));

        for (GHSICouponListDataModel.GHSICouponDataModel couponDataModel : unavailableCoupons) {
            // Rows for unavailable coupons are never selected and carry no coupon id.
            CouponItem couponItem = CouponSelectableItem.createSelectableItem(CouponItemType.NOT_AVAILABLE_YET,
                    false,
                    couponDataModel.getDescription() != null ? couponDataModel.getDescription().trim() : "",
                    null,
                    "");
            couponItemList.add(couponItem);
        }

        return couponItemList;
    }

    /**
     * Load all coupon rows based on cart price and coupon list
     *
     * @param couponListParams {@link CouponListParams}
     * @return a list of {@link CouponItem}
     */
    private Observable<List<CouponItem>> loadCouponRows(CouponListParams couponListParams) {
        // compute the cart subtotal, determine which coupons can be applied to it
        // then build coupon rows
        return cartRepository.observeCart()
                .map(cartResponse -> computeSubtotal(couponListParams, cartResponse))
                .map(f -> filterCouponsAsList(couponListParams, f));
    }

    /**
     * Compute subtotal of the {@link GHSICartDataModel}, making sure to include the coupon amount
     *
     * @param couponListParams {@link CouponListParams}
     * @param cartResponse the current cart
     * @return subtotal as a {@link Float}
     */
    private static Float computeSubtotal(CouponListParams couponListParams, polanski.option.Option cartResponse)
            throws Exception {
        // Returns 0 unless cartResponse.isSome() is true and the cart belongs to the requested
        // restaurant. With 0, only coupons with a minimum of 0 or less are available.
        if (cartResponse.isSome()) {
            GHSICartDataModel ghsiCart = (GHSICartDataModel) polanski.option.OptionUnsafe.getUnsafe(cartResponse);
            // The params id is never null, so a cart with a null restaurant id simply does not
            // match.
            if (couponListParams.restaurantId().equals(ghsiCart.getRestaurantId())) {
                Float subtotal = ghsiCart.getSubtotal();

                GHSICouponDataModel ghsiCouponDataModel = ghsiCart.getCoupon();

                // add the applied coupon amount back to get the subtotal without that coupon
                if (ghsiCouponDataModel != null && ghsiCouponDataModel.getAmount() != null) {
                    // Math.abs makes the sign of the stored amount irrelevant: subtotal 20.00 with
                    // amount -5.00 or 5.00 gives 25.00. The applied coupon therefore does not
                    // count against its own minimum.
                    return subtotal + Math.abs(ghsiCouponDataModel.getAmount());
                }
                return subtotal;
            }
        }
        return 0f;
    }

    /**
     * Filters all coupons
     * @param couponListParams {@link CouponListParams}
     * @param subtotal {@link Float} representing subtotal of the cart
     * @return a list of {@link CouponItem}
     */
    private List filterCouponsAsList(CouponListParams couponListParams, Float subtotal) throws Exception {
        return filterCoupons(couponListParams, subtotal);
    }

    public static abstract class CouponListParams {
        public abstract List<GHSICouponListDataModel.GHSICouponDataModel> couponDataModels();
        public abstract String restaurantId();

        public static CouponListParams create(List<GHSICouponListDataModel.GHSICouponDataModel> couponDataModels,
                                              String restaurantId) {
            return new AutoValue_CouponListParams(couponDataModels, restaurantId);
        }
    }
}

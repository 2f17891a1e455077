/*
 * Turns a restaurant id and a pickup-only flag into the order type and address for opening that
 * restaurant's menu. execute first records a fixed analytics event. It then takes the first
 * emission of the filter/sort criteria stream, substitutes an empty FilterSortCriteria when that
 * emission holds no value, and builds the result from the params plus that criteria's address.
 * Params and results are created only through the nested create methods, which return the value
 * classes.
 */
package com.garvotia.dinerapp.android.account.favorites.availability;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import io.reactivex.Single;

public class AvailabilityUseCase implements ParamSingleUseCase<AvailabilityUseCase.AvailabilityParams, AvailabilityUseCase.AvailabilityResult> {

    /**
     * Built once when the class loads; every execute call sends this same event.
     */
    static final OrderDetails menuCtaEvent = OrderDetails.builder("favorites", "view restaurant menu_cta").build();

    private final AnalyticsTracker tracker;
    private final ApiCallProvider scheduler;

    AvailabilityUseCase(AnalyticsTracker tracker, ApiCallProvider scheduler) {
        this.tracker = tracker;
        this.scheduler = scheduler;
    }

    @Override
    public Single<AvailabilityResult> execute(AvailabilityParams params) {
        // Completable.fromAction runs the tracking call only at subscription, and andThen
        // subscribes to the criteria stream only after tracking completes. If tracking throws, the
        // error ends the Single and no criteria are read.
        return io.reactivex.Completable.fromAction((io.reactivex.functions.Action) () -> trackMenuCta())
                .andThen(scheduler.observeFilterSortCriteria())
                .firstOrError()
                .map(response -> parseCriteria(response))
                .map(criteria -> buildResult(params, criteria));
    }

    private void trackMenuCta() throws Exception {
        tracker.trackAnalyticsEvent(menuCtaEvent);
    }

    private static FilterSortCriteria parseCriteria(polanski.option.Option response) throws Exception {
        // An empty option falls back to a freshly constructed FilterSortCriteria; the cast is
        // needed because the option parameter is a raw type.
        return (FilterSortCriteria) response.orDefault((polanski.option.function.Func0<FilterSortCriteria>) FilterSortCriteria::new);
    }

    private static AvailabilityResult buildResult(AvailabilityParams params, FilterSortCriteria criteria) throws Exception {
        // Pickup ignores the saved address and yields null. For example, pickupOnly=false gives
        // DELIVERY with criteria.getAddress(), which may itself be null.
        GHSIAddressDataModel address = params.isPickupOnly() ? null : criteria.getAddress();
        FulfillmentType orderType = params.isPickupOnly() ? FulfillmentType.PICKUP : FulfillmentType.DELIVERY;
        return AvailabilityResult.create(params.getRestaurantId(), orderType, address);
    }

    public abstract static class AvailabilityParams {
        public static AvailabilityParams create(String restaurantId, boolean pickupOnly) {
            return new AvailabilityParamsValue(restaurantId, pickupOnly);
        }

        public abstract String getRestaurantId();
        public abstract boolean isPickupOnly();
    }

    public abstract static class AvailabilityResult {
        public static AvailabilityResult create(String restaurantId, FulfillmentType orderType, GHSIAddressDataModel deliveryAddress) {
            return new AvailabilityResultValue(restaurantId, orderType, deliveryAddress);
        }

        public abstract String getRestaurantId();
        public abstract FulfillmentType getOrderType();
        public abstract GHSIAddressDataModel getDeliveryAddress();
    }
}

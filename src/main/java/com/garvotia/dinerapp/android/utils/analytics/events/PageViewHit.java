/*
 * Turns a page view input into an open screen hit, first sending order-related dimensions chosen
 * by the destination flow step. Depending on the step, RestaurantParams either gets restaurant
 * info or sendKeys, and FutureOrderDimension gets an ASAP flag or sendKeys. The screen map is then
 * built and passed to OpenScreenHit. The data comes from the event and from the cart and
 * restaurant state held by the injected services.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.network.RestaurantItem;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FutureOrderDimension;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantParams;

import java.util.HashMap;
import java.util.Map;

public class PageViewHit extends DataLayerEventTracker<PageViewHit.PageViewInput> {

    private final CheckoutCache cartService;
    private final AppPreferences restaurantService;
    private final ApiCallProvider cartMeta;
    private final FutureOrderDimension analytics;
    private final RestaurantParams orderTracker;
    private final OpenScreenHit openScreenHit;
    private final DeliveryFeeToggleBuilder orderTypeHelper;


    PageViewHit(ContainerLoader app, CheckoutCache cartService, ApiCallProvider cartMeta,
                AppPreferences restaurantService, FutureOrderDimension analytics,
                RestaurantParams orderTracker, OpenScreenHit openScreenHit, DeliveryFeeToggleBuilder orderTypeHelper) {
        super(app);
        this.cartService = cartService;
        this.cartMeta = cartMeta;
        this.restaurantService = restaurantService;
        this.analytics = analytics;
        this.orderTracker = orderTracker;
        this.openScreenHit = openScreenHit;
        this.orderTypeHelper = orderTypeHelper;
    }

    /**
     * Dimension calls run before the map is built and handed to openScreenHit; super.track is
     * never called here.
     */
    @Override
    public void track(final PageViewInput object) {
        AnalyticsEvent2 event = object.getPage();
        trackOrderStatus(event);
        trackSideEffects(event);
        Map<String, Object> map = buildParams(object);
        openScreenHit.track(map);
    }

    /**
     * location picks which one of four keys receives event.getValue(), and the rest hold null. For
     * location pageNumber, pageNumber gets the value while PaymentMethod, packageState and Event
     * Non-Interaction Hit stay null; an unmatched location leaves all four null. location must be
     * non-null because equals is called on it.
     */
    @Override
    protected Map<String, Object> buildParams(final PageViewInput object) {
        final Map<String, Object> params = new HashMap<>();
        AnalyticsEvent2 event = object.getPage();
        String location = object.getLocation();
        params.put("screenName", event.getName());
        params.put("PageGroup", event.getFormattedSource());
        params.put("Page SubGroup", event.getFormattedDestination());
        params.put("PaymentMethod", location.equals("PaymentMethod") ? event.getValue(): null);
        params.put("pageNumber", location.equals("pageNumber") ? event.getValue(): null);
        params.put("packageState", location.equals("packageState") ? event.getValue() : null);
        params.put("Event Non-Interaction Hit", location.equals("Event Non-Interaction Hit") ? event.getValue() : null);
        params.put("pageVersion", event.getCategory());

        return params;
    }

    /**
     * This class's own track never reads this name, since it forwards the map to openScreenHit.
     */
    @Override
    protected String getEventName() {
        return "";
    }

    /**
     * The four listed steps send restaurant info and every other step calls sendKeys. The
     * destination must be non-null, because switching on a null enum throws.
     */
    private void trackOrderStatus(final AnalyticsEvent2 event) {
        final FlowStep flowStep = event.getDestination();
        switch (flowStep) {
            case RESTAURANT_DETAILS:
            case ORDER_PROCESSING:
            case ORDER_STATUS_TRACKING:
            case THANK_YOU:
                orderTracker.send(buildRestaurantInfo(event, flowStep));
                break;
            default:
                orderTracker.sendKeys();
        }
    }

    /**
     * For ORDER_PROCESSING the data comes from the current restaurant in restaurantService; when
     * none is set, null is returned and passed to send as is. Every other step reads the event's
     * action, label and params.
     */
    private RestaurantItem buildRestaurantInfo(AnalyticsEvent2 event, FlowStep flowStep) {
        if (flowStep == FlowStep.ORDER_PROCESSING) {
            GHSIRestaurantDataModel model = restaurantService.getCurrentRestaurant();
            if (model != null) {
                // With no cart the minimum is 0.0f, giving the text "0.0"; otherwise the helper
                // derives it from the cart's order type and the restaurant.
                float orderMinimum = restaurantService.getCart() != null
                        ? orderTypeHelper.getOrderMinimum(restaurantService.getCart().getOrderType(), model)
                        : 0.0f;
                return new RestaurantItem(model.getRestaurantId(),
                        brandIdOrDefault(model.getBrandId()),
                        Float.toString(model.getStarRating()),
                        Float.toString(model.getDeliveryFee().getAmount()),
                        Float.toString(orderMinimum));
            } else {
                return null;
            }
        } else {
            Map<String, String> params = event.getParams();
            // A missing params map is replaced with an empty one, so the three lookups below give
            // null instead of throwing.
            if (params == null) {
                params = new HashMap<>();
            }
            return new RestaurantItem(event.getAction(), event.getLabel(),
                    params.get("restaurantStarRating"), params.get("restaurantDeliveryFee"),
                    params.get("restaurantOrderMin"));
        }
    }

    /**
     * Finds the ASAP flag differently per step: order timing for restaurant details, the filter's
     * sub order type for search, and the cart for order processing. Each branch falls back to the
     * sub order type when its source is null.
     */
    private void trackSideEffects(final AnalyticsEvent2 event) {
        final FlowStep flowStep = event.getDestination();
        switch (flowStep) {
            case RESTAURANT_DETAILS:
                final OrderTiming timing = restaurantService.getCurrentOrder();
                if (timing != null) {
                    trackFutureOrder(timing);
                } else {
                    trackOrderType();
                }
                break;
            case RESTAURANT_SEARCH:
                trackOrderType();
                break;
            case ORDER_PROCESSING:
                final GHSICartDataModel cart = cartService.getCart();
                if (cart != null) {
                    analytics.send(cart.isAsapOrder());
                } else {
                    trackOrderType();
                }
                break;
            // Unlike the default branch, thank-you sends no flag and does not call sendKeys.
            case THANK_YOU:
                // No op
                break;
            default:
                analytics.sendKeys();
                break;
        }
    }

    /**
     * Shared fallback for the three branches above.
     */
    private void trackOrderType() {
        // getFilterSortCriteria() never returns null. A null sub order type records nothing.
        trackFutureOrder(cartMeta.getFilterSortCriteria().getSubOrderType());
    }

    /**
     * FUTURE sends false, every other non-null timing sends true, and null sends nothing.
     */
    private void trackFutureOrder(final OrderTiming timing) {
        if (timing != null) {
            final boolean isAsap = timing != OrderTiming.FUTURE;
            analytics.send(isAsap);
        }
    }

    /**
     * Supplies the brand id for order processing restaurant info, passing this fallback text along
     * with the id.
     */
    public static String brandIdOrDefault(final String brandId) {
        return StringUtils.defaultIfNull(brandId, "no brand id available");
    }

    /**
     * AutoValue pair of the event and the location string, built through CustomFieldParam.
     */
    @AutoValue
    public static abstract class PageViewInput {
        public static PageViewInput create(AnalyticsEvent2 event, String location) {
            return new CustomFieldParam(event, location);
        }

        public abstract AnalyticsEvent2 getPage();

        public abstract String getLocation();
    }
}

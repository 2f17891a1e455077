/*
 * Builds the recent-restaurant suggestions from the cached past orders. execute() defers
 * fetchRecentRestaurants until subscription. That method turns each order into a search model and
 * keeps the first four distinct restaurant names. When orders exist, it zips those models with an
 * availability request and copies open state, delivery estimate, distance and next-open time onto
 * matching models. It then converts every model that has an ID into a RestaurantSummary item. A
 * failed availability request falls back to an empty response, so the suggestions still appear,
 * just without availability details. The repository's search criteria supply the order type and
 * timing used by the open checks.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSearchAutoValueDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.restaurant.model.AvailabilityResponse;
import com.garvotia.restaurant.model.DeliveryTimes;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.restaurant.model.OrderSendTimes;
import com.garvotia.restaurant.model.RestaurantAvailabilitySummary;
import com.garvotia.search.json.CompletionItem;
import com.garvotia.search.json.RestaurantSummary;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

public class RecentRestaurantsProvider implements SingleUseCase<List<CompletionItem>> {

    private final OrderRepository pastOrdersRepository;
    private final AutocompleteRepository repository;
    // returned in place of availability data when the availability request fails
    private final AvailabilityResponse availabilityRequest = AvailabilityResponse.emptyBuilder().build();

    RecentRestaurantsProvider(AutocompleteRepository repository, OrderRepository pastOrdersRepository) {
        this.repository = repository;
        this.pastOrdersRepository = pastOrdersRepository;
    }

    @Override
    public Single<List<CompletionItem>> execute() {
        // fromCallable runs the blocking work on the subscribing thread or scheduler, and any
        // exception thrown inside it reaches the subscriber as onError.
        return Single.fromCallable(this::fetchRecentRestaurants);
    }

    private List<CompletionItem> fetchRecentRestaurants() {
        // Reads only the cached past orders; no order request is made here.
        polanski.option.Option<GHSIPastOrderListDataModel> pastOrders = pastOrdersRepository.getCachedPastOrders();

        // A missing cache or an empty order list gives an empty list, which also skips the
        // availability request below.
        List<GHSSearchAutoValueDataModel> recentRestaurants = pastOrders.isSome() && !polanski.option.OptionUnsafe.getUnsafe(pastOrders).getPastOrders().isEmpty()
                ? toSearchModels(polanski.option.OptionUnsafe.getUnsafe(pastOrders).getPastOrders())
                : Collections.emptyList();

        // Deduplicates by restaurant name (first occurrence wins), then keeps at most four. For
        // example, orders from A, B, A, C, D, E yield A, B, C, D.
        Single<List<GHSSearchAutoValueDataModel>> result = Observable.fromIterable(recentRestaurants)
                .distinct(GHSSearchAutoValueDataModel::getValue)
                .take(4L)
                .toList();

        if (!recentRestaurants.isEmpty()) {
            result =
                    result.zipWith(fetchAvailability(recentRestaurants),
                            (list, availability) -> applyAvailability(list, availability));
        }

        // blockingGet blocks the callable's thread until the availability request finishes or
        // falls back.
        return result.map(this::toSuggestions).blockingGet();
    }

    // updates models with availability data if there is anything
    private List applyAvailability(List list, AvailabilityResponse availabilityResponse) throws Exception {
        // Indexes summaries by restaurant ID; if the response repeats an ID, the last summary
        // wins.
        HashMap<String, RestaurantAvailabilitySummary> availabilityMap = new HashMap<>();
        for (RestaurantAvailabilitySummary availabilitySummary : availabilityResponse.availabilitySummaries()) {
            availabilityMap.put(availabilitySummary.restaurantId(), availabilitySummary);
        }

        // Reads the criteria again rather than reusing the read in fetchAvailability, so both
        // reads see whatever the repository holds at that moment.
        FilterSortCriteria criteria = repository.getSearchCriteria();
        FulfillmentType orderType = criteria.getOrderType();
        OrderTiming subOrderType = criteria.getSubOrderType();

        RestaurantAvailabilitySummary availabilitySummary;

        for (GHSSearchAutoValueDataModel value : (List<GHSSearchAutoValueDataModel>) list) {
            availabilitySummary = availabilityMap.get(value.getId());

            // Models with no matching summary keep their defaults. This applies to every model
            // when the empty fallback response was used.
            if (availabilitySummary != null) {
                value.setOpen(isOpenFor(availabilitySummary, orderType, subOrderType));
                value.setDeliveryEstimate(availabilitySummary.deliveryEstimate());
                value.setDistanceInMiles(availabilitySummary.decimalDistanceInMiles());
                value.setNextOpenAt(nextOpenAt(availabilitySummary, orderType));
            }
        }
        return list;
    }

    // fetches recent restaurant details like availability info,
    // does not disrupt availability state if nothing can be found yet.
    private Single<AvailabilityResponse> fetchAvailability(List<GHSSearchAutoValueDataModel> list) {
        FilterSortCriteria criteria = repository.getSearchCriteria();
        // Preserves the order of first appearance while dropping repeated IDs. The contains check
        // scans the list, so each insert costs a pass over it.
        List<String> restaurantIdsList = new ArrayList<>(list.size());

        // remove duplicates IDs from api call
        for (GHSSearchAutoValueDataModel restaurant : list) {
            if (!restaurantIdsList.contains(restaurant.getId())) {
                restaurantIdsList.add(restaurant.getId());
            }
        }

        return repository.requestSuggestions(restaurantIdsList, criteria)
                .onErrorReturnItem(availabilityRequest);
    }

    private List<GHSSearchAutoValueDataModel> toSearchModels(List<GHSIPastOrderDataModel> orders) {
        List<GHSSearchAutoValueDataModel> recent = new ArrayList<>(orders.size());
        for (GHSIPastOrderDataModel order : orders) {
            GHSSearchAutoValueDataModel model = new GHSSearchAutoValueDataModel();
            GHSCloudinaryMediaImage image = order.getRestaurantMediaImage();
            // Image fields are copied only when the order has an image; the image tag becomes the
            // asset title.
            if (image != null) {
                String baseUrl = image.base_url;
                String publicId = image.public_id;
                String format = image.format;
                String tag = image.tag;

                model.setMediaImage(MediaAsset.createBuilder()
                        .setBaseUrl(baseUrl)
                        .setPublicId(publicId)
                        .setFormat(format)
                        .setTitle(tag)
                        .build());
            }
            // The name drives the distinct step and the display text, and the ID drives the
            // availability lookup and the slug.
            model.setValue(order.getRestaurantName());
            model.setId(order.getRestaurantId());
            recent.add(model);
        }
        return recent;
    }

    /**
     * A missing summary counts as open. FUTURE timing is decided by the future order info, and
     * otherwise by the open flag of the order type (DELIVERY or else pickup), falling back to
     * isPickupAllowed when that is null; a null isPickupAllowed counts as closed.
     */
    boolean isOpenFor(RestaurantAvailabilitySummary mRestaurantsAvailability, FulfillmentType orderType, OrderTiming subOrderType) {

        if (mRestaurantsAvailability == null) {
            return true;
        }

        if (subOrderType == OrderTiming.FUTURE) {
            return isAvailableFor(mRestaurantsAvailability.futureOrderInfo(), orderType);
        } else {
            Boolean open = orderType == FulfillmentType.DELIVERY ? mRestaurantsAvailability.openDelivery() : mRestaurantsAvailability.openPickup();
            // For example, if the order-type flag is null and isPickupAllowed is true, the
            // restaurant counts as open. If both are null, it counts as closed.
            return open != null ? open : mRestaurantsAvailability.isPickupAllowed() != null && mRestaurantsAvailability.isPickupAllowed();
        }
    }

    /**
     * A null send-times object counts as available. Otherwise the result is the delivery flag for
     * DELIVERY or the pickup flag for any other type, and a null flag gives false.
     */
    boolean isAvailableFor(OrderSendTimes orderSendTimes, FulfillmentType orderType) {

        Boolean isAvailable = true;

        if (orderSendTimes == null) {
            return isAvailable;
        }
        if (orderType == FulfillmentType.DELIVERY) {
            if (orderSendTimes.getOpenOrderSendTimeDelivery() != null) {
                return orderSendTimes.getOpenOrderSendTimeDelivery();
            }
        } else {
            if (orderSendTimes.getOpenOrderSendTimePickup() != null) {
                return orderSendTimes.getOpenOrderSendTimePickup();
            }
        }
        return false;
    }

    /**
     * Returns null when there is no summary or no next open/closed info. DELIVERY reads the next
     * delivery time, and any other type reads the next pickup time.
     */
    private DateTime nextOpenAt(RestaurantAvailabilitySummary availability, FulfillmentType fulfillmentType) {
        if (availability == null) {
            return null;
        }
        DeliveryTimes times = availability.nextOpenClosedInfo();

        if (times == null) return null;

        return FulfillmentType.DELIVERY == fulfillmentType ? times.getNextDeliveryTime() : times.getNextPickupTime();
    }

    private List<CompletionItem> toSuggestions(List<GHSSearchAutoValueDataModel> list) {
        List<CompletionItem> items = new ArrayList<>();
        for (GHSSearchAutoValueDataModel searchModel : list) {
            // Models without an ID are dropped, so the result can hold fewer items than the models
            // passed in.
            if (searchModel.getId() != null) {
                items.add(RestaurantSummary.builder()
                        .setSlug(searchModel.getId())
                        .setOpenNow(searchModel.isOpen())
                        .setGoTo(searchModel.isGoto())
                        .setDistanceInMiles(searchModel.getDistanceInMiles())
                        .setDeliveryEstimate(searchModel.getDeliveryEstimate())
                        .setImageUrl(searchModel.getImageUrl())
                        .setNextOpenAt(searchModel.getNextOpenAt())
                        .setMediaImage(searchModel.getMediaImage())
                        .setCuisine(searchModel.getRatings())
                        .setText(searchModel.getValue())
                        .build());

            }
        }
        return items;
    }
}

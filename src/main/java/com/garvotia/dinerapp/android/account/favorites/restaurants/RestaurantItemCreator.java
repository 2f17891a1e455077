/*
 * Turns one availability summary into a RestaurantItem ready to display. It reads the first
 * filter-sort criteria emission to get the order type, then builds the display strings. The order
 * type and whether the restaurant is closed decide which label text is used. Resource strings come
 * from ResourceProvider, and image sizes come from the screen metrics and a dimension resource.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;
import com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter;
import com.garvotia.dinerapp.android.utils.order.OrderTimeText;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class RestaurantItemCreator {
    private final ResourceProvider resources;
    private final HoursStringFormatter timeFormatter;
    private final ApiCallProvider filterSortService;
    private final DisplayMetricsHelper screenMetrics;

    RestaurantItemCreator(ResourceProvider resources, HoursStringFormatter timeFormatter, ApiCallProvider repository, DisplayMetricsHelper screenMetrics) {
        this.resources = resources;
        this.timeFormatter = timeFormatter;
        this.filterSortService = repository;
        this.screenMetrics = screenMetrics;
    }

    /**
     * Uses only the first criteria emission. If the stream completes without emitting, the Single
     * fails with NoSuchElementException.
     */
    public Single<RestaurantItem> createItemObservable(GHSIRestaurantAvailabilitySummary summary) {
        return filterSortService
                .observeFilterSortCriteria()
                .firstOrError()
                .map(RestaurantItemCreator::fetchCriteria)
                .map(criteria -> buildItem(summary, criteria));
    }

    private static FilterSortCriteria fetchCriteria(polanski.option.Option response) throws Exception {
        // An empty Option gives a new default FilterSortCriteria instead of an error.
        return (FilterSortCriteria) response.orDefault(FilterSortCriteria::new);
    }

    private RestaurantItem buildItem(GHSIRestaurantAvailabilitySummary summary, FilterSortCriteria criteria) throws Exception {
        String restaurantName = StringUtils.nullToEmpty(summary.getRestaurantName());
        String restaurantId = StringUtils.nullToEmpty(summary.getRestaurantId());
        String condensedCuisines = buildCuisines(summary);
        String imageUrl = buildImageUrl(summary);
        FulfillmentType orderType = criteria.getOrderType();
        boolean closed = !summary.isOpen();
        String detailsDescription = buildStatusLabel(closed);
        String restaurantDetails = buildDetails(summary, orderType, closed);
        String timeInterval = buildDeliveryLabel(summary, orderType, closed);
        // Every item is created with open set to true, while closed comes from the summary.
        // detailsDescription and timeInterval are never null here, which satisfies
        // RestaurantModelValue's null checks.
        return new RestaurantItem(restaurantName, restaurantId, condensedCuisines, restaurantDetails, detailsDescription, closed, true, timeInterval, imageUrl, summary);
    }

    /**
     * A closed restaurant shows its closed message, and an open one shows its cuisines.
     */
    private String buildDetails(GHSIRestaurantAvailabilitySummary summary, FulfillmentType orderType, boolean closed) {
        if (closed) {
            return buildClosedMessage(summary, orderType);
        }
        return buildCuisines(summary);
    }

    private String buildStatusLabel(boolean closed) {
        int desc = closed ? R.string.desc_favorites_restaurant_closed_time
                : R.string.desc_cuisines_condensed;
        return resources.getString(desc);
    }

    /**
     * Inside the preorder window the message has the form "<closed text> <order-type text>
     * <time>." and uses the next order time parsed with an ISO-style pattern. Outside the window
     * it is only the closed text.
     */
    private String buildClosedMessage(GHSIRestaurantAvailabilitySummary summary, FulfillmentType orderType) {
        if (summary.withinValidPreorderWindow(orderType)) {
            long nextOrderTime = CurrencyUtils.parseDateMillis(summary.getNextOrderTime(orderType), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
            return String.format("%s %s %s.",
                    resources.getString(R.string.favorites_restaurant_closed),
                    timeFormatter.formatOrderType(orderType),
                    DateFormatter.formatTime(nextOrderTime));
        } else {
            return resources.getString(R.string.favorites_restaurant_closed);
        }
    }

    /**
     * Keeps at most the first two cuisines and blocks until they are joined. For example, [Thai,
     * Sushi, Noodles] gives "Thai, Sushi".
     */
    private String buildCuisines(GHSIRestaurantAvailabilitySummary summary) {
        return Observable.fromIterable(summary.getCuisines())
                .take(2L)
                .toList()
                .map(RestaurantItemCreator::joinCuisines)
                .blockingGet();
    }

    private static String joinCuisines(List cuisines) throws Exception {
        return StringUtils.join(", ", cuisines);
    }

    /**
     * Closed restaurants get "". Pickup shows the distance, or "" if the distance is blank. Every
     * other order type shows the estimated delivery range. A null orderType throws
     * NullPointerException at the switch.
     */
    private String buildDeliveryLabel(GHSIRestaurantAvailabilitySummary summary, FulfillmentType orderType, boolean closed) {
        if (closed) {
            return "";
        }

        switch (orderType) {
            case PICKUP:
                String distance = summary.getDistanceInMilesToString();
                if (StringUtils.isBlank(distance)) {
                    return "";
                }
                return resources.getFormattedString(R.string.favorites_distance_miles, distance);
            default:
                String time = OrderTimeText.formatRange(summary.getEstimatedDeliveryTime(), true);
                return resources.getFormattedString(R.string.restaurant_header_minutes, time);
        }
    }

    /**
     * Returns null when the summary has no search image; RestaurantModelValue accepts a null
     * imageUrl.
     */
    private String buildImageUrl(GHSIRestaurantAvailabilitySummary summary) {
        GHSIMediaImageDataModel imageModel = summary.getRestaurantSearchImage();
        if (imageModel == null) {
            return null;
        }

        // The width is in scaled units: a 1080-pixel screen at scaled density 3.0 gives 360.
        int width = Math.round(screenMetrics.getScreenWidth() / screenMetrics.getScaledDensity());
        int height = Math.round(resources.getDimension(R.dimen.menu_item_image_large_pixel_height));

        return imageModel.getMediaImageUrl(width, height, GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL);
    }
}

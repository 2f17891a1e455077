/*
 * Loads restaurant details and drives the details view through a stream of view actions.
 * setRestaurant starts the fetch. When the fetch returns, the result is mapped, stored in
 * restaurantModel, rendered and reported to analytics. Click, layout and map-ready callbacks from
 * the fragment read the stored model and emit the matching View call, or emit nothing while the
 * model is still null. The subject does not replay, so only actions emitted while the view is
 * subscribed reach it.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.details.mapping.RestaurantDetailsFetcher;
import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.model.RestaurantDetailsModel;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.events.PageViewHit;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.utils.hours.model.RestaurantHours;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RestaurantDetailsPresenter {

    /**
     * Each emission is a function of the view, usually a View method reference, so the presenter
     * never keeps a reference to the view.
     */
    private final io.reactivex.subjects.Subject<Notifiable<View>> viewSubject = io.reactivex.subjects.PublishSubject.create();

    private final SchedulingBase schedulingBase;
    private final RestaurantDetailsFetcher fetcher;
    private final AnalyticsTracker analytics;
    private final ApplicationFlags applicationFlags;
    private final RestaurantDetailsMapper mapper;
    private final RestaurantAnalyticsMapper analyticsMapper;

    /**
     * Null until the first fetch completes. onMenuClicked, onDirectionsClicked and onMapReady do
     * nothing while it is null, and onCallClicked shows the unavailable dialog instead.
     */
    private RestaurantDetailsModel restaurantModel;

    /**
     * Returned to the fragment for onSaveInstanceState, and set only when setRestaurant receives
     * valid input.
     */
    private FulfillmentType orderType;
    @Nullable private GHSIRestaurantDataModel restaurant;

    RestaurantDetailsPresenter(SchedulingBase schedulingBase,
                               RestaurantDetailsFetcher fetcher,
                               AnalyticsTracker analytics,
                               ApplicationFlags applicationFlags,
                               RestaurantDetailsMapper mapper,
                               RestaurantAnalyticsMapper analyticsMapper) {
        this.schedulingBase = schedulingBase;
        this.fetcher = fetcher;
        this.analytics = analytics;
        this.applicationFlags = applicationFlags;
        this.mapper = mapper;
        this.analyticsMapper = analyticsMapper;
    }

    public Observable<Notifiable<View>> observeView() {
        return viewSubject;
    }

    public FulfillmentType getOrderType() {
        return orderType;
    }

    @Nullable
    public GHSIRestaurantDataModel getRestaurant() {
        return restaurant;
    }

    /**
     * Requires a non-null order type, restaurant and restaurant id. Otherwise it returns without
     * changing state or fetching. Valid input stores both values and runs fetcher with the id
     * through schedulingBase, with onRestaurantLoaded handling the result.
     */
    public void setRestaurant(@Nullable FulfillmentType orderType,
                              @Nullable GHSIRestaurantDataModel restaurant) {
        if (orderType != null
                && restaurant != null
                && restaurant.getRestaurantId() != null) {
            String restaurantId = restaurant.getRestaurantId();

            this.orderType = orderType;
            this.restaurant = restaurant;

            schedulingBase.subscribeParamSingle(fetcher, restaurantId,
                    restaurantDetails -> onRestaurantLoaded(orderType, restaurantId, restaurantDetails));
        }
    }

    private void onRestaurantLoaded(FulfillmentType orderType,
                                    String restaurantId,
                                    RestaurantDetailsDomainModel restaurantDetails) throws Exception {
        // The model must be stored before the render action is emitted, because renderRestaurant
        // reads this field when the view runs it.
        restaurantModel = mapper.map(restaurantDetails, orderType);
        viewSubject.onNext(this::renderRestaurant);
        trackRestaurantInfo(restaurantId, restaurantDetails.getBrandId());
    }

    private void renderRestaurant(View view) {
        view.showRestaurant(restaurantModel);
    }

    void onInfoClicked() {
        viewSubject.onNext(View::expandDescription);
    }

    void onMenuClicked() {
        if (restaurantModel != null) {
            viewSubject.onNext(this::showHours);
        }
    }

    private void showHours(@NonNull View view) {
        view.showHours(restaurantModel.getFullSchedule());
    }

    void onCallClicked() {
        // Dialing happens only when applicationFlags.hasTelephony() holds and the model is loaded.
        // Otherwise the dialing-unavailable dialog is shown. The analytics event is recorded
        // before the dial.
        if (applicationFlags.hasTelephony() && restaurantModel != null) {
            OrderDetails.Builder builder = OrderDetails.builder("exit links", "restaurant menu phone number");
            // The event is labelled with the restaurant id only when one is known.
            if (restaurant != null && restaurant.getRestaurantId() != null) {
                builder.label(restaurant.getRestaurantId());
            }

            analytics.trackAnalyticsEvent(builder.build());

            // The mapper's formatted phone gets the tel scheme prefixed here, and the view passes
            // the result to ExternalIntentLauncher.dial.
            String number = "tel: " + restaurantModel.getPhoneNumber();
            viewSubject.onNext(view -> dialNumber(number, view));
        } else {
            viewSubject.onNext(View::showDialingUnavailable);
        }
    }

    private static void dialNumber(String phoneNumber, View view) {
        view.dialNumber(phoneNumber);
    }

    void onDirectionsClicked() {
        if (restaurantModel != null) {
            // For example, a plain address of "1 Main St\nSpringfield, IL 62701" and name "Pho
            // House" give "geo:0,0?q=1 Main St\nSpringfield, IL 62701 (Pho House)".
            String uri = String.format(Locale.getDefault(), "geo:0,0?q=%s (%s)",
                    restaurantModel.getPlainAddress(),
                    restaurantModel.getName());

            viewSubject.onNext(view -> openMaps(uri, view));
        }
    }

    private static void openMaps(String mapsUri, View view) {
        view.openMapsApp(mapsUri);
    }

    /**
     * Called once the fragment holds the GoogleMap, and emits the location only if the model is
     * loaded and has coordinates.
     */
    void onMapReady() {
        if (restaurantModel != null) {
            RestaurantDetailsModel.Coordinates coordinates = restaurantModel.getCoordinates();
            if (coordinates != null) {
                viewSubject.onNext(view -> showMapLocation(coordinates, view));
            }
        }
    }

    private static void showMapLocation(RestaurantDetailsModel.Coordinates coordinates, View view) {
        view.showMapLocation(coordinates);
    }

    private void trackRestaurantInfo(String restaurantId, String brandId) {
        // Takes the analytics variables from the restaurant and orderType fields set in
        // setRestaurant, not from the loaded details.
        Map<String, String> allVariables = analyticsMapper.toParams(restaurant, orderType);
        analytics.trackClick(AnalyticsEvent2.builder(FeatureArea.CORE_ORDERING_EXP,
                FlowStep.RESTAURANT_DETAILS, "restaurant info")
                .restaurantId(restaurantId)
                .brandId(PageViewHit.brandIdOrDefault(brandId))
                .variables(allVariables)
                .build());
    }

    void onLineEllipsisChanged(int lineCount, int ellipsisCount) {
        // The layout listener calls this once per rendered description. It shows see-more when
        // RestaurantFormatter.areBothPositive accepts the two counts and hides it otherwise.
        boolean shouldShowSeeMore = RestaurantFormatter.areBothPositive(lineCount, ellipsisCount);
        viewSubject.onNext(shouldShowSeeMore ? View::showSeeMore : View::hideSeeMore);
    }

    /**
     * Each of these methods is invoked only from an action emitted on viewSubject.
     */
    public interface View {
        void showRestaurant(RestaurantDetailsModel restaurant);

        void expandDescription();

        void showHours(List<RestaurantHours> fullSchedule);

        void dialNumber(String phoneNumber);

        void showDialingUnavailable();

        void openMapsApp(String mapsUri);

        void showMapLocation(RestaurantDetailsModel.Coordinates coordinates);

        void showSeeMore();

        void hideSeeMore();
    }
}

/*
 * Drives the order tracking screen. init fixes the order id, the fulfillment type and any
 * restaurant already known. onStart then makes one status lookup and, only after it succeeds,
 * subscribes to the tracking stream and the thank-you extras. Each tracking state is written into
 * the inherited bindable fields (stage, step times, ETA, courier, phone), while one-off actions
 * leave through the four PublishSubjects. onStop, onDestroy and onRefresh clear the scheduler, so
 * onStart has to run again to resume tracking.
 */
package com.garvotia.dinerapp.android.track_order;

import android.databinding.ObservableBoolean;
import android.net.Uri;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatus;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatusAdapterModel;
import com.garvotia.dinerapp.android.appRater.usecase.AppRaterUseCase;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderStatusDTO;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFMessageType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFVariant;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase;
import com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.track_order.analytics.TrackingEvents;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfBannerProvider;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationProvider;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Presenter of the order tracking screen. It polls the order status through OrderTrackingUseCase,
 * keeps the bound view model (this class, a TrackOrderViewModel) up to date, and hands the screen
 * its events on four streams: driver, order, map and status.
 */
public class TrackOrderActions extends TrackOrderViewModel {

    private final TrackingEvents trackingEvents;
    private final PastOrderLoader pastOrderLoader;
    private final OrderStatusLoader orderStatusLoader;
    private final RestaurantLoader restaurantLoader;
    private final CartDataProvider cartDataProvider;
    /**
     * Every subscription in this class is made through it, and onStop, onDestroy and onRefresh
     * call its clear.
     */
    private final SchedulingBase scheduler;
    private final ResourceProvider resources;
    private final DeliveryDataLoader deliveryDataLoader;
    private final AppRaterUseCase appRaterUseCase;
    private final FlagResolver flagResolver;
    private final DonateStateUseCase donateStateUseCase;
    private final OrderTrackingUseCase orderTrackingUseCase;
    private final ImfBannerProvider imfBannerProvider;
    private final ImfNotificationProvider imfNotificationProvider;
    private final OrderNumberLoader orderNumberLoader;
    private final AnalyticsTracker eventLogger;
    private final EstimatedTimeFormatter estimatedTimeFormatter;
    private final ChatUrlHelper chatUrlHelper;

    /**
     * PublishSubjects hand events only to current subscribers, so anything emitted before the
     * screen subscribes, or while it is unsubscribed, is dropped rather than replayed.
     */
    private final PublishSubject<Notifiable<DriverEventListener>> driverEvents = PublishSubject.create();
    private final PublishSubject<Notifiable<OrderEventListener>> orderEvents = PublishSubject.create();
    private final PublishSubject<Notifiable<MapEventListener>> mapEvents = PublishSubject.create();
    private final PublishSubject<Notifiable<StatusEventListener>> statusEvents = PublishSubject.create();

    /**
     * Created once per instance; the getters return these same objects, so bindings see every
     * later update.
     */
    private final TrackOrderFlagsObservable statusModel = new TrackOrderFlagsObservable();
    private final OrderDetailsCardViewModel orderDetailsModel = new OrderDetailsCardViewModel();

    final ObservableBoolean loading = new ObservableBoolean(false);
    final Dispatcher<Listener> emptyListener = new Dispatcher<>();
    final Dispatcher<Navigator> navigator = new Dispatcher<>();

    /**
     * Null until init finds an id; in that case onStart opens the account screen instead of
     * tracking.
     */
    private String orderId;
    private GHSICartDataModel cart;
    private GHSIRestaurantDataModel restaurant;
    private ReceiptLaunchSource launchReason;
    /**
     * Stays DELIVERY when neither the order status row nor the cart names a type.
     */
    private FulfillmentType orderType = FulfillmentType.DELIVERY;
    /**
     * Starts as ORDER_SENT and is replaced on every tracking state. Its analytics code goes into
     * the view, status and error events.
     */
    private OrderProgressStage stage = OrderProgressStage.ORDER_SENT;
    /**
     * Set on the first delivered state, so the rater check runs at most once per instance even
     * though delivered states keep arriving.
     */
    private boolean appRaterChecked;

    TrackOrderActions(TrackingEvents trackingEvents,
                      PastOrderLoader pastOrderLoader,
                      OrderStatusLoader orderStatusLoader,
                      RestaurantLoader restaurantLoader,
                      CartDataProvider cartDataProvider,
                      SchedulingBase scheduler,
                      ResourceProvider resources,
                      DeliveryDataLoader deliveryDataLoader,
                      AppRaterUseCase appRaterUseCase,
                      FlagResolver flagResolver,
                      DonateStateUseCase donateStateUseCase,
                      OrderTrackingUseCase orderTrackingUseCase,
                      ImfBannerProvider imfBannerProvider,
                      ImfNotificationProvider imfNotificationProvider,
                      OrderNumberLoader orderNumberLoader,
                      AnalyticsTracker eventLogger,
                      EstimatedTimeFormatter estimatedTimeFormatter,
                      ChatUrlHelper chatUrlHelper) {
        super(resources, true);
        this.trackingEvents = trackingEvents;
        this.pastOrderLoader = pastOrderLoader;
        this.orderStatusLoader = orderStatusLoader;
        this.restaurantLoader = restaurantLoader;
        this.cartDataProvider = cartDataProvider;
        this.scheduler = scheduler;
        this.resources = resources;
        this.deliveryDataLoader = deliveryDataLoader;
        this.appRaterUseCase = appRaterUseCase;
        this.flagResolver = flagResolver;
        this.donateStateUseCase = donateStateUseCase;
        this.orderTrackingUseCase = orderTrackingUseCase;
        this.imfBannerProvider = imfBannerProvider;
        this.imfNotificationProvider = imfNotificationProvider;
        this.orderNumberLoader = orderNumberLoader;
        this.eventLogger = eventLogger;
        this.estimatedTimeFormatter = estimatedTimeFormatter;
        this.chatUrlHelper = chatUrlHelper;
    }

    public TrackOrderFlagsObservable getStatusModel() {
        return statusModel;
    }

    /** The ETA card binds the same object that holds the tracking state. */
    public TrackOrderActions getEtaModel() {
        return this;
    }

    public OrderDetailsCardViewModel getOrderDetailsModel() {
        return orderDetailsModel;
    }

    public Observable<Notifiable<DriverEventListener>> getDriverEvents() {
        return driverEvents;
    }

    public Observable<Notifiable<OrderEventListener>> getOrderEvents() {
        return orderEvents;
    }

    public Observable<Notifiable<MapEventListener>> getMapEvents() {
        return mapEvents;
    }

    public Observable<Notifiable<StatusEventListener>> getStatusEvents() {
        return statusEvents;
    }

    /**
     * The order comes from the deep link, else from the order status row, else from the cart that
     * was just checked out.
     */
    public void init(String deepLinkOrderId, OrderStatusAdapterModel orderStatusModel, GHSICartDataModel cartDataModel,
                     GHSIRestaurantDataModel restaurantDataModel, ReceiptLaunchSource launchReason) {
        this.cart = cartDataModel;
        this.restaurant = restaurantDataModel;
        this.launchReason = launchReason;
        // An order just placed from the cart clears the cart, as the receipt does.
        if (ReceiptLaunchSource.isLaunchedFromCart(launchReason)) {
            // Runs the cart-clearing use case through the scheduler without waiting for it before
            // the id is chosen.
            scheduler.subscribeCompletableUseCase(cartDataProvider);
        }
        // A non-blank deep link id wins even when a status row or cart is also given, and only the
        // status row branch takes a type. A deep link "A" with a row for "B" tracks "A" with the
        // default or cart type.
        if (StringUtils.isNotBlank(deepLinkOrderId)) {
            orderId = deepLinkOrderId;
        } else if (orderStatusModel != null && orderStatusModel.getPastOrderData() != null) {
            orderId = orderStatusModel.getPastOrderData().getOrderId();
            // This type from the row can still be replaced by the cart's type just below.
            orderType = orderStatusModel.getOrderType();
        } else if (cartDataModel != null) {
            orderId = cartDataModel.getOrderId();
        }
        // A cart with a type overrides whatever type was chosen above, whichever source supplied
        // the id.
        if (cartDataModel != null && cartDataModel.getOrderType() != null) {
            orderType = cartDataModel.getOrderType();
        }
        setPickup(orderType == FulfillmentType.PICKUP);
        // Loading stays on until the first tracking state or an error turns it off.
        setLoading(true);
        // Without a restaurant here, the first tracking state that carries one supplies it
        // instead.
        if (restaurantDataModel != null) {
            showRestaurant(restaurantDataModel);
            trackingEvents.trackOrderStatusView(restaurantDataModel, orderType, stage.getAnalyticsCode(), false);
        }
    }

    public void onStart() {
        // Nothing can be tracked without an id, so the screen is sent to the account and no
        // request is made.
        if (orderId == null) {
            orderEvents.onNext(OrderEventListener::openMyAccount);
            return;
        }
        // The polling retries every failure, so the order is looked up once first: one that can't
        // be tracked (e.g. no such order) shows its error.
        scheduler.subscribeSingleWithHandlers(orderStatusLoader.execute(orderId), status -> {
            // The looked-up status itself is not used. Success only starts the tracking stream and
            // then the thank-you extras, while failure goes to onTrackingError.
            observeTracking();
            showStatusEvents();
        }, this::onTrackingError);
    }

    /**
     * The thank-you in-app banner and notification (only when one is held for that location), the
     * referral footer (hidden without the referral flag) and donate the change, as the receipt shows it.
     */
    private void showStatusEvents() {
        // The banner is emitted only when the provider returns a present Option, so getUnsafe
        // below always has a value.
        scheduler.subscribeParamSingle(imfBannerProvider, IMFVariant.create(IMFDisplayLocation.THANK_YOU, IMFMessageType.BANNER),
                banner -> {
                    if (banner.isSome()) {
                        final IMFBannerDataModel model = polanski.option.OptionUnsafe.getUnsafe(banner);
                        statusEvents.onNext(listener -> listener.showImfBanner(model));
                    }
                });
        // The notification result is emitted as received, with no presence check.
        scheduler.subscribeParamSingle(imfNotificationProvider, IMFVariant.create(IMFDisplayLocation.THANK_YOU, IMFMessageType.NOTIFICATION),
                model -> statusEvents.onNext(listener -> listener.showImfNotification(model)));
        if (!flagResolver.getBoolean(FeatureFlag.REFER_A_FRIEND)) {
            statusEvents.onNext(StatusEventListener::hideReferralFooter);
        }
        // Without a cart the donation total is 0; the second parameter is a localised donate
        // content string.
        DonateStateUseCase.DonateParams params = DonateStateUseCase.DonateParams.create(cart == null ? 0 : cart.getDonationTotal(),
                resources.getString(R.string.cms_contentful_donate_the_change));
        // Every donate state the flowable emits is forwarded, not just the first.
        scheduler.subscribeFlowable(donateStateUseCase.observeDonateState(params), new ObserverAdapter<DonateStateUseCase.DonateViewState>() {
            @Override
            public void onNext(DonateStateUseCase.DonateViewState state) {
                statusEvents.onNext(listener -> showDonateState(state, listener));
            }
        });
    }

    private static void showDonateState(DonateStateUseCase.DonateViewState state, StatusEventListener listener) {
        // SHOW_OPT_IN, SHOW_OPTED_IN and SHOW_DONATED each show their own copy, and every other
        // state hides the module.
        switch (state.state()) {
            case SHOW_OPT_IN:
                listener.showDonateTheChange(state.donateContentType().optInModuleBodyCopy());
                break;
            case SHOW_OPTED_IN:
                listener.showDonateTheChangeLearnMore(state.donateContentType().optedInDialogSuccessBodyCopy());
                break;
            case SHOW_DONATED:
                // Only the donated state passes an amount, along with the summary copy, the
                // charity name and its URL.
                listener.showDonatedTheChange(state.donationAmount(), state.donateContentType().orderSummaryModuleBodyCopy(),
                        state.donateContentType().charityName(), state.donateContentType().charityUrl());
                break;
            default:
                listener.hideDonateTheChange();
        }
    }

    private void observeTracking() {
        // The request is built from orderId and the cart as they are at subscription time. Each
        // state goes to onTrackingState and an error to onTrackingError.
        scheduler.subscribeFlowable(
                orderTrackingUseCase.observeOrderTracking(OrderTrackingUseCase.TrackingRequest.of(orderId, cart)),
                new TrackingSubscriber());
    }

    public void onStop() {
        // After this, tracking resumes only when onStart runs again.
        scheduler.clear();
    }

    public void onDestroy() {
        scheduler.clear();
    }

    /** Pull to refresh starts the polling again from a fresh request. */
    public void onRefresh() {
        // Clears the scheduler, shows loading again and repeats onStart, so a refresh goes through
        // the same single lookup and error path as the first start.
        scheduler.clear();
        setLoading(true);
        onStart();
    }

    /** The error state's action asks for the order status again. */
    public void onActionTextClicked() {
        onRefresh();
    }

    public void messageDriver() {
        // In this class the courier phone is set only by showCourier's number lookup; until it
        // answers, the blank number sends the error event.
        final String phone = getCourierPhone();
        if (StringUtils.isBlank(phone)) {
            driverEvents.onNext(DriverEventListener::showMessageDriverError);
        } else {
            driverEvents.onNext(listener -> listener.textDriver(phone));
        }
    }

    public void callDriver() {
        final String phone = getCourierPhone();
        if (StringUtils.isBlank(phone)) {
            driverEvents.onNext(DriverEventListener::showCallDriverError);
        } else {
            driverEvents.onNext(listener -> listener.dialDriver(phone));
        }
    }

    public void onDriverContacted(boolean contacted) {
        // Only a contact the view reports as made is tracked.
        if (contacted) {
            trackingEvents.trackContactDriver(orderId);
        }
    }

    public void onDonateClicked() {
        trackingEvents.trackDonateLearnMore();
    }

    public void onCourierClick(String courierName, String courierImageUrl) {
        // The phone may still be null here, and the popup receives it as is.
        final String phone = getCourierPhone();
        final String id = orderId;
        driverEvents.onNext(listener -> listener.showContactDriverPopup(courierName, phone, id, courierImageUrl));
    }

    /** The footer opens the contact-us page for help with the order. */
    public void onFooterTextClick() {
        // The base URL and the contact-us path are joined with no separator added, so one of them
        // must supply it.
        final String url = String.format("%s%s", resources.getString(R.string.external_url_base), chatUrlHelper.getContactUsUrl());
        orderEvents.onNext(listener -> listener.showContactUs(url));
    }

    /** Orders are cancelled through contact us. */
    public void onCancelOrderClick() {
        onFooterTextClick();
    }

    /** The primary button calls the restaurant, as its label says. */
    public void onPrimaryButtonClick() {
        // The phone may be null. The dial event is sent even without a restaurant, which only
        // skips the analytics call.
        final String phone = getRestaurantPhone();
        if (restaurant != null) {
            trackingEvents.trackCallRestaurant(restaurant.getRestaurantId(), phone, getPrimaryButtonText(), false);
        }
        orderEvents.onNext(listener -> listener.dialRestaurant(phone));
    }

    private void showRestaurant(GHSIRestaurantDataModel restaurant) {
        // Null names become empty strings for both the title and the pickup marker.
        orderDetailsModel.setTitle(StringUtils.nullToEmpty(restaurant.getRestaurantName()));
        orderDetailsModel.setImage(restaurant.getBackgroundMediaImage());
        setRestaurantPhone(restaurant.getRestaurantPhoneNumber());
        // Only pickups with both coordinates non-blank get the pickup map. orderType must already
        // be final here, and it is in both init and onTrackingState before this call.
        if (orderType == FulfillmentType.PICKUP
                && StringUtils.isNotBlank(restaurant.getLatitude()) && StringUtils.isNotBlank(restaurant.getLongitude())) {
            final CourierMarker marker = CourierMarker.create(restaurant.getLatitude(), restaurant.getLongitude(),
                    R.drawable.ic_map_pin_selected, StringUtils.nullToEmpty(restaurant.getRestaurantName()));
            mapEvents.onNext(listener -> listener.showPickupMap(marker));
        }
    }

    private void onTrackingState(OrderTrackingUseCase.TrackingState state) {
        // Every state turns loading off and hides any error shown earlier.
        setLoading(false);
        orderEvents.onNext(OrderEventListener::hideError);
        // A state's cart replaces the held cart, and the cart's type, when present, updates pickup
        // mode.
        if (state.getCart() != null) {
            cart = state.getCart();
            if (cart.getOrderType() != null) {
                orderType = cart.getOrderType();
                setPickup(orderType == FulfillmentType.PICKUP);
            }
        }
        // The restaurant is taken once, either from init or from the first state carrying one.
        // Later ones are ignored, so the title, image and pickup map are not redrawn.
        if (state.getRestaurant() != null && restaurant == null) {
            restaurant = state.getRestaurant();
            showRestaurant(restaurant);
        }
        GHSIOrderStatusDataModel orderStatus = state.getOrderStatus();
        stage = stageOf(orderStatus);
        setOrderStatus(stage);
        setStatusDescription(resources.getString(titleOf(stage)));
        setStatusTexts(stepTimes(orderStatus));
        showCourier(orderStatus.getDeliveryTrackingInfo());
        // The ETA is formatted against the current clock on each state, so it moves as new states
        // arrive.
        setEtaText(estimatedTimeFormatter.formatEstimate(orderStatus, System.currentTimeMillis()));
        // A blank phone in the status keeps the restaurant phone set earlier.
        if (StringUtils.isNotBlank(orderStatus.getRestaurantPhone())) {
            setRestaurantPhone(orderStatus.getRestaurantPhone());
        }
        setPhoneUnavailable(!orderStatus.isContactable());
        if (restaurant != null) {
            trackingEvents.trackOrderStatus(restaurant.getRestaurantId(), stage.getAnalyticsCode(), false);
        }
        // Delivered triggers the app rater check, which guards itself against running twice.
        if (stage == OrderProgressStage.DELIVERED) {
            checkAppRater();
        }
    }

    /** The latest order event decides the stage; an order without events counts as sent. */
    private static OrderProgressStage stageOf(GHSIOrderStatusDataModel orderStatus) {
        // For events [e1, e2, e3], the stage comes from e3's type, because list order is taken as
        // time order.
        List<GHSIOrderEvent> events = orderStatus.getOrderEvents();
        if (events == null || events.isEmpty()) {
            return OrderProgressStage.ORDER_SENT;
        }
        OrderStatus status = OrderStatus.fromString(events.get(events.size() - 1).getOrderEventType());
        return OrderProgressStage.createFromOrderStatus(status);
    }

    /** The current stage's header, as the order status screen names it. */
    private int titleOf(OrderProgressStage stage) {
        // DELIVERED and any stage not listed use the resource from getDeliveredStepSubtextRes.
        switch (stage) {
            case ORDER_SENT:
                return R.string.order_tracking_unconfirmed_header;
            case IN_THE_WORKS:
                return R.string.order_tracking_confirmed_header;
            case ON_THE_WAY:
                return R.string.order_tracking_out_for_delivery_header;
            default:
                return getDeliveredStepSubtextRes();
        }
    }

    /** Each reached step reads the time of the first event that reached it. */
    private static Map<OrderProgressStage, String> stepTimes(GHSIOrderStatusDataModel orderStatus) {
        // Two events of the same stage at t2 and t3 keep t2. A null event list gives an empty map,
        // and a null time becomes an empty string.
        Map<OrderProgressStage, String> times = new EnumMap<>(OrderProgressStage.class);
        List<GHSIOrderEvent> events = orderStatus.getOrderEvents();
        if (events == null) {
            return times;
        }
        for (GHSIOrderEvent event : events) {
            OrderProgressStage step = OrderProgressStage.createFromOrderStatus(OrderStatus.fromString(event.getOrderEventType()));
            if (!times.containsKey(step)) {
                times.put(step, StringUtils.nullToEmpty(event.getOrderEventTime()));
            }
        }
        return times;
    }

    /**
     * A delivery out for delivery carries its courier: named on the screen, reachable through the
     * phone bridge when the driver-contact flag is on, and moving along its recent locations on the
     * delivery map, from the restaurant.
     */
    private void showCourier(V2OrderStatusDTO.DeliveryTrackingInfo info) {
        // A null info or courier marks no courier assigned and stops, so below this info is known
        // to be non-null.
        final V2OrderStatusDTO.Courier courier = info == null ? null : info.getCourier();
        setHasCourierAssigned(courier != null);
        if (courier == null) {
            return;
        }
        setCourierName(courier.getName());
        setCourierImageUrl(courier.getPhotoUrl());
        final boolean contact = flagResolver.getBoolean(FeatureFlag.ORDER_TRACKING_DRIVER_CONTACT);
        setShowCourierPhone(contact);
        // The number is fetched only while no phone is held, and setCourierPhone stores it when
        // the lookup answers.
        if (contact && getCourierPhone() == null) {
            scheduler.subscribeParamSingle(orderNumberLoader, orderId, this::setCourierPhone);
        }
        final List<AnimatedMapMarker> route = new ArrayList<>();
        // Each marker gets an equal share of the reported duration in milliseconds: 30 seconds
        // over 4 locations gives 30000 / 4 = 7500 ms. An empty list adds no markers and never
        // reaches the division.
        for (V2OrderStatusDTO.CourierLocation location : info.getRecentCourierLocations()) {
            route.add(AnimatedMapMarker.create(location.getLatitude(), location.getLongitude(),
                    TravelMode.fromString(courier.getVehicleType()).getMapIcon(),
                    info.getLocationsDurationSeconds() * 1000 / info.getRecentCourierLocations().size()));
        }
        // The map needs both a route and a restaurant. The restaurant's coordinates are parsed as
        // doubles for the origin, and no courier markers are passed.
        if (!route.isEmpty() && restaurant != null) {
            final com.google.android.gms.maps.model.LatLng origin = new com.google.android.gms.maps.model.LatLng(
                    Double.parseDouble(restaurant.getLatitude()), Double.parseDouble(restaurant.getLongitude()));
            mapEvents.onNext(listener -> listener.showDeliveryMap(Collections.emptyList(), route, origin, false, true));
        }
    }

    /** Asked once per screen, after the order is delivered. */
    private void checkAppRater() {
        if (appRaterChecked) {
            return;
        }
        appRaterChecked = true;
        scheduler.subscribeSingleWithHandlers(appRaterUseCase.execute(), this::onAppRaterResult, this::onAppRaterError);
    }

    private void onAppRaterResult(AppRaterUseCase.Result result) {
        // Only a positive result shows the prompt, with the URI the use case returns.
        if (result.shouldRate()) {
            final Uri uri = result.uri();
            orderEvents.onNext(listener -> listener.showAppRater(uri));
        }
    }

    /** The rating prompt is optional, so a failed check shows nothing. */
    private void onAppRaterError(Throwable error) {
    }

    private void onTrackingError(Throwable error) {
        // Reached from both the single lookup in onStart and the tracking subscriber. The error is
        // converted to an ApiError for the view and tracked with the current stage's code.
        setLoading(false);
        final ApiError apiError = ApiError.fromThrowable(error);
        orderEvents.onNext(listener -> listener.showError(apiError));
        trackingEvents.trackOrderError(stage.getAnalyticsCode());
    }

    /**
     * Hands each state and error back to the enclosing instance for as long as the tracking
     * subscription lasts.
     */
    private class TrackingSubscriber extends DisposableSubscriber<OrderTrackingUseCase.TrackingState> {
        @Override
        public void onNext(OrderTrackingUseCase.TrackingState state) {
            onTrackingState(state);
        }

        @Override
        public void onError(Throwable error) {
            onTrackingError(error);
        }

        /**
         * A completed stream leaves the last state on screen and resets nothing.
         */
        @Override
        public void onComplete() {
        }
    }

    /** Passes one notification at a time to whoever observes it. */
    static final class Dispatcher<T> {
        /**
         * A PublishSubject, so notifications dispatched with no observer are lost.
         */
        private final PublishSubject<Notifiable<T>> events = PublishSubject.create();

        void dispatch(Notifiable<T> notifiable) {
            events.onNext(notifiable);
        }

        Observable<Notifiable<T>> observe() {
            return events;
        }
    }

    /** Text entered on the screen; subclasses route it to the navigator or the empty listener. */
    abstract class TextCallback {
        public abstract void onTextChanged(String text);
    }

    public interface Listener {
        void onEmptyLocation();

        void onEmptyQuery();
    }

    public interface Navigator {
        void showLocation(String location);

        void showQuery(String query);
    }

    /**
     * Receives events from messageDriver, callDriver and onCourierClick.
     */
    public interface DriverEventListener {
        void showMessageDriverError();

        void showCallDriverError();

        void dialDriver(String phoneNumber);

        void textDriver(String phoneNumber);

        void showContactDriverPopup(String driverName, String driverPhone, String orderId, String driverPhotoUrl);
    }

    /**
     * In this class it carries the error show and hide, the account fallback, the contact-us URL,
     * the app rater URI and the restaurant dial.
     */
    public interface OrderEventListener {
        void showError(ApiError apiError);

        void hideError();

        void showContactUs(String url);

        void showSurvey(String modalId, boolean forceOnLaunch, long delay, String orderId, boolean testing);

        void showAppRater(Uri driverPhotoUri);

        void openPastOrder(String orderId);

        void openPastOrderFromCart(GHSIRestaurantDataModel restaurantDataModel, GHSICartDataModel cartDataModel);

        void dialRestaurant(String phoneNumber);

        void openMyAccount();

        void openDirections(String latitude, String longitude, String address);
    }

    /**
     * showDeliveryMap is emitted by showCourier and showPickupMap by showRestaurant.
     */
    public interface MapEventListener {
        void showDeliveryMap(List<CourierMarker> courierMarkers, List<AnimatedMapMarker> routeMarkers,
                             com.google.android.gms.maps.model.LatLng origin, boolean courierIsPickup, boolean animateCamera);

        void showPickupMap(CourierMarker pickUpMarker);
    }

    /**
     * Fed by showStatusEvents, which runs only after the first status lookup succeeds.
     */
    public interface StatusEventListener {
        void showImfBanner(IMFBannerDataModel model);

        void showImfNotification(IMFNotificationDataModel model);

        void hideReferralFooter();

        void showDonateTheChange(String formattedAmount);

        void showDonateTheChangeLearnMore(String formattedAmount);

        void showDonatedTheChange(int totalAmountToDonate, String orderDeliveredMessage, String learnMoreLink,
                                  String donateTheChangeLink);

        void hideDonateTheChange();
    }
}

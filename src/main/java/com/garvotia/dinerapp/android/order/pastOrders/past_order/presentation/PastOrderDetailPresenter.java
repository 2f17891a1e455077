/*
 * Drives a past-order detail screen: it loads an order by id (or takes a restaurant and cart
 * directly), loads that order's restaurant, and pushes each result both straight into a
 * PastOrderViewModel and, as callbacks taking a PastOrderDetailView or PastOrderErrorView, onto
 * viewSubject and errorSubject. A load by id runs through PastOrderLoadObserver, which stores the
 * order, its action, next order time and review state, then starts the restaurant load and a
 * stream of review updates handled by PastOrderEventObserver. Those stored fields feed the later
 * refresh calls and resolveAction. start should run before any restaurant is bound, because
 * restaurantIdSubject is a PublishSubject and ids emitted with no subscriber reach no analytics
 * call.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.base.model.OrderAction;
import com.garvotia.dinerapp.android.order.pastOrders.base.model.OrderCapability;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PastOrderRepository;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrderMapper;
import com.garvotia.dinerapp.android.track_order.RestaurantLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;

public class PastOrderDetailPresenter {

    /**
     * Filled directly at every load step, separately from the PastOrderDetailView callbacks sent
     * through viewSubject.
     */
    private final PastOrderViewModel view;
    /**
     * Receives the meal-detail view event for each bound restaurant id and the rating click.
     */
    private final PastOrdersAnalytics navigator;
    /**
     * Go by the types, not the names: repository is the PastOrderMapper that loads an order by id,
     * and reviewRepository is the PastOrderRepository whose fetchPastOrder streams review updates.
     */
    private final PastOrderRepository reviewRepository;
    private final RestaurantLoader restaurantRepository;
    private final PastOrderMapper repository;

    private final SchedulingBase executor;
    /**
     * Holds only the subscription made in start; clear in onStop leaves it usable, so start can
     * subscribe again.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final ResourceProvider resourceProvider;

    /**
     * Set by reorder's direct path or by a successful restaurant load and null until then;
     * bindRestaurant, getRestaurant and the refresh callbacks read it.
     */
    private GHSIRestaurantDataModel restaurant;
    /**
     * Non-null only after PastOrderLoadObserver succeeds; refresh uses that to choose between
     * order actions and the menu.
     */
    private GHSIPastOrderDataModel pastOrder;
    /**
     * Starts as "" rather than null, so displayRestaurantId has a value to send even before any
     * order or restaurant is bound.
     */
    private String restaurantId = "";
    private String orderToken;
    private OrderAction reorderStatus;
    /**
     * Keeps the value from the order load; review updates rebind the rating on the view model but
     * never change this field, so onReviewClicked keeps checking the loaded state.
     */
    private GHSIOrderReviewDataModel.GHSOrderReviewState reviewState;

    /**
     * Each restaurant id emitted here goes to navigator.trackMealDetailView while the subscription
     * from start is live.
     */
    private final io.reactivex.subjects.Subject<String> restaurantIdSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * A subscriber sees only callbacks sent after it subscribed, so a refresh method must be
     * called again once a new view has subscribed.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<PastOrderDetailView>> viewSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Notifiable<PastOrderErrorView>> errorSubject = io.reactivex.subjects.PublishSubject.create();

    PastOrderDetailPresenter(PastOrderViewModel view,
                             PastOrderMapper pastOrderMapper,
                             RestaurantLoader restaurantLoader,
                             PastOrderRepository reviewUseCase,
                             SchedulingBase executor,
                             PastOrdersAnalytics navigator,
                             ResourceProvider resourceProvider) {
        this.view = view;
        this.repository = pastOrderMapper;
        this.restaurantRepository = restaurantLoader;
        this.reviewRepository = reviewUseCase;
        this.executor = executor;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Calling start twice adds a second subscription, and each bound id would then be tracked
     * twice.
     */
    public void start() {
        disposables.add(restaurantIdSubject.subscribe(navigator::trackMealDetailView));
    }

    /**
     * A non-blank orderId wins and the restaurant and order arguments are ignored; with no id,
     * both must be non-null or the call does nothing. The direct path binds synchronously, hides
     * the rating action, shows DIRECT_TO_MENU with no order time and leaves pastOrder null.
     */
    public void reorder(String orderId, GHSIRestaurantDataModel restaurant, GHSICartDataModel order) {
        if (StringUtils.isNotBlank(orderId)) {
            loadPastOrder(orderId);
        } else if (restaurant != null && order != null) {
            // Assigned before bindRestaurant, which reads this field rather than its argument for
            // the phone-suppression check.
            this.restaurant = restaurant;
            updateRestaurantId(restaurant);
            bindRestaurant(restaurant);
            view.bindOrder(order);
            view.setRateActionVisible(false);
            view.bindActionState(OrderCapability.DIRECT_TO_MENU, null);
            viewSubject.onNext((Notifiable<PastOrderDetailView>) PastOrderDetailPresenter::hideLoading);
            view.setLoading(false);
        }
    }

    /**
     * Static so it can be passed as a method reference wherever a Notifiable that hides loading is
     * needed.
     */
    private static void hideLoading(PastOrderDetailView view) {
        view.setLoading(false);
    }

    private void updateRestaurantId(GHSIRestaurantDataModel pastOrderRestaurant) {
        // Passes the id through nullToEmpty, the same way the order load does.
        this.restaurantId = StringUtils.nullToEmpty(pastOrderRestaurant.getRestaurantId());
    }

    private void loadPastOrder(String orderId) {
        // Not added to disposables; only the executor holds this subscription.
        executor.subscribeSingle(repository.execute(orderId), new PastOrderLoadObserver());
    }

    /**
     * Called only after a successful order load, with the order's restaurant id as is, not passed
     * through nullToEmpty.
     */
    private void loadRestaurant(String restaurantId) {
        executor.subscribeSingle(
                restaurantRepository.execute(restaurantId),
                new io.reactivex.observers.DisposableSingleObserver<GHSIRestaurantDataModel>() {

                    @Override
                    protected void onStart() {
                        // RxJava calls onStart once on subscription, so loading shows before any
                        // result arrives.
                        viewSubject.onNext((Notifiable<PastOrderDetailView>) detailView -> detailView.setLoading(true));
                        view.setLoading(true);
                    }

                    @Override
                    public void onSuccess(GHSIRestaurantDataModel restaurantDataModel) {
                        // Loading is cleared on both success and error, and before the restaurant
                        // is bound.
                        viewSubject.onNext((Notifiable<PastOrderDetailView>) PastOrderDetailPresenter::hideLoading);
                        view.setLoading(false);
                        // Assigned before bindRestaurant, which reads the field for phone
                        // suppression.
                        restaurant = restaurantDataModel;

                        updateRestaurantId(restaurant);

                        bindRestaurant(restaurantDataModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewSubject.onNext((Notifiable<PastOrderDetailView>) PastOrderDetailPresenter::hideLoading);
                        view.setLoading(false);
                        handleError(e);
                    }
                }
        );
    }

    private void bindRestaurant(GHSIRestaurantDataModel restaurantDataModel) {
        // The title is address1 followed directly by address2 with nothing between them; a blank
        // part adds nothing, so two blank parts give an empty title. A formatted phone X becomes
        // the subtitle " • X".
        final String phone = PhoneFormatter.format(restaurantDataModel.getRestaurantPhoneNumber());

        final String address1 = restaurantDataModel.getRestaurantAddress().getAddress1();
        final String address2 = restaurantDataModel.getRestaurantAddress().getAddress2();
        final String address = (StringUtils.isNotBlank(address1) ? address1 : "") +
                (StringUtils.isNotBlank(address2) ? address2 : "");
        view.setHeaderTitle(address);
        // When phone contact is suppressed, setSubtitle is not called, so a subtitle set earlier
        // stays in place.
        if (!restaurant.isPhoneContactSuppressed()) {
            final String restaurantPhoneLink = " • " + phone;
            view.setSubtitle(restaurantPhoneLink);
        }
        // Emitted only after the header is filled, and feeds the analytics subscription made in
        // start.
        restaurantIdSubject.onNext(restaurantDataModel.getRestaurantId());
    }

    public PastOrderViewModel getView() {
        return view;
    }

    public GHSIRestaurantDataModel getRestaurant() {
        return restaurant;
    }

    public io.reactivex.Observable<Notifiable<PastOrderDetailView>> getViewStates() {
        return viewSubject;
    }

    public io.reactivex.Observable<Notifiable<PastOrderErrorView>> getErrorStates() {
        return errorSubject;
    }

    private void handleError(Throwable error) {
        // Any other throwable, for example an IOException, is reported as ERROR_CODE_UNKNOWN and
        // its own details are dropped.
        final ApiError apiError = error instanceof ApiError ?
                (ApiError) error : ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN);
        // An error view that subscribes after this emission never sees the error.
        errorSubject.onNext((Notifiable<PastOrderErrorView>)  e-> notifyError(apiError, e));
    }

    private static void notifyError(ApiError error, PastOrderErrorView view) {
        view.showError(error);
    }

    /**
     * After a stop, start must run again before restaurant ids are tracked.
     */
    public void onStop() {
        executor.clear();
        disposables.clear();
    }

    public void onReviewClicked() {
        // Only AVAILABLE, EXPIRED and QUIT show the order; any other state, including null when no
        // order was loaded, only records the click, which is tracked in every case.
        if
        (
            reviewState == GHSIOrderReviewDataModel.GHSOrderReviewState.AVAILABLE
            || reviewState == GHSIOrderReviewDataModel.GHSOrderReviewState.EXPIRED
            || reviewState == GHSIOrderReviewDataModel.GHSOrderReviewState.QUIT
        )
        {
            viewSubject.onNext((Notifiable<PastOrderDetailView>) this::displayPastOrder);
        }
        navigator.trackSubmitRatingsClick();
    }

    /**
     * Reads pastOrder when the subscriber runs the callback, not when the callback is emitted.
     */
    private void displayPastOrder(PastOrderDetailView view) {
        view.showPastOrder(pastOrder);
    }

    private void displayRestaurantId(PastOrderDetailView view) {
        view.showRestaurantId(restaurantId);
    }

    public void refreshRestaurantId() {
        // Like the other refresh methods, the callback reads its field when it runs, so it
        // reflects any load that finished before then.
        viewSubject.onNext((Notifiable<PastOrderDetailView>) this::displayRestaurantId);
    }

    /**
     * Re-sends restaurantId, which is "" until an order or a restaurant is bound.
     */
    public void onResume() {
        refreshRestaurantId();
    }

    private void displayOrderHeader(PastOrderDetailView view) {
        view.showOrderHeader(pastOrder);
    }

    /**
     * The header receives pastOrder, which is null after reorder's direct path or before an order
     * load succeeds.
     */
    public void refreshOrderHeader() {
        viewSubject.onNext((Notifiable<PastOrderDetailView>) this::displayOrderHeader);
    }

    /**
     * The choice rests on pastOrder alone: after a successful order load it shows the order
     * actions, otherwise the menu of the bound restaurant.
     */
    public void refresh() {
        if (pastOrder != null) {
            viewSubject.onNext((Notifiable<PastOrderDetailView>) this::displayOrderActions);
        }
        else {
            viewSubject.onNext((Notifiable<PastOrderDetailView>) this::displayRestaurantForMenu);
        }
    }

    private void displayOrderActions(PastOrderDetailView view) {
        // The capability is recomputed from reorderStatus on each call instead of reusing the one
        // bound at load time.
        view.showOrderActions(pastOrder, restaurant, orderToken, resolveAction(pastOrder));
    }

    private void displayRestaurantForMenu(PastOrderDetailView view) {
        // Takes the id from restaurant rather than from restaurantId, so restaurant must be set
        // when the callback runs.
        view.showRestaurantForMenu(restaurant.getRestaurantId());
    }

    /**
     * Resolves reorder action between supplied order and generates {@link OrderCapability}.
     *
     * @return action associated with the order.
     */
    private OrderCapability resolveAction(GHSIPastOrderDataModel order) {
        // Checked in order: UNAVAILABLE wins regardless of items; the three other statuses also
        // need items and canReorder; anything else falls back on the restaurant id. Example:
        // PREORDER with no items falls through to give DIRECT_TO_MENU when the order has a
        // restaurant id, and NO_CAPABILITY_AVAILABLE when that id is null.
        if (reorderStatus == OrderAction.UNAVAILABLE) {
            return OrderCapability.RESTAURANT_CLOSED;
        } else if (reorderStatus == OrderAction.REORDER &&
                order.hasOrderItems() && order.canReorder()) {
                return OrderCapability.REORDERABLE;
        } else if (reorderStatus == OrderAction.PREORDER &&
                order.hasOrderItems() && order.canReorder()) {
                return OrderCapability.PREORDERABLE;
        } else if (reorderStatus == OrderAction.CLOSED_CAN_PREORDER &&
                order.hasOrderItems() && order.canReorder()) {
            return OrderCapability.RESTAURANT_CLOSED_CAN_PREORDER;
        } else if (order.getRestaurantId() == null){
            return OrderCapability.NO_CAPABILITY_AVAILABLE;
        } else {
            return OrderCapability.DIRECT_TO_MENU;
        }
    }

    /**
     * Writes the presenter's order state, so refresh and onReviewClicked act on the order only
     * after its onSuccess has run.
     */
    private class PastOrderLoadObserver extends io.reactivex.observers.DisposableSingleObserver<PastOrderMapper.PastOrderItem> {

        @Override
        protected void onStart() {
            viewSubject.onNext((Notifiable<PastOrderDetailView>) detailView -> detailView.setLoading(true));
            view.setLoading(true);
        }

        @Override
        public void onSuccess(PastOrderMapper.PastOrderItem item) {
            pastOrder = item.order;
            reorderStatus = item.action;
            orderToken = item.nextOrderTime;
            reviewState = item.reviewState;
            // The order names its restaurant, so its menu opens even before (or without) the
            // restaurant load.
            restaurantId = StringUtils.nullToEmpty(pastOrder.getRestaurantId());
            // The logo is requested at the header's square size, with each dimension rounded to a
            // whole number (47.5 becomes 48).
            GHSCloudinaryMediaImage restaurantMediaImage = item.getOrder().getRestaurantMediaImage();
            if (restaurantMediaImage != null) {
                int restaurantImageWidth =
                        Math.round(resourceProvider.getDimension(R.dimen.restaurant_header_view_logo_square_width));
                int restaurantImageHeight =
                        Math.round(resourceProvider.getDimension(R.dimen.restaurant_header_view_logo_square_height));

                view.setReference(restaurantMediaImage.getMediaImageUrl(restaurantImageWidth,
                        restaurantImageHeight, GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL));
            } else {
                // setReference is called on every successful load, with null when the order has no
                // image.
                view.setReference(null);
            }
            PastOrderDetailPresenter.this.view.bindOrder(item.order);
            PastOrderDetailPresenter.this.view.bindRating(item.ratingValue, item.reviewState);
            // Uses the reorderStatus stored just above; the restaurant load that follows does not
            // change this action, even if it fails.
            PastOrderDetailPresenter.this.view.bindActionState(resolveAction(pastOrder), item.nextOrderTime);
            loadRestaurant(pastOrder.getRestaurantId());
            // Observes review updates for this order.
            executor.subscribeFlowable(
                    reviewRepository.fetchPastOrder(pastOrder.getOrderId()),
                    new PastOrderEventObserver());
        }

        @Override
        public void onError(Throwable e) {
            // On failure neither the restaurant load nor the review stream is started.
            viewSubject.onNext((Notifiable<PastOrderDetailView>) PastOrderDetailPresenter::hideLoading);
            view.setLoading(false);
            handleError(e);
        }

    }

    /**
     * Each review update rebinds the note and state on the view model only; it leaves pastOrder
     * and viewSubject alone.
     */
    private class PastOrderEventObserver extends ObserverAdapter<ReviewDataService.PendingReview> {
        @Override
        public void onNext(ReviewDataService.PendingReview pendingReview) {
            view.bindRating(pendingReview.getNote(), pendingReview.getState());
        }
    }

    /**
     * Target of the viewSubject callbacks; each method is called from at least one emit site in
     * the presenter.
     */
    public interface PastOrderDetailView {

        void showPastOrder(GHSIPastOrderDataModel order);

        void showOrderActions(GHSIPastOrderDataModel pastOrder, GHSIRestaurantDataModel restaurant, String orderToken, OrderCapability action);

        void showOrderHeader(GHSIPastOrderDataModel order);

        void showRestaurantId(String id);

        void setLoading(boolean isLoading);

        void showRestaurantForMenu(String restaurantId);
    }

    /**
     * Reached only through the callbacks that handleError puts on errorSubject.
     */
    public interface PastOrderErrorView {
        void showError(ApiError error);
    }
}

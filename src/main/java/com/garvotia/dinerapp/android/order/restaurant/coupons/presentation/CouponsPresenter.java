/*
 * Presenter for the coupons screen. loadCoupons stores the restaurant and pushes the built row
 * list into a replaying stream. onApplyCoupon looks up the cart's restaurant id and, only when it
 * matches the shown restaurant, removes, replaces or adds a coupon through the cart use cases.
 * Replacing and removing first clear the cart's coupon and then reload the rows, after which a
 * replacement adds the new coupon. Progress goes out on a loading stream and outcomes as
 * Notifiable callbacks on an event stream, with analytics tracked after each step.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

import android.support.v4.util.Pair;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponListDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CartHasCouponUseCase;
import com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CartRestaurantIdUseCase;
import com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CouponCartUseCase;
import com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CouponListUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.events.PageViewHit;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CouponsPresenter {

    public interface CouponsView {
        void onError(ApiError error);
        void onCouponToggled(boolean complete);
    }

    private final AnalyticsTracker analytics;
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker networkTracker;
    private final FlowLabelerImpl flowLabeler;
    private final SchedulingBase schedulingBase;
    private final CouponCartUseCase couponCartUseCase;
    private final CartClearAction cartClearAction;
    private final CouponListUseCase couponListUseCase;
    private final CartRestaurantIdUseCase cartRestaurantIdUseCase;
    private final CartHasCouponUseCase cartHasCouponUseCase;
    private final RestaurantAnalyticsMapper restaurantAnalyticsMapper;
    /**
     * Behavior subjects replay their latest value, so a late subscriber still receives the current
     * rows and loading state.
     */
    private final io.reactivex.subjects.Subject<List<CouponItem>> couponItems = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<Boolean> loading = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Publish subject: events emitted while nothing is subscribed are dropped.
     */
    private final io.reactivex.subjects.Subject<Notifiable<CouponsView>> couponEvents = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Set by loadCoupons and read by trackCouponsView and onCouponSelected, so loadCoupons must
     * run first.
     */
    private String restaurantId;
    /**
     * Starts empty and is reused for every row reload after a cart change.
     */
    private List<GHSICouponListDataModel.GHSICouponDataModel> coupons = Collections.emptyList();
    private String brandId;
    /**
     * Carries whether the cart currently has a coupon; cartHasCouponUseCase feeds it and
     * replaceCoupon reads it.
     */
    private final io.reactivex.subjects.Subject<Boolean> removeConfirmed = io.reactivex.subjects.PublishSubject.create();
    /**
     * Carries the cart's restaurant id from cartRestaurantIdUseCase; onApplyCoupon and
     * replaceCoupon both feed it and read it.
     */
    private final io.reactivex.subjects.Subject<String> couponIdSubject = io.reactivex.subjects.PublishSubject.create();

    CouponsPresenter(AnalyticsTracker analytics,
                     com.garvotia.dinerapp.android.utils.network.AnalyticsTracker networkTracker,
                     FlowLabelerImpl flowLabeler,
                     SchedulingBase schedulingBase,
                     CouponCartUseCase couponCartUseCase,
                     CartClearAction cartClearAction,
                     CouponListUseCase couponListUseCase,
                     CartRestaurantIdUseCase cartRestaurantIdUseCase,
                     CartHasCouponUseCase cartHasCouponUseCase,
                     RestaurantAnalyticsMapper restaurantAnalyticsMapper) {
        this.analytics = analytics;
        this.networkTracker = networkTracker;
        this.flowLabeler = flowLabeler;
        this.schedulingBase = schedulingBase;
        this.couponCartUseCase = couponCartUseCase;
        this.cartClearAction = cartClearAction;
        this.couponListUseCase = couponListUseCase;
        this.cartRestaurantIdUseCase = cartRestaurantIdUseCase;
        this.cartHasCouponUseCase = cartHasCouponUseCase;
        this.restaurantAnalyticsMapper = restaurantAnalyticsMapper;
    }

    public void loadCoupons(GHSIRestaurantDataModel restaurant) {
        restaurantId = restaurant.getRestaurantId();
        coupons = restaurant.getCoupons();
        brandId = restaurant.getBrandId();

        // Rows are built asynchronously through the scheduling helper and pushed into couponItems
        // when ready.
        schedulingBase.subscribeParamSingle(couponListUseCase,
                CouponListUseCase.CouponListParams.create(coupons, restaurantId),
                (io.reactivex.functions.Consumer<List<CouponItem>>) couponItems::onNext);
    }

    /**
     * Clears the helper's subscriptions and disposes this container. A disposed container
     * immediately disposes anything added later, so the presenter cannot be reused afterwards.
     */
    public void dispose() {
        schedulingBase.clear();
        disposables.dispose();
    }

    public void trackCouponsView(GHSIRestaurantDataModel restaurantDataModel, FulfillmentType fulfillmentType) {
        // Sends a click event built from the restaurant and fulfillment-type params, plus the
        // restaurantId and brandId stored by loadCoupons.
        Map<String, String> restaurantParams = restaurantAnalyticsMapper.toParams(restaurantDataModel, fulfillmentType);

        analytics.trackClick(AnalyticsEvent2.builder(FeatureArea.CORE_ORDERING_EXP, FlowStep.RESTAURANT_DETAILS,
                "restaurant coupons list")
                .restaurantId(restaurantId)
                .brandId(PageViewHit.brandIdOrDefault(brandId))
                .flowLabeler(flowLabeler)
                .params(restaurantParams)
                .build());
    }

    public void onApplyCoupon(String couponId, String finalAppliedCouponId) {
        // Starts the cart restaurant lookup, then acts on only the first id it yields.
        schedulingBase.subscribeObservableUseCase(cartRestaurantIdUseCase, (io.reactivex.functions.Consumer<String>) couponIdSubject::onNext);

        // take(1) lets a single id through, so later emissions on the shared subject do not run
        // onCouponSelected again.
        disposables.add(couponIdSubject.take(1L)
                .subscribe((restaurantId) -> onCouponSelected(couponId, finalAppliedCouponId, restaurantId)));
    }

    // Only acts when the cart belongs to the shown restaurant: toggles off, replaces or adds the coupon.
    private void onCouponSelected(String couponId, String finalAppliedCouponId, String cartRestaurantId) throws Exception {
        // For example, with shown restaurant "r1" and cart restaurant "r2", nothing happens and no
        // event is emitted.
        if (restaurantId.equals(cartRestaurantId)) {
            // With couponId "A": an applied "A" is removed, an applied "B" is replaced by A, and
            // an applied "" leads to A being added.
            if (couponId.equals(finalAppliedCouponId)) {
                removeCoupon();
            } else if (!finalAppliedCouponId.isEmpty()) {
                replaceCoupon(couponId);
            } else {
                addCoupon(couponId, false, cartRestaurantId);
            }
        }
    }

    /**
     * isChange only chooses the analytics wording and the network flag on the error path;
     * cartRestaurantId is sent to the cart together with the coupon.
     */
    private void addCoupon(String couponId, boolean isChange, String cartRestaurantId) {
        loading.onNext(true);
        schedulingBase.subscribeSingle(couponCartUseCase.execute(
                CouponCartUseCase.CouponParams.create(couponId, cartRestaurantId)),
            new io.reactivex.observers.DisposableSingleObserver<GHSICartDataModel>() {
                @Override
                public void onSuccess(GHSICartDataModel cart) {
                    loading.onNext(false);

                    // Rows are rebuilt from the coupons stored by loadCoupons, not from the
                    // returned cart.
                    schedulingBase.subscribeParamSingle(couponListUseCase,
                            CouponListUseCase.CouponListParams.create(coupons, restaurantId),
                            (io.reactivex.functions.Consumer<List<CouponItem>>) couponItems::onNext);
                    networkTracker.trackCoupons(true, true);
                    trackApplyEvent(isChange, "success");
                    // The view learns of success only through this event, where true means the
                    // coupon was applied.
                    couponEvents.onNext((Notifiable<CouponsView>) view -> notifyCouponAdded(view));
                }

                private void notifyCouponAdded(CouponsView view) {
                    view.onCouponToggled(true);
                }

                @Override
                public void onError(Throwable throwable) {
                    loading.onNext(false);

                    couponEvents.onNext((Notifiable<CouponsView>) view -> notifyError(throwable, view));
                    networkTracker.trackCoupons(true, isChange);
                    trackApplyEvent(isChange, "error");
                }

                private void notifyError(Throwable throwable, CouponsView view) {
                    // An error that is not an ApiError produces no view callback, only the loading
                    // reset and tracking.
                    if (throwable instanceof ApiError) {
                        view.onError((ApiError) throwable);
                    }
                }
            });
    }

    private void trackApplyEvent(boolean isChange, String result) {
        // isChange true marks a replacement that reached this add step after the old coupon was
        // cleared.
        String operation = isChange ? "change coupon" : "apply coupon";
        analytics.trackAnalyticsEvent(OrderDetails.builder("coupons", operation).label(result).build());
    }

    private void removeCoupon() {
        // A null id makes replaceCoupon clear the coupon without adding another.
        replaceCoupon((String) null);
    }

    // Clears the cart's coupon first; a non-null couponId is applied afterwards.
    private void replaceCoupon(String couponId) {
        // Two lookups run: one for whether the cart has a coupon and one for which restaurant owns
        // the cart.
        schedulingBase.subscribeObservableUseCase(cartHasCouponUseCase, (io.reactivex.functions.Consumer<Boolean>) removeConfirmed::onNext);
        schedulingBase.subscribeObservableUseCase(cartRestaurantIdUseCase, (io.reactivex.functions.Consumer<String>) couponIdSubject::onNext);

        // combineLatest waits until both subjects have emitted, and take(1) acts on the first pair
        // only, for example ("r1", true).
        disposables.add(Observable.combineLatest((Observable<String>) couponIdSubject, (Observable<Boolean>) removeConfirmed, Pair::create)
            .take(1L)
            .subscribe((pair) -> onCouponResult(couponId, pair)));
    }

    /**
     * pair.first is the cart restaurant id and pair.second tells whether a coupon is present. With
     * no coupon, nothing happens, even for a replacement.
     */
    private void onCouponResult(final String couponId, final Pair<String, Boolean> pair) throws Exception {
        if (pair.second) {
            loading.onNext(true);

            schedulingBase.subscribeCompletable(cartClearAction.execute(), new io.reactivex.observers.DisposableCompletableObserver() {

                @Override
                public void onComplete() {
                    loading.onNext(false);

                    // Rows reload after the clear whether or not a new coupon follows.
                    schedulingBase.subscribeParamSingle(couponListUseCase,
                            CouponListUseCase.CouponListParams.create(coupons, restaurantId),
                            (io.reactivex.functions.Consumer<List<CouponItem>>) couponItems::onNext);
                    if (couponId != null) {
                        // Adds the replacement for the same cart restaurant, flagged as a change
                        // for analytics.
                        addCoupon(couponId, true, pair.first);
                    } else {
                        // Reached only for a plain removal.
                        networkTracker.trackCoupons(true, false);
                        trackCouponEvent("remove coupon", "success");
                        couponEvents.onNext((Notifiable<CouponsView>) view -> notifyCouponRemoved(view));
                    }
                }

                private void notifyCouponRemoved(CouponsView view) {
                    view.onCouponToggled(false);
                }

                @Override
                public void onError(Throwable throwable) {
                    loading.onNext(false);

                    couponEvents.onNext((Notifiable<CouponsView>) view -> notifyError(throwable, view));
                    loading.onNext(false);
                    networkTracker.trackCoupons(true, true);
                    // The analytics wording follows the caller: a non-null id means a replacement
                    // was under way.
                    trackCouponEvent(couponId != null ? "change coupon" : "remove coupon", "error");
                }

                private void notifyError(Throwable throwable, CouponsView view) {
                    if (throwable instanceof ApiError) {
                        view.onError((ApiError) throwable);
                    }
                }
            });
        }
    }

    private void trackCouponEvent(String operation, String result) {
        analytics.trackAnalyticsEvent(OrderDetails.builder("coupons", operation).label(result).build());
    }

    /**
     * The getters return the subjects typed as Observable, so callers subscribe without working
     * against the Subject type.
     */
    public Observable<List<CouponItem>> getCouponItems() {
        return couponItems;
    }

    public Observable<Notifiable<CouponsView>> getCouponEvents() {
        return couponEvents;
    }

    public Observable<Boolean> getLoading() {
        return loading;
    }
}

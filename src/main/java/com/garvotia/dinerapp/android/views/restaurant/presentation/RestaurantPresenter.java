/*
 * Turns a restaurant's promo code, coupons and cart into commands for a RestaurantView and pushes
 * them through one publish subject. bindRestaurant follows one of three paths: a cart subscription
 * when there is a promo code, a coupon list when there are coupons, or hiding the banner. When the
 * cart arrives, CartDataSubscriber calls bindPromoCode, which builds the banner from the resolved
 * offer state. Views subscribe through getViewStateObservable and run each Notifiable against
 * themselves. Banner listeners push their own commands onto the same subject, and onDestroy makes
 * any later cart result only hide the banner.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponListDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.factory.CartOptionalSource;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.PromoOfferStatusResolver;
import com.garvotia.dinerapp.android.utils.cart.PromoUtils;
import com.garvotia.dinerapp.android.utils.observers.DisposableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpBannerData;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;
import com.garvotia.dinerapp.android.views.rtp.presentation.RtpBannerView;

import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

import java.util.List;

public class RestaurantPresenter implements CarouselRecyclerView.ImpressionListener {
    private final PromoOfferStatusResolver offerStateMapper;
    private final ResourceProvider resourceProvider;
    private final SchedulingBase cartManager;
    private final FlagResolver featureFlags;
    private final CartOptionalSource cartDataProvider;
    /**
     * A PublishSubject passes on only the commands emitted after a subscriber joins, so the view
     * must subscribe before bindRestaurant runs.
     */
    private final Subject<Notifiable<RestaurantView>> viewStateSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Stays OFFER_UNAVAILABLE until updateOfferState runs; the switch in bindPromoCode and
     * getOfferState both read it.
     */
    private RtpOfferState offerState = RtpOfferState.OFFER_UNAVAILABLE;
    /**
     * Set only by onDestroy and never reset; once true, bindPromoCode only hides the banner.
     */
    private boolean detached = false;

    RestaurantPresenter(
            PromoOfferStatusResolver offerStateMapper,
            ResourceProvider resourceProvider,
            SchedulingBase cartManager,
            FlagResolver featureFlags,
            CartOptionalSource cartDataProvider) {
        this.offerStateMapper = offerStateMapper;
        this.resourceProvider = resourceProvider;
        this.cartManager = cartManager;
        this.featureFlags = featureFlags;
        this.cartDataProvider = cartDataProvider;
    }

    public void bindRestaurant(@NonNull GHSIRestaurantDataModel restaurant) {
        // Fetch promo code if available
        cartManager.clear();
        IRestaurantPromoCodeDataModel promoCode = PromoUtils.getFirstPromoCode(restaurant);
        // Resolved on every path, so getOfferState matches this restaurant even when no cart
        // subscription is made.
        updateOfferState(restaurant);
        
        // A promo code wins over coupons, and coupons are shown only without one; with neither,
        // the banner is hidden.
        if (promoCode != null) {
            // Each cart emission reaches CartDataSubscriber.onNext, which rebinds the banner with
            // this promo code and restaurant.
            cartManager.subscribeObservable(cartDataProvider.execute(), new CartDataSubscriber(promoCode, restaurant));
        } else if (!restaurant.getCoupons().isEmpty()) {
            viewStateSubject.onNext(notifiable -> bindCoupons(restaurant, notifiable));
        } else {
            viewStateSubject.onNext(RestaurantView::hideBanner);
        }
        // Checked apart from the banner paths. On the coupon and no-offer paths it is emitted
        // after the banner command; on the promo path it comes before the asynchronous cart
        // result.
        if (featureFlags.getBoolean(FeatureFlag.REMOVE_RESTAURANT_HEADER_IMAGE)) {
            viewStateSubject.onNext(notifiable -> hideHeaderImage(notifiable));
        }
    }

    /**
     * Coupons are set before refreshCoupons, so the refresh sees the new list.
     */
    private static void bindCoupons(GHSIRestaurantDataModel restaurant, RestaurantView view) {
        view.setCoupons(restaurant.getCoupons());
        view.refreshCoupons();
    }

    private static void hideHeaderImage(RestaurantView view) {
        view.setNoHeaderImage(View.GONE);
    }

    /**
     * Re-resolves the offer state for each cart emission and then maps it to banner data. For
     * example, OFFER_APPLIED with a cart whose free item id is "42" gives the unlocked title,
     * ABLE_TO_REDEEM and a FreeItemBannerAction for "42". With the new-banner flag off, the whole
     * restaurant is shown instead.
     */
    private void bindPromoCode(@NonNull IRestaurantPromoCodeDataModel promoCode,
                               @NonNull GHSIRestaurantDataModel restaurant,
                               @NonNull polanski.option.Option<GHSICartDataModel> cart) {
        updateOfferState(restaurant);

        // Checked first, so after onDestroy no banner is built whatever the flag says.
        if (detached) {
            viewStateSubject.onNext(RestaurantView::hideBanner);
        } else if (featureFlags.getBoolean(FeatureFlag.RTP_NEW_BANNER)) {
            String title, description, buttonText;
            RtpBannerData.RtpRedeemState redeemState;
            RtpBannerView.RtpBannerListener redeemListener;

            switch (offerState) {
                case OFFER_VISIBLE:
                    title = StringUtils.nullToEmpty(promoCode.getCodeGroupPublicTitle());
                    description = StringUtils.nullToEmpty(promoCode.getCodeGroupPublicDescription());
                    buttonText = resourceProvider.getString(R.string.rtp_banner_start_to_redeem);
                    redeemState = RtpBannerData.RtpRedeemState.UNABLE_TO_REDEEM;
                    redeemListener = new NoOpBannerAction(viewStateSubject);
                    break;
                case OFFER_AVAILABLE:
                case OFFER_APPLIED:
                    // Without a cart nothing is emitted, and the view keeps what it last showed.
                    if (cart.isNone()) return;

                    GHSICartDataModel cartModel = polanski.option.OptionUnsafe.getUnsafe(cart);
                    // When both free ids are blank the offer counts as added, with no redeem
                    // action; otherwise it counts as unlocked.
                    if (StringUtils.isBlank(cartModel.getFreeMenuItemId())
                            && StringUtils.isBlank(cartModel.getFreeCategoryId())) {
                        title = addedTitle(promoCode);
                        description = resourceProvider.getString(R.string.rtp_banner_offer_added_description);
                        buttonText = "";
                        redeemState = RtpBannerData.RtpRedeemState.REDEEMED;
                        redeemListener = new NoOpBannerAction(viewStateSubject);
                    } else {
                        title = unlockedTitle(promoCode);
                        description = resourceProvider.getString(R.string.rtp_banner_offer_unlocked_description);
                        buttonText = "";
                        redeemState = RtpBannerData.RtpRedeemState.ABLE_TO_REDEEM;
                        // A free menu item id takes precedence over a category id when both are
                        // set.
                        redeemListener = StringUtils.isNotBlank((CharSequence) cartModel.getFreeMenuItemId())
                                ? new FreeItemBannerAction(cartModel.getFreeMenuItemId(), viewStateSubject)
                                : new FreeCategoryBannerAction(cartModel.getFreeCategoryId(), viewStateSubject);
                    }
                    break;
                // The user removed the offer, so the banner is hidden rather than rebuilt.
                case OFFER_UNAPPLIED_BY_USER:
                    viewStateSubject.onNext(RestaurantView::hideBanner);
                    return;
                // Any other state, such as OFFER_UNAVAILABLE, emits nothing.
                default:
                    return;
            }
            // Built once and captured by the lambda, so the view receives these exact values
            // whenever it runs the command.
            RtpBannerData data = RtpBannerData.create(title, description, buttonText, redeemState);
            viewStateSubject.onNext(view -> applyRtpBanner(data, redeemListener, view));
        } else {
            viewStateSubject.onNext(view -> applyRestaurant(restaurant, view));
        }
    }

    private static void applyRtpBanner(RtpBannerData data,
                                       RtpBannerView.RtpBannerListener redeemListener,
                                       RestaurantView view) {
        view.showRtpBanner(data, redeemListener);
    }

    private static void applyRestaurant(GHSIRestaurantDataModel restaurant, RestaurantView view) {
        view.showRestaurant(restaurant);
    }

    /**
     * Only calls clear; nothing is rebound until bindRestaurant is called again.
     */
    void refresh() {
        cartManager.clear();
    }

    @SuppressWarnings("WeakerAccess")
    public Observable<Notifiable<RestaurantView>> getViewStateObservable() {
        return viewStateSubject;
    }

    @SuppressWarnings("WeakerAccess")
    public RtpOfferState getOfferState() {
        return offerState;
    }

    private void updateOfferState(@NonNull GHSIRestaurantDataModel restaurant) {
        // Passes the first promo code, which is null when the restaurant has none.
        offerState = offerStateMapper.resolveOfferStatus(restaurant.getRestaurantId(), PromoUtils.getFirstPromoCode(restaurant));
    }

    /**
     * Hides the banner at once, and the detached flag keeps later cart results from showing it
     * again.
     */
    void onDestroy() {
        detached = true;
        viewStateSubject.onNext(RestaurantView::hideBanner);
    }

    private String unlockedTitle(IRestaurantPromoCodeDataModel promoCode) {
        return resourceProvider.getFormattedString(R.string.rtp_banner_offer_unlocked_title,
                promoCode.getCodeGroupPublicTitle());
    }

    private String addedTitle(IRestaurantPromoCodeDataModel promoCode) {
        return resourceProvider.getFormattedString(R.string.rtp_banner_offer_added_title,
                promoCode.getCodeGroupPublicTitle());
    }

    /**
     * Carousel impressions are accepted but do nothing here.
     */
    @Override
    public void logCarouselImpression(int position, RecyclerView.Adapter adapter) {

    }

    /**
     * Redeeming does nothing, while dismissing still emits showCouponsAvailable through
     * BannerAction.
     */
    static class NoOpBannerAction extends BannerAction {
        NoOpBannerAction(Subject<Notifiable<RestaurantView>> subject) {
            super(subject);
        }

        @Override
        public void onRedeem() { }
    }

    /**
     * On redeem, emits a command that opens the free category held here.
     */
    static class FreeCategoryBannerAction extends BannerAction {
        private final String categoryId;

        FreeCategoryBannerAction(String categoryId, Subject<Notifiable<RestaurantView>> subject) {
            super(subject);
            this.categoryId = categoryId;
        }

        private void showCategory(RestaurantView view) {
            view.showFreeCategory(categoryId);
        }

        @Override
        public void onRedeem() {
            subject.onNext(this::showCategory);
        }
    }

    /**
     * On redeem, emits a command that opens the free menu item held here.
     */
    static class FreeItemBannerAction extends BannerAction {
        private final String itemId;

        FreeItemBannerAction(String itemId, Subject<Notifiable<RestaurantView>> subject) {
            super(subject);
            this.itemId = itemId;
        }

        private void showItem(RestaurantView view) {
            view.showFreeItem(itemId);
        }

        @Override
        public void onRedeem() {
            subject.onNext(this::showItem);
        }
    }

    /**
     * Shares the presenter's subject with each subclass, so a dismiss on any banner makes the view
     * show that coupons are available.
     */
    abstract static class BannerAction implements RtpBannerView.RtpBannerListener {
        final Subject<Notifiable<RestaurantView>> subject;

        BannerAction(Subject<Notifiable<RestaurantView>> subject) {
            this.subject = subject;
        }

        @Override
        public void onDismiss() {
            subject.onNext(RestaurantView::showCouponsAvailable);
        }
    }

    /**
     * The target of every command on the subject; each Notifiable calls one or more of these
     * methods.
     */
    public interface RestaurantView {
        void showRestaurant(GHSIRestaurantDataModel restaurant);
        void showRtpBanner(RtpBannerData data, RtpBannerView.RtpBannerListener listener);
        void showFreeItem(String itemId);
        void refreshCoupons();

        void showFreeCategory(String categoryId);
        void hideBanner();

        void showOfferApplied();
        void showCouponsAvailable();
        void setCoupons(List<GHSICouponListDataModel.GHSICouponDataModel> coupons);
        void setNoHeaderImage(int visibility);
    }

    /**
     * An inner class, so onNext can call the presenter's bindPromoCode; each emission reuses the
     * promo code and restaurant captured when bindRestaurant ran.
     */
    private class CartDataSubscriber extends DisposableObserverAdapter<polanski.option.Option<GHSICartDataModel>> {
        private final IRestaurantPromoCodeDataModel promoCode;
        private final GHSIRestaurantDataModel restaurant;

        CartDataSubscriber(IRestaurantPromoCodeDataModel promoCode, GHSIRestaurantDataModel restaurant) {
            this.promoCode = promoCode;
            this.restaurant = restaurant;
        }

        @Override
        public void onNext(polanski.option.Option<GHSICartDataModel> cart) {
            bindPromoCode(promoCode, restaurant, cart);
        }
    }
}

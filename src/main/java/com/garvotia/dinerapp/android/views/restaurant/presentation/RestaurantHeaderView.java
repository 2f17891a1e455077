/*
 * Header view for a restaurant screen: it inflates its layout binding, receives injected mappers
 * and a presenter, and forwards clicks on its own subviews to a replaceable
 * RestaurantHeaderListener. The host calls the seven-argument showRestaurant to fill the header.
 * That call also subscribes to the presenter's view-state stream, where each emitted Notifiable is
 * handed this view, and then binds the restaurant to the presenter. The presenter then drives the
 * RestaurantView callbacks that switch between the RTP banner, the new banner, the coupon
 * containers and the offer-applied state. clear() ends the subscription, destroys the presenter
 * and resets the listener. The loyalty carousel, loyalty sign-in and IMF banner are set separately
 * by the host.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.RestaurantHeaderBinding;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponListDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.loyalty.presentation.CarouselRewardAdapter;
import com.garvotia.dinerapp.android.loyalty.presentation.CarouselRewardHolder;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.ChangeLocationModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.LoyaltySignInData;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.TemporarilyUnavailableMenuModelMapper;
import com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation.PhoneOrdersOnlyMenuModelMapper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.utils.cart.PromoUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.carousel.CarouselAdapter;
import com.garvotia.dinerapp.android.views.carousel.ItemActionListener;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.IMFNotificationFragment;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsMapper;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsToggle;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsToggleModel;
import com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon.ClosingSoonStateMapper;
import com.garvotia.dinerapp.android.views.restaurant.presentation.rtp.RestaurantTargetedPromotionsMapper;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpBannerData;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;
import com.garvotia.dinerapp.android.views.rtp.presentation.RtpBannerView;
import com.garvotia.dinerapp.android.widgets.ImpressionScrollListener;

import java.util.List;

import javax.inject.Inject;

public class RestaurantHeaderView extends RelativeLayout implements RestaurantPresenter.RestaurantView {
    /**
     * Inflated in the constructor and attached to this layout; every subview reference goes
     * through it.
     */
    private final RestaurantHeaderBinding binding;

    /**
     * The injected fields are filled by inject(this) in the constructor, so anything that uses
     * them must run after construction.
     */
    @Inject
    RestaurantPresenter presenter;

    @Inject
    OrderSettingsMapper orderSettingsToggle;

    @Inject
    TemporarilyUnavailableMenuModelMapper temporarilyUnavailable;

    @Inject
    ClosingSoonStateMapper closingSoon;

    @Inject
    RestaurantTargetedPromotionsMapper rtp;

    @Inject
    ResourceProvider stringResolver;

    @Inject
    Gson gson;

    @Inject
    PhoneOrdersOnlyMenuModelMapper phoneOrdersOnly;

    /**
     * Holds the presenter view-state subscription. showRestaurant clears it before subscribing
     * again so repeated calls don't stack subscriptions, and clear() disposes it.
     */
    final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Set by showRestaurant. loadLogo and loadBackground read it, so they only work after that
     * assignment.
     */
    private GHSIRestaurantDataModel restaurant;
    private OrderSettingsToggleModel orderSettingsToggleModel;
    /**
     * Starts as NO_OP, and clear() restores that value, so a click before a listener is set, or
     * after clearing, calls a no-op instead of a null reference.
     */
    private RestaurantHeaderListener listener = RestaurantHeaderListener.NO_OP;

    public RestaurantHeaderView(Context context) {
        super(context);
        this.binding = RestaurantHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        BaseApplication.getInstance(context).getComponent().inject(this);
        // A tap on the rating container goes to onReviewsClicked, the same listener call as the
        // reviews text.
        binding.restaurantHeaderRatingContainer.setOnClickListener(this::onInfoClicked);
        // The callbacks read the listener field when a tap happens, not when they are created, so
        // a later setRestaurantHeaderViewListener still takes effect.
        binding.restaurantHeaderOrderSettingsToggle.setOrderSettingsToggleListener(new OrderSettingsToggle.OrderSettingsToggleListener() {
            @Override
            public void onDeliverySelected() {
                listener.onDeliverySelected();
            }

            @Override
            public void onPickupSelected() {
                listener.onPickupSelected();
            }

            @Override
            public void onOrderTimeClicked() {
                listener.onOrderTimeClicked();
            }
        });
        binding.phoneOrderOnlyLayout.setOrderSettingsToggleListener(this::onPhoneOrdersOnlyMessage);
        binding.temporarilyUnavailableMenu.setTemporarilyUnavailableMenuListener(this::onTemporarilyUnavailableClicked);
        binding.restaurantHeaderRtp.setRTPListener(this::onRtpClicked);
        // A tap on the details area is reported as onDetailsClicked, not as an order-settings
        // event.
        binding.restaurantHeaderDetails.setOnClickListener(this::onOrderSettingsClicked);
        binding.restaurantHeaderReviews.setOnClickListener(this::onReviewsClicked);
        binding.restaurantHeaderCouponContainer.setOnClickListener(this::onCouponsClicked);
        binding.restaurantHeaderChangeLocationButton.setOnClickListener(this::onChangeLocationClicked);
    }

    private void onInfoClicked(View view) {
        listener.onReviewsClicked();
    }

    private void onPhoneOrdersOnlyMessage(String phoneOrderConfirmationMessage) {
        listener.onPhoneOrdersOnlyClicked(phoneOrderConfirmationMessage);
    }

    private void onTemporarilyUnavailableClicked() {
        listener.onTemporarilyUnavailableMenuClicked();
    }

    private void onRtpClicked() {
        listener.onRtpClicked();
    }

    private void onOrderSettingsClicked(View view) {
        listener.onDetailsClicked();
    }

    private void onReviewsClicked(View view) {
        listener.onReviewsClicked();
    }

    private void onCouponsClicked(View view) {
        listener.onCouponsClicked();
    }

    private void onChangeLocationClicked(View view) {
        listener.onChangeLocationClicked();
    }

    public void showRestaurant(GHSIRestaurantDataModel restaurantDataModel,
                               FulfillmentType selectedFulfillment,
                               final OrderTiming selectedOrderTimeDate,
                               long selectedTimestamp,
                               GHSIAddressDataModel deliveryAddressDataModel,
                               boolean isAutoTimed,
                               ChangeLocationModel changeLocationModel) {
        // Disposes any earlier subscription before adding a new one for this restaurant.
        disposables.clear();
        // Subscribing before bindRestaurant means the view is already listening when the presenter
        // starts handling the new restaurant.
        disposables.add(presenter.getViewStateObservable().subscribe(this::notifySubscriber));
        presenter.bindRestaurant(restaurantDataModel);
        // Must be assigned before loadLogo and loadBackground below, which read this field.
        this.restaurant = restaurantDataModel;
        binding.restaurantHeaderName.setText(restaurantDataModel.getRestaurantName());
        binding.restaurantHeaderAddress.setText(RestaurantFormatter.formatAddress(restaurantDataModel.getRestaurantAddress()));
        // The result is kept so getOrderSettingToggleModel can return the state last built by this
        // method.
        orderSettingsToggleModel = orderSettingsToggle.buildState(restaurantDataModel,
                                                           selectedFulfillment,
                                                           deliveryAddressDataModel,
                                                           false,
                                                           selectedOrderTimeDate,
                                                           selectedTimestamp,
                                                           isAutoTimed);
        binding.restaurantHeaderOrderSettingsToggle.setOrderSettings(orderSettingsToggleModel);
        binding.phoneOrderOnlyLayout.setOrderSettings(phoneOrdersOnly.toMenuModel(restaurantDataModel,
                                                                          selectedFulfillment,
                                                                          deliveryAddressDataModel));
        binding.temporarilyUnavailableMenu.setOrderSettings(temporarilyUnavailable.toModel(restaurantDataModel));
        binding.restaurantHeaderClosingSoonDetails.setViewState(closingSoon.createViewState(restaurantDataModel, selectedFulfillment));
        // Order matters: setRatings always makes the stars visible, and setRatingsCount then hides
        // them when there are too few ratings. Swapping the two calls would always show the stars.
        setRatings(restaurantDataModel.getStarRating());
        setRatingsCount(restaurantDataModel.getRatingCount(), restaurantDataModel.areRatingsTooFew());
        setReviewsCount(restaurantDataModel.getReviewCount());
        loadLogo();
        loadBackground();
        // The same public method the host can call directly, so the button can be updated later
        // without rebinding the whole restaurant.
        setChangeLocationButtonVisibility(changeLocationModel);
    }

    /**
     * Each emitted Notifiable calls back into this view, which is how the presenter reaches the
     * RestaurantView methods. The throws clause lets this be used as the subscriber callback.
     */
    private void notifySubscriber(Notifiable n) throws Exception {
        n.notify(this);
    }

    public OrderSettingsToggleModel getOrderSettingToggleModel() {
        return orderSettingsToggleModel;
    }

    /**
     * Resets everything showRestaurant and setRestaurantHeaderViewListener set up, so the view can
     * be reused or dropped without presenter callbacks or clicks reaching the old listener.
     */
    public void clear() {
        disposables.clear();
        presenter.onDestroy();
        listener = RestaurantHeaderListener.NO_OP;
    }

    private void loadLogo() {
        // The dimension resource is rounded to whole pixels and used for both width and height, so
        // a square logo is requested.
        int logoImageSize = Math.round(getResources().getDimension(R.dimen.restaurant_header_v2_view_logo_pixel));
        String url = this.restaurant.getRestaurantMediaImage(logoImageSize, logoImageSize);
        ViewBindings.loadImage(binding.restaurantImage, url, R.drawable.image_restaurant_placeholder);
    }

    private void loadBackground() {
        int backgroundImageHeight = Math.round(getResources().getDimension(R.dimen.restaurant_header_v2_background_height_pixel));
        // Screen width in pixels is divided by density and rounded. For example, 1080 at density
        // 3.0 gives 360. The height stays in pixels from the dimension resource.
        int backgroundImageWidthDp = Math.round(BaseApplication.getScreenWidth() / BaseApplication.getDensity());

        // The tint drawable is applied only when the background URL is not blank; otherwise the
        // tint keeps its layout background.
        if (StringUtils.isNotBlank(this.restaurant.getBackgroundMediaImage(backgroundImageWidthDp, backgroundImageHeight))) {
            binding.restaurantBackgroundImageTint.setBackgroundResource(R.drawable.bg_restaurant_header_view_tint);
        }

        String backgroundImageUrl = this.restaurant.getBackgroundMediaImage(backgroundImageWidthDp, backgroundImageHeight);
        ViewBindings.loadImage(binding.restaurantHeaderBackground, backgroundImageUrl, R.drawable.ghs_bg_restaurant_header_placeholder);
    }

    public RtpOfferState getRTPState() {
        return presenter.getOfferState();
    }

    /**
     * Shows or hides both coupon containers together.
     */
    public void setCouponsVisible(boolean visible) {
        binding.couponViewContainer.setVisibility(visible ? VISIBLE : GONE);
        binding.restaurantHeaderCouponContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRestaurantHeaderViewListener(RestaurantHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * The model's int goes straight to setVisibility, so it must be one of the View visibility
     * constants.
     */
    public void setChangeLocationButtonVisibility(ChangeLocationModel changeLocationModel) {
        final int visibility = changeLocationModel.getChangeLocationButtonVisibility();
        final boolean isEnabled = changeLocationModel.isChangeLocationButtonEnabled();

        binding.restaurantHeaderChangeLocationButton.setVisibility(visibility);
        binding.restaurantHeaderChangeLocationButton.setEnabled(isEnabled);
    }

    private void setRatings(float ratingScore) {
        binding.restaurantHeaderStarRating.setRatings(ratingScore);
        binding.restaurantHeaderStarRating.setVisibility(VISIBLE);
    }

    /**
     * A positive count shows a formatted count, such as 12, through reviews_count. Zero or a
     * negative count shows the read-reviews text instead.
     */
    private void setReviewsCount(int reviewCount) {
        if (reviewCount > 0) {
            binding.restaurantHeaderReviews.setText(getContext().getString(R.string.reviews_count, reviewCount));
        } else {
            binding.restaurantHeaderReviews.setText(R.string.reviews_read_reviews);
        }
    }

    /**
     * getQuantityString picks the plural form for ratingCount, and String.format fills in the
     * number. When ratings are too few, the stars and the count are hidden and the
     * not-enough-ratings message is shown.
     */
    private void setRatingsCount(int ratingCount, boolean areRatingsTooFew) {
        binding.restaurantHeaderStarRating.setVisibility(areRatingsTooFew ? GONE : VISIBLE);
        binding.restaurantHeaderRatingsCount.setText(String.format(
                getContext().getResources().getQuantityString(R.plurals.restaurant_header_ratings_count, ratingCount),
                ratingCount));
        binding.restaurantHeaderRatingsCount.setVisibility(areRatingsTooFew ? GONE : VISIBLE);
        binding.restaurantHeaderNotEnoughRatings.setVisibility(areRatingsTooFew ? VISIBLE : GONE);
    }

    @Override
    public void showRestaurant(GHSIRestaurantDataModel restaurantDataModel) {
        binding.restaurantHeaderRtp.setVisibility(VISIBLE);
        binding.restaurantHeaderNewRtp.setVisibility(GONE);

        binding.restaurantHeaderCouponContainer.setVisibility(GONE);
        binding.couponViewContainer.setVisibility(VISIBLE);

        String restaurantId = restaurantDataModel.getRestaurantId();
        // nullToEmpty ensures the mapper receives a non-null restaurant id.
        binding.restaurantHeaderRtp.setRTPState(rtp.createViewState(StringUtils.nullToEmpty(restaurantId),
                PromoUtils.getFirstPromoCode(restaurantDataModel)));
    }

    @Override
    public void showRtpBanner(RtpBannerData data, RtpBannerView.RtpBannerListener bannerListener) {
        binding.restaurantHeaderRtp.setVisibility(GONE);
        binding.restaurantHeaderNewRtp.setVisibility(VISIBLE);

        binding.restaurantHeaderCouponContainer.setVisibility(GONE);
        binding.couponViewContainer.setVisibility(VISIBLE);

        binding.restaurantHeaderNewRtp.setContent(data, bannerListener);
    }

    @Override
    public void refreshCoupons() {
        showOfferApplied();
        binding.restaurantHeaderCouponContainer.setVisibility(VISIBLE);
        binding.couponViewContainer.setVisibility(VISIBLE);
    }

    @Override
    public void hideBanner() {
        showOfferApplied();

        binding.restaurantHeaderCouponContainer.setVisibility(GONE);

        binding.couponViewContainer.setVisibility(GONE);
    }

    @Override
    public void showOfferApplied() {
        binding.restaurantHeaderRtp.setVisibility(GONE);
        binding.restaurantHeaderNewRtp.setVisibility(GONE);
    }

    @Override
    public void setCoupons(List<GHSICouponListDataModel.GHSICouponDataModel> coupons) {
        int couponCount = coupons.size();
        binding.restaurantHeaderCouponCount.setText(String.format(getResources().getQuantityString(R.plurals.restaurant_header_coupon_count, couponCount), couponCount));
        binding.restaurantHeaderCouponDescription.setText(RestaurantFormatter.joinCouponDescriptions(coupons));
    }

    @Override
    public void showCouponsAvailable() {
        listener.onRtpClicked();
    }

    @Override
    public void showFreeItem(String menuItemId) {
        listener.onShowFreeItem(menuItemId);
    }

    @Override
    public void showFreeCategory(String category) {
        listener.onShowFreeCategory(category);
    }

    /**
     * Shows the loyalty section and builds a new reward adapter on each call. The rewards reach
     * setItems through a raw List cast, so their element type is not checked at compile time.
     */
    public void setLoyaltyCarousel(String loyaltyProgramName, List<RestaurantViewModel> rewards,
                                   ItemActionListener<RestaurantViewModel> itemListener,
                                   OnClickListener clickListener) {
        binding.loyaltyContainer.setVisibility(VISIBLE);
        CarouselAdapter<CarouselRewardHolder> adapter = new CarouselRewardAdapter();
        adapter.setItems((List) rewards);
        adapter.setItemListener(itemListener);
        binding.loyaltyCarousel.attachSnapHelper();
        binding.loyaltyCarousel.enableFixedWidths();
        // The carousel is set up with the presenter; the true flag's meaning lies inside setup.
        binding.loyaltyCarousel.setInnerSpacingRatio(1);
        binding.loyaltyCarousel.setup(presenter, adapter, true);
        // For each impression, ImpressionScrollListener passes a position and holder, and reward
        // holders animate their progress.
        ImpressionScrollListener.attach(binding.loyaltyCarousel,
                (position, viewHolder) -> bindLoyaltyViewHolder(position, viewHolder)
        );

        binding.loyaltyTitle.setText(loyaltyProgramName);
        binding.loyaltyMoreDetails.setOnClickListener(clickListener);
    }

    private static void bindLoyaltyViewHolder(int position, RecyclerView.ViewHolder viewHolder) {
        // Other holder types are ignored, so a mixed adapter does not fail here.
        if (viewHolder instanceof CarouselRewardHolder) {
            ((CarouselRewardHolder) viewHolder).animateProgress();
        }
    }

    @Override
    public void setNoHeaderImage(int visibility) {
        binding.restaurantHeaderBackground.setVisibility(visibility);
        binding.restaurantBackgroundImageTint.setVisibility(visibility);

        // The name's top margin is set to ghs_spacing_3, and the logo's top is tied to the name's
        // top with the same margin, so the two line up.
        int topMargin = getResources().getDimensionPixelSize(R.dimen.ghs_spacing_3);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.restaurantHeaderName.getLayoutParams();
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
        binding.restaurantHeaderName.setLayoutParams(params);

        // Cloning copies the container's current constraints, so applyTo changes only the one
        // connection made here.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.restaurantHeaderMainContainer);
        constraintSet.connect(R.id.restaurant_image, ConstraintSet.TOP, R.id.restaurant_header_name, ConstraintSet.TOP, topMargin);
        constraintSet.applyTo(binding.restaurantHeaderMainContainer);
    }

    /**
     * The given click listener is attached directly to the sign-in button, not routed through
     * RestaurantHeaderListener.
     */
    public void showLoyaltySignIn(LoyaltySignInData loyaltySignIn, View.OnClickListener listener) {
        binding.signInButton.setOnClickListener(listener);

        final String signInText = stringResolver.getFormattedString(
                R.string.loyalty_sign_in_placeholder,
                loyaltySignIn.getRestaurantName()
        );

        binding.signInTextView.setText(signInText);

        ViewBindings.loadImage(binding.signInLogoImageView,
                               loyaltySignIn.getImageUrl(),
                               R.drawable.image_restaurant_placeholder);

        binding.loyaltySignInContainer.setVisibility(VISIBLE);
    }

    public void hideLoyaltySignIn() {
        binding.loyaltySignInContainer.setVisibility(GONE);
    }

    /**
     * Refreshes the presenter, then puts a new notification fragment into imf_banner_container.
     * replace removes any fragment already there, so repeated calls don't stack banners. commit()
     * schedules the transaction rather than running it at once.
     */
    public void showImfBanner(FragmentManager fragmentManager, IMFNotificationDataModel imfNotificationDataModel) {
        presenter.refresh();
        fragmentManager.beginTransaction()
                .replace(R.id.imf_banner_container,
                        IMFNotificationFragment.newInstance(gson, imfNotificationDataModel),
                        "restaurant_Header_View_Model")
                .commit();
    }
}

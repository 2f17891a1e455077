/*
 * Shows the tracking screen for a placed order. An injected TrackOrderActions presenter supplies
 * the status, ETA and order-detail models bound into the layout. It also emits four streams of
 * Notifiable events, which call back into this activity's listener methods to draw maps, show
 * dialogs and donation panels, or open other screens. Three intent builders carry a status model,
 * cart and restaurant data, or a deep-link order id; onCreate passes whatever is present to
 * presenter.init. Maps are created on demand and configured asynchronously, while infoWindowShown
 * and deliveryMarker carry state from one map update to the next.
 */
package com.garvotia.dinerapp.android.track_order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.eat24.app.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatusAdapterModel;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterDialogFragment;
import com.garvotia.dinerapp.android.databinding.TrackOrderBinding;
import com.garvotia.dinerapp.android.databinding.ViewTrackOrderMapInfoWindowBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonateActivity;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.survey.SurveyLauncher;
import com.garvotia.dinerapp.android.views.ViewActions;
import com.garvotia.dinerapp.android.views.imfbanner.presentation.IMFBannerFragment;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.IMFNotificationFragment;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The contact-driver popup reports its buttons through ContactDriverListener, and presenter events
 * invoke the four TrackOrderActions listener interfaces.
 */
public class TrackOrderActivity extends BaseActivity implements TrackOrderContactDriverPopupFragment.ContactDriverListener,
        TrackOrderActions.DriverEventListener,
        TrackOrderActions.OrderEventListener,
        TrackOrderActions.MapEventListener,
        TrackOrderActions.StatusEventListener {

    @Inject TrackOrderActions presenter;
    /**
     * In this class mapHelper is used only to show surveys.
     */
    @Inject SurveyLauncher mapHelper;
    @Inject Gson gson;
    @Inject ReferralCoordinator referralHelper;
    @Inject PastOrderHelper pastOrdersHelper;

    private TrackOrderBinding binding;
    /**
     * Holds the four event subscriptions made in bindStatusObservers; onDestroy disposes them all
     * at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set true after the first callout or the first camera jump to a route, and never reset here.
     * Each of those happens at most once per activity instance.
     */
    private boolean infoWindowShown;
    /**
     * Created by the first addDriverMarker call and then reused, so later route updates animate
     * this same marker rather than adding new ones.
     */
    private Marker deliveryMarker;
    /**
     * onCreate overwrites this with the intent extra. For deepLinkIntent, which sets no launch
     * reason, the value becomes null and that null goes to the presenter and the past-order
     * helper.
     */
    private ReceiptLaunchSource launchReason = ReceiptLaunchSource.UNKNOWN;

    /**
     * The class-name prefix keeps these keys distinct from other extras carried in the same
     * intent.
     */
    private static final String EXTRA_ORDER_STATUS_ADAPTER_MODEL = "TrackOrderActivity/EXTRA_ORDER_STATUS_ADAPTER_MODEL";
    private static final String EXTRA_CART_DATA = "TrackOrderActivity/CART_DATA";
    private static final String EXTRA_RESTAURANT_DATA = "TrackOrderActivity/RESTAURANT_DATA";
    private static final String EXTRA_ORDER_NUMBER = "TrackOrderActivity/ORDER_NUMBER";
    private static final String EXTRA_FIRST_NAME = "TrackOrderActivity/FIRST_NAME";
    private static final String EXTRA_LAST_NAME = "TrackOrderActivity/LAST_NAME";
    private static final String EXTRA_PHONE_NUMBER = "TrackOrderActivity/PHONE_NUMBER";
    private static final String EXTRA_LAUNCH_REASON = "TrackOrderActivity/LAUNCH_REASON";
    private static final String EXTRA_DEEPLINK_ORDER_ID = "TrackOrderActivity/EXTRA_DEEPLINK_ORDER_ID";

    /**
     * Only the status model and the launch reason are set, so the cart, restaurant, order-number
     * and deep-link extras read as null in onCreate.
     */
    public static Intent orderStatusIntent(final OrderStatusAdapterModel orderStatusAdapterModel) {
        Intent intent = BaseActivity.newIntent(TrackOrderActivity.class);
        intent.putExtra(EXTRA_ORDER_STATUS_ADAPTER_MODEL, orderStatusAdapterModel);
        intent.putExtra(EXTRA_LAUNCH_REASON, ReceiptLaunchSource.LAUNCHED_BY_ORDER_STATUS);
        return intent;
    }

    /**
     * The caller's launchSource later decides, through isLaunchedFromCart, whether back leads to
     * My Account.
     */
    public static Intent cartIntent(final GHSICartDataModel cartDataModel, final GHSIRestaurantDataModel restaurantDataModel, final String orderNumber, final String firstName, final String lastName, final String phoneNumber, final ReceiptLaunchSource launchSource) {
        Intent intent = BaseActivity.newIntent(TrackOrderActivity.class);
        intent.putExtra(EXTRA_CART_DATA, cartDataModel);
        intent.putExtra(EXTRA_RESTAURANT_DATA, restaurantDataModel);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_FIRST_NAME, firstName);
        intent.putExtra(EXTRA_LAST_NAME, lastName);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        intent.putExtra(EXTRA_LAUNCH_REASON, launchSource);
        return intent;
    }

    /**
     * Carries only the order id; no launch reason is stored for this launch.
     */
    public static Intent deepLinkIntent(final String orderNumber){
        Intent intent = BaseActivity.newIntent(TrackOrderActivity.class);
        intent.putExtra(EXTRA_DEEPLINK_ORDER_ID, orderNumber);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs first, so presenter and the helpers are set before the binding and
        // observers below use them.
        BaseApplication
                .getInstance(this)
                .getComponent()
                .inject(this);

        super.onCreate(savedInstanceState);

        // The layout is bound and its observers are subscribed before presenter.init at the end,
        // so events the presenter emits while initializing reach a ready view.
        binding = TrackOrderBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setTrackOrderModel(presenter);
        binding.setTrackOrderStatusModel(presenter.getStatusModel());
        binding.setTrackOrderEtaModel(presenter.getEtaModel());
        binding.setOrderDetailsModel(presenter.getOrderDetailsModel());

        setupActionBar();
        bindStatusObservers();
        setupReferralView();

        // Extras missing from the launching intent read as null. All five values reach
        // presenter.init whichever builder made the intent.
        OrderStatusAdapterModel orderStatusModel = getIntent().getParcelableExtra(EXTRA_ORDER_STATUS_ADAPTER_MODEL);
        GHSICartDataModel cartDataModel = getIntent().getParcelableExtra(EXTRA_CART_DATA);
        GHSIRestaurantDataModel restaurantDataModel = getIntent().getParcelableExtra(EXTRA_RESTAURANT_DATA);
        launchReason = (ReceiptLaunchSource)getIntent().getSerializableExtra(EXTRA_LAUNCH_REASON);
        String orderIdDeepLink = getIntent().getStringExtra(EXTRA_DEEPLINK_ORDER_ID);

        presenter.init(orderIdDeepLink, orderStatusModel, cartDataModel, restaurantDataModel, launchReason);
    }

    @Override
    protected void onStart() {
        super.onStart();
        refreshToolbar();
        // presenter.onStart and presenter.onStop bracket the visible period: one runs after the
        // superclass start, the other before the superclass stop.
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // After a cart launch, back with an empty fragment back stack opens My Account and
        // finishes this screen instead of returning to the previous one. Any other launch, or a
        // pending back-stack entry, takes normal back handling.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && ReceiptLaunchSource.isLaunchedFromCart(launchReason)) {
            startActivity(MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void setupReferralView() {
        // The banner goes into the footer frame, and a tap passes its referral code to
        // openReferral.
        referralHelper.showBanner(binding.footerFrame, getSupportFragmentManager(), this::openReferral);
    }

    private void openReferral(String code) {
        referralHelper.launch(this, code);
    }

    private void bindStatusObservers() {
        // Each stream emits Notifiable items, and each handler lets the item call back into this
        // activity, which is how presenter events turn into calls such as showDeliveryMap or
        // showError.
        disposables.add(presenter.getDriverEvents().subscribe(this::handleDriverEvent));
        disposables.add(presenter.getOrderEvents().subscribe(this::handleOrderEvent));
        disposables.add(presenter.getMapEvents().subscribe(this::handleMapEvent));
        disposables.add(presenter.getStatusEvents().subscribe(this::handleStatusEvent));
    }

    /**
     * The four handlers are identical and differ only in the stream that feeds them.
     */
    private void handleDriverEvent(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void handleOrderEvent(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void handleMapEvent(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void handleStatusEvent(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void setupActionBar() {
        setActionBarTitle(R.string.action_bar_title_track_order);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the binding is unbound, so no presenter event reaches
        // the views after they are released.
        disposables.dispose();
        binding.unbind();
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow follows the same path as back, including the cart-launch redirect
        // to My Account.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessageDriverError() {
        // The error dialog's positive button retries the message request through the presenter.
        showContactErrorDialog(new EmptyDialogListener() {
            @Override
            public void onPositive(DialogInterface dialog, int which) {
                presenter.messageDriver();
            }
        });
    }

    @Override
    public void showCallDriverError() {
        // Same dialog as the message error; here the retry places the call request again.
        showContactErrorDialog(new EmptyDialogListener() {
            @Override
            public void onPositive(DialogInterface dialog, int which) {
                presenter.callDriver();
            }
        });
    }

    /** Shown as the order-details screen shows it; dismissing it leaves the screen. */
    @Override
    public void showError(final ApiError apiError) {
        DialogHelper.showDialog(this,
            apiError.getHeader(),
            apiError.getLocalizedMessage(),
            getString(R.string.ok),
            null, null, new EmptyDialogListener() {
                // Dismissal calls onBackPressed, so after a cart launch with nothing on the back
                // stack the user lands on My Account.
                @Override
                public void onDismiss(DialogInterface dialog) { TrackOrderActivity.this.onBackPressed(); }
            });
    }

    @Override
    public void hideError() {

    }

    private void showContactErrorDialog(EmptyDialogListener listener) {
        // The dialog offers Try again and Cancel; only the listener's onPositive does anything
        // beyond closing it.
        DialogHelper.show(this, DialogHelper.DialogModel.create(getString(R.string.order_tracking_driver_contact_error_title),
                getString(R.string.order_tracking_driver_contact_error_message),
                getString(R.string.try_again),
                getString(R.string.cancel),
                null,
                listener));
    }

    @Override
    public void showContactUs(String phoneNumber) {
        CurrencyUtils.openWebPage(this, R.string.order_tracking_help_contact_us, phoneNumber);
    }

    @Override
    public void showSurvey(String modalId, boolean forceOnLaunch, long delay, String orderId, boolean testing) {
        // Forwards every argument unchanged to mapHelper.
        mapHelper.showSurvey(this, modalId, forceOnLaunch, delay, orderId, testing);
    }

    @Override
    public void showAppRater(Uri driverPhotoUri) {
        AppRaterDialogFragment.newInstance(driverPhotoUri).show(this);
    }

    @Override
    public void openPastOrder(String orderId) {
        // The past-order screen takes over and this activity finishes, so back does not return
        // here.
        pastOrdersHelper.openOrder(this, orderId, launchReason);
        finish();
    }

    @Override
    public void openPastOrderFromCart(final GHSIRestaurantDataModel restaurantDataModel, final GHSICartDataModel cartDataModel) {
        pastOrdersHelper.openOrder(this, restaurantDataModel, cartDataModel, launchReason);
        finish();
    }

    @Override
    public void openMyAccount() {
        startActivity(MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        finish();
    }

    @Override
    public void openDirections(String latitude, String longitude, String address) {
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority("www.google.com")
                .appendPath("maps")
                .appendPath("dir")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("destination", latitude + "," + longitude);

        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        startActivity(intent);
    }

    @Override
    public void showDeliveryMap(List<CourierMarker> courierMarkers,
                  List<AnimatedMapMarker> routeMarkers,
                  LatLng origin,
                  boolean courierIsPickup,
                  boolean animateCamera) {
        // The delivery and pickup maps share showMap and differ only in their container id and
        // inputs.
        showMap(R.id.order_tracking_delivery_map, courierMarkers, routeMarkers, origin, courierIsPickup, animateCamera);
    }

    @Override
    public void showPickupMap(CourierMarker pickUpMarker) {
        // Pickup passes one marker, no route and no origin, so no route animation runs.
        // courierIsPickup selects the fixed 128 px padding, and animateCamera false hides the
        // scale view and shows the callout unless one was already shown.
        showMap(R.id.order_tracking_pickup_map, Collections.singletonList(pickUpMarker), Collections.emptyList(), null, true, false);
    }

    @Override
    public void dialDriver(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in without placing a call. The
        // presenter hears of the contact only after the dialer is started.
        if (BaseApplication.hasTelephony()) {
            String uri = "tel: " + phoneNumber;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
            presenter.onDriverContacted(true);
        } else {
            DialogHelper.showWithResIds(this, R.string.error_dialing_unavailable_title, R.string.error_dialing_unavailable_message, 0, 0, R.string.ok, null);
        }
    }

    /** The restaurant is dialed as the driver is, without counting as contacting the driver. */
    @Override
    public void dialRestaurant(String phoneNumber) {
        // Uses the same telephony check and error dialog as dialDriver.
        if (BaseApplication.hasTelephony()) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel: " + phoneNumber)));
        } else {
            DialogHelper.showWithResIds(this, R.string.error_dialing_unavailable_title, R.string.error_dialing_unavailable_message, 0, 0, R.string.ok, null);
        }
    }

    @Override
    public void textDriver(String phoneNumber) {
        String uri = "smsto: " + phoneNumber;
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(uri));

        // Starting an intent that no app can handle throws ActivityNotFoundException, so the
        // SENDTO intent is resolved first and an error dialog is shown when nothing handles it.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            presenter.onDriverContacted(true);
        } else {
            DialogHelper.showWithResIds(this, R.string.error_messaging_unavailable_title, R.string.error_messaging_unavailable_message, 0, 0, R.string.ok, null);
        }
    }

    @Override
    public void showImfBanner(final IMFBannerDataModel model) {
        // Replacing by container id and tag keeps at most one banner in the left frame when this
        // is called again. The frame becomes visible as soon as the commit is scheduled.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.leftFrame.getId(), IMFBannerFragment.newInstance(gson, model, "thank_you_banner_tag", IMFDisplayLocation.THANK_YOU), "thank_you_banner_tag")
                .commit();

        binding.leftFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void showImfNotification(final IMFNotificationDataModel model) {
        getSupportFragmentManager().beginTransaction()
                .replace(binding.rightFrame.getId(), IMFNotificationFragment.newInstance(gson, model), "thank_you_notification_tag")
                .commit();

        binding.rightFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideReferralFooter() {
        // The footer and its divider are hidden together, so no stray divider is left.
        binding.footerFrame.setVisibility(View.GONE);
        binding.footerDividerFour.setVisibility(View.GONE);
    }

    @Override
    public void showContactDriverPopup(final String driverName,
                  final String driverPhone,
                  final String orderId,
                  final String driverPhotoUrl) {
        // The popup's buttons come back through onMessageDriver and onCallDriver, which forward to
        // the presenter.
        TrackOrderContactDriverPopupFragment.newInstance(driverName, driverPhone, orderId, driverPhotoUrl).show(getSupportFragmentManager());
    }

    @Override
    public void onMessageDriver() {
        presenter.messageDriver();
    }

    @Override
    public void onCallDriver() {
        presenter.callDriver();
    }

    private void showMap(int mapId,
                         List<CourierMarker> courierMarkers,
                         List<AnimatedMapMarker> routeMarkers,
                         LatLng origin,
                         boolean courierIsPickup,
                         boolean animateCamera) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // An existing map fragment in the container is reused. A new one is committed with
        // commitAllowingStateLoss, which avoids an IllegalStateException after state has been
        // saved. The scroll view is reset to the top only when a map is first created.
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(mapId);

        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(mapId, mapFragment);
            transaction.commitAllowingStateLoss();
            binding.scrollView.scrollTo(0, 0);
        }
        // getMapAsync delivers the GoogleMap once the map is ready, and configureMap then runs
        // against it on every call to showMap.
        mapFragment.getMapAsync(googleMap -> updateMap(courierMarkers, routeMarkers, origin, courierIsPickup, animateCamera, googleMap));
    }

    private void updateMap(List courierMarkers, List routeMarkers, LatLng origin, boolean courierIsPickup, boolean animateCamera, GoogleMap googleMap) {
        configureMap(courierMarkers, routeMarkers, origin, googleMap, courierIsPickup, animateCamera);
    }

    private void configureMap(final List<CourierMarker> courierMarkers,
                              final List<AnimatedMapMarker> routeMarkers,
                              final LatLng origin,
                              final GoogleMap googleMap,
                              boolean courierIsPickup,
                              boolean animateCamera) {
        // The map is made static: no toolbar, no scroll or zoom gestures, and marker taps consumed
        // by onMarkerClicked. The zoom cap of 19 limits how close the bounds fit can zoom when
        // markers sit close together or on one point.
        googleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        googleMap.setOnMarkerClickListener(TrackOrderActivity::onMarkerClicked);
        googleMap.setMaxZoomPreference(19);

        // A non-empty list guarantees at least one Marker, because addCourierMarkers adds one
        // Marker per input.
        if (!courierMarkers.isEmpty()) {
            List<Marker> markers = addCourierMarkers(courierMarkers, googleMap);
            LatLngBounds latLngBounds = buildBounds(courierMarkers);
            // With animateCamera and a non-empty route, the route animation frames the camera and
            // no callout is shown here. With animateCamera and no route, or without animateCamera,
            // the callout shows only if none was shown before. Example: a first delivery update
            // with a route yields false, and a pickup update yields true once.
            boolean shouldShowCallout = animateCamera ? routeMarkers.isEmpty() && !infoWindowShown : !infoWindowShown;

            bindCameraListeners(googleMap, animateCamera, markers);

            if (shouldShowCallout) {
                fitCamera(googleMap, latLngBounds, courierIsPickup);
                // The callout goes on the last courier marker.
                markers.get(markers.size() - 1).showInfoWindow();
                infoWindowShown = true;
            }
        }
        // Animation needs an origin and at least one route point; the first point is where the
        // driver marker is placed.
        if (!routeMarkers.isEmpty() && origin != null) {
            Marker deliveryMarker = addDriverMarker(googleMap, routeMarkers.get(0));
            animateRoute(googleMap, origin, deliveryMarker, routeMarkers, animateCamera);
        }
    }

    private void bindCameraListeners(final GoogleMap googleMap, final boolean animateCamera, final List markers) {
        // Each configureMap call replaces both listeners. A camera move hides every callout and
        // refreshes the scale view.
        googleMap.setOnCameraMoveListener(() -> onCameraMoved(googleMap, animateCamera, markers));
        googleMap.setOnCameraIdleListener(() -> onCameraIdle(googleMap, animateCamera));
    }

    private void onCameraMoved(final GoogleMap googleMap, final boolean animateCamera, final List markers) {
        updateCameraOverlay(googleMap, animateCamera);
        for (Marker marker : (List<Marker>) markers) {
            marker.hideInfoWindow();
        }
    }

    private void onCameraIdle(final GoogleMap googleMap, final boolean animateCamera) {
        updateCameraOverlay(googleMap, animateCamera);
    }

    private void updateCameraOverlay(final GoogleMap googleMap, final boolean animateCamera) {
        // The scale view shows only for animated maps and tracks the current zoom at the target's
        // latitude.
        binding.statusIncludeBinding.mapScaleView.setVisibility(animateCamera ? View.VISIBLE : View.GONE);
        CameraPosition cameraPosition = googleMap.getCameraPosition();
        binding.statusIncludeBinding.mapScaleView.updateScale(cameraPosition.zoom, cameraPosition.target.latitude);
    }

    private Marker addDriverMarker(final GoogleMap googleMap, AnimatedMapMarker source) {
        LatLng deliveryLatLng = new LatLng(source.getLatitude(), source.getLongitude());
        // Only the first call uses source's position and icon. Later calls return the cached
        // marker wherever the running animation left it.
        if (deliveryMarker == null) {
            deliveryMarker = googleMap.addMarker(new MarkerOptions().position(deliveryLatLng)
                    .zIndex(1)
                    .icon(toBitmapDescriptor(getResources().getDrawable(source.getIconRes()))));
        }
        return deliveryMarker;
    }

    private void animateRoute(final GoogleMap googleMap, final LatLng origin, final Marker driverMarker, final List<AnimatedMapMarker> routeMarkers, final boolean animateCamera) {
        List<Animator> animators = new ArrayList<>();
        // One animator per route point, played back to back, so the marker steps through the
        // points in list order. Three points with durations a, b and c take a + b + c in total.
        for (AnimatedMapMarker routeMarker : routeMarkers) {
            animators.add(ViewActions.animateMarkerTo(driverMarker, new LatLng(routeMarker.getLatitude(), routeMarker.getLongitude()), routeMarker.getDuration()));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animators);

        if (animateCamera) {
            // Camera behaviour is attached only for animated maps. At the start, the camera jumps
            // once per activity to frame the origin and the first point; at the end, it pans over
            // 1500 ms to frame the origin and the last point.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (!infoWindowShown) {
                        AnimatedMapMarker animatedMapMarker = routeMarkers.get(0);
                        moveCameraToBounds(origin, new LatLng(animatedMapMarker.getLatitude(), animatedMapMarker.getLongitude()), googleMap);
                        infoWindowShown = true;
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    AnimatedMapMarker animatedMapMarker = routeMarkers.get(routeMarkers.size() - 1);
                    animateCameraToBounds(origin, new LatLng(animatedMapMarker.getLatitude(), animatedMapMarker.getLongitude()), googleMap);
                }
            });
        }

        animatorSet.start();
    }

    private void moveCameraToBounds(LatLng origin, LatLng final_location, GoogleMap googleMap) {
        // The screen width serves as both width and height of the framing box, with 128 px
        // padding. A 1080 px wide screen gives a 1080 × 1080 box.
        int stdPad = getResources().getDisplayMetrics().widthPixels;
        final CameraUpdate after = CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds.Builder().include(origin).include(final_location).build(),
                stdPad, stdPad, 128);
        googleMap.moveCamera(after);
    }

    private void animateCameraToBounds(LatLng origin, LatLng final_location, GoogleMap googleMap) {
        // Same framing as moveCameraToBounds, animated over 1500 ms instead of applied at once.
        int stdPad = getResources().getDisplayMetrics().widthPixels;
        final CameraUpdate after = CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds.Builder().include(origin).include(final_location).build(),
                stdPad, stdPad, 128);
        googleMap.animateCamera(after, 1500, null);
    }

    private void fitCamera(final GoogleMap googleMap, final LatLngBounds bounds, boolean courierIsPickup) {
        int stdPad = getResources().getDisplayMetrics().widthPixels;
        // Pickup uses 128 px of padding; otherwise padding is a quarter of the width, for example
        // 270 px on a 1080 px screen.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, stdPad, stdPad, courierIsPickup ? 128 : (int) (stdPad * 0.25f)));
    }

    private List<Marker> addCourierMarkers(List<CourierMarker> courierMarkers, final GoogleMap googleMap) {
        List<Marker> markers = new ArrayList<>();

        for (final CourierMarker marker : courierMarkers) {
            LatLng latLng = new LatLng(marker.getLatitude(), marker.getLongitude());
            Marker courierMarker = googleMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(toBitmapDescriptor(getResources().getDrawable(marker.getIconResource()))));
            markers.add(courierMarker);

            if (StringUtils.isNotBlank(marker.getTitle())) {
                courierMarker.setTitle(marker.getTitle());
            }
        }
        return markers;
    }

    private BitmapDescriptor toBitmapDescriptor(final Drawable vectorDrawable) {
        // Marker icons need a bitmap, so the drawable is drawn at its intrinsic size into an
        // ARGB_8888 bitmap. Bitmap.createBitmap rejects a non-positive size, such as the -1
        // reported by a drawable with no intrinsic size.
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        vectorDrawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private LatLngBounds buildBounds(final List<CourierMarker> markers) {
        // LatLngBounds.Builder.build throws when no point was included; configureMap only calls
        // this for a non-empty list.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (CourierMarker marker : markers) {
            builder.include(new LatLng(marker.getLatitude(), marker.getLongitude()));
        }

        return builder.build();
    }

    /**
     * One inflated view is reused for every marker. Returning null from getInfoWindow keeps the
     * default frame around getInfoContents.
     */
    static class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private final ViewTrackOrderMapInfoWindowBinding binding;

        MarkerInfoWindowAdapter(final Context context) {
            binding = ViewTrackOrderMapInfoWindowBinding.inflate(LayoutInflater.from(context));
        }

        @Override
        public View getInfoWindow(final Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(final Marker marker) {
            // executePendingBindings applies the title right away, before the map draws the
            // returned view.
            binding.setTrackOrderInfo(new ObservableText(marker.getTitle()));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }

    @Override
    public void showDonateTheChange(String formattedAmount) {
        // The three donation states share the ETA include and differ in which of the learn-more
        // and donate buttons is visible.
        binding.etaIncludeBinding.getRoot().setVisibility(View.VISIBLE);
        binding.etaIncludeBinding.donateTitle.setText(R.string.donate_the_change);
        binding.etaIncludeBinding.donateMessage.setText(formattedAmount);
        binding.etaIncludeBinding.learnMoreButton.setVisibility(View.GONE);
        binding.etaIncludeBinding.donateButton.setVisibility(View.VISIBLE);
        binding.etaIncludeBinding.donateButton.setOnClickListener(this::openDonate);
    }

    private void openDonate(final View view) {
        // The presenter is told of the click after the donate screen is started.
        startActivity(DonateActivity.createIntent(true));
        presenter.onDonateClicked();
    }

    @Override
    public void showDonateTheChangeLearnMore(String formattedAmount) {
        binding.etaIncludeBinding.getRoot().setVisibility(View.VISIBLE);
        binding.etaIncludeBinding.donateTitle.setText(R.string.donate_the_change);
        binding.etaIncludeBinding.donateMessage.setText(formattedAmount);
        binding.etaIncludeBinding.learnMoreButton.setVisibility(View.VISIBLE);
        binding.etaIncludeBinding.learnMoreButton.setOnClickListener(this::openDonateLearnMore);
        binding.etaIncludeBinding.donateButton.setVisibility(View.GONE);
    }

    private void openDonateLearnMore(final View view) {
        // The link is the base URL string joined directly to the learn-more path string.
        CurrencyUtils.openWebPage(this, R.string.action_bar_title_donate_the_change, String.format("%s%s", getString(R.string.external_url_base), getString(R.string.donate_the_change_learn_more_link)));
    }

    @Override
    public void showDonatedTheChange(int totalAmountToDonate, final String orderDeliveredMessage, final String learnMoreLink, final String donateTheChangeLink) {
        binding.etaIncludeBinding.getRoot().setVisibility(View.VISIBLE);
        // totalAmountToDonate is in cents and is converted to dollars before the price format is
        // applied.
        binding.etaIncludeBinding.donateTitle.setText(getString(R.string.donate_the_change_donated_label, String.format(getString(R.string.price_format), CurrencyUtils.centsToDollars(totalAmountToDonate))));
        // LinkMovementMethod makes the text view pass taps to its ClickableSpan; without it the
        // learn-more link would not respond.
        binding.etaIncludeBinding.donateMessage.setMovementMethod(LinkMovementMethod.getInstance());
        binding.etaIncludeBinding.donateMessage.setText(StringUtils.applyClickableSpan(orderDeliveredMessage, learnMoreLink, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CurrencyUtils.openWebPage(TrackOrderActivity.this, R.string.action_bar_title_donate_the_change, donateTheChangeLink);
            }
        }));
        binding.etaIncludeBinding.learnMoreButton.setVisibility(View.GONE);
        binding.etaIncludeBinding.donateButton.setVisibility(View.GONE);
    }

    @Override
    public void hideDonateTheChange() {
        binding.etaIncludeBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Returning true consumes the tap, so the map neither recenters on the marker nor opens its
     * info window.
     */
    private static boolean onMarkerClicked(Marker marker) {
        return true;
    }
}

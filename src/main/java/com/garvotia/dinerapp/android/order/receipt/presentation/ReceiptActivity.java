/*
 * Screen showing the receipt for a placed order. createIntent packs the order data into extras,
 * and onCreate reads them back and hands them to the presenter. The activity then subscribes to
 * presenter streams that bind the receipt, dial phone numbers and show messages. It implements
 * ReceiptView, so the presenter can drive the donate section, app rating and link opening. Pickup
 * orders with coordinates get an embedded map, whose touches are kept from the enclosing scroll
 * view.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eat24.app.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterDialogFragment;
import com.garvotia.dinerapp.android.navigation.Unit;
import com.garvotia.dinerapp.android.databinding.ReceiptBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonateActivity;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.survey.SurveyLauncher;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ReceiptActivity extends BaseActivity implements ReceiptPresenter.ReceiptView {
    /**
     * Holds the inflated receipt layout. It is set in onCreate and read by every bind and donate
     * method, so none of them may run before onCreate.
     */
    ReceiptBinding binding;
    @Inject ReceiptPresenter presenter;
    @Inject SurveyLauncher surveyLauncher;
    @Inject ReferralCoordinator referralLinkHandler;
    @Inject AnalyticsTracker analyticsTracker;
    /**
     * Decides back navigation; onCreate overwrites it with the launch_reason extra.
     */
    private ReceiptLaunchSource launchReason = ReceiptLaunchSource.UNKNOWN;

    /**
     * The extra keys written here must match the ones read in onCreate. Cart and restaurant are
     * read back as Parcelables and the launch source as a Serializable.
     */
    public static Intent createIntent(Context context,
                                      GHSICartDataModel cart,
                                      GHSIRestaurantDataModel restaurant,
                                      String orderNumber,
                                      String firstName,
                                      String lastName,
                                      String phoneNumber,
                                      ReceiptLaunchSource launchSource) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        intent.putExtra("cart_data", cart);
        intent.putExtra("restaurant_data", restaurant);
        intent.putExtra("order_number", orderNumber);
        intent.putExtra("first_name", firstName);
        intent.putExtra("last_name", lastName);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("launch_reason", launchSource);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before loadOrder and subscribeToPresenter, which both dereference
        // the injected presenter.
        getAppComponent().getActivityComponent().inject(this);

        binding = ReceiptBinding.inflate(getLayoutInflater());
        // The binding must exist before subscribeToPresenter, since its callbacks write to binding
        // views.
        setContentView(binding.getRoot());

        final Intent intent = getIntent();

        // A missing extra yields null here, replacing the UNKNOWN default.
        launchReason = (ReceiptLaunchSource) intent.getSerializableExtra("launch_reason");

        // The order details go to the presenter first; the bound receipt reaches the view through
        // getOrderSubject, subscribed below.
        presenter.loadOrder(
                intent.getStringExtra("first_name"),
                intent.getStringExtra("last_name"),
                intent.getStringExtra("phone_number"),
                intent.getStringExtra("order_number"),
                intent.getParcelableExtra("cart_data"),
                intent.getParcelableExtra("restaurant_data"),
                launchReason);

        // we always want to receive scroll events, to be able to stop scrolling during the map interaction
        binding.scrollView.setScrollingEnabled(true);

        subscribeToPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter's onResume is paired with onStart here, its onPause with onStop, and its
        // onStop with onDestroy.
        presenter.onResume();

        // The referral banner is placed in the overlay container on every start, and taps on its
        // links go to openLink.
        referralLinkHandler.showBanner(binding.overlayContainer, getSupportFragmentManager(), this::openLink);
    }

    private void openLink(String link) {
        // The referral coordinator opens the link itself, with this activity passed as context.
        referralLinkHandler.launch(this, link);
    }

    @Override
    public void onStop() {
        // The presenter is paused before the superclass stops the activity.
        presenter.onPause();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter shuts down before the activity is torn down.
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Up navigation and the receipt title are set each time the menu is prepared; returning
        // false keeps the options menu itself from being shown.
        final ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(R.string.action_bar_title_receipt);

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow goes through onBackPressed, so it follows the same cart-launch
        // rule as the back key.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Set only when the custom path has started MainActivity in MY_ACCOUNT mode; this activity
        // then finishes instead of running the default back behaviour. The map fragment is
        // committed without addToBackStack, so it does not count toward the back stack check.
        boolean handled = false;

        // special handling to go back to MyAccount
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // only if we came from the cart, do we handle this logic
            if (ReceiptLaunchSource.isLaunchedFromCart(launchReason)) {
                startActivity(MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
                handled = true;
            }
        }

        if (handled) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void subscribeToPresenter() {
        // Each subscription is handed to addDisposable, and the order stream rebinds the whole
        // receipt on every emission.
        addDisposable(presenter.getOrderSubject().subscribe(this::bindReceipt));

        // App-rating events dial customer care, URL events carry a restaurant phone number to
        // dial, and view-state events are notifications shown on this screen.
        addDisposable(presenter.getAppRatingEvents().subscribe(this::callCustomerCare));
        addDisposable(presenter.getUrlSubject().subscribe(this::callRestaurant));
        addDisposable(presenter.getViewStateSubject().subscribe(this::showMessage));

        // reorderButton forwards to the presenter's need-help handler and actionButton to the
        // app-rating request; bindReceipt sets actionButton's label, enablement and visibility.
        binding.reorderButton.setOnClickListener(this::onPrimaryButtonClicked);
        binding.actionButton.setOnClickListener(this::onSecondaryButtonClicked);
    }

    private void callCustomerCare(Unit unit) throws Exception {
        // The source label is reported to the presenter only when dialing is possible.
        dialPhone(getString(R.string.customer_care_number), "call care");
    }

    private void callRestaurant(String phoneNumber) throws Exception {
        dialPhone(phoneNumber, "call restaurant");
    }

    private void showMessage(Notifiable notifiable) throws Exception {
        // The notification renders itself against this activity.
        notifiable.notify(this);
    }

    private void onPrimaryButtonClicked(View view) {
        presenter.onNeedHelpClicked();
    }

    private void onSecondaryButtonClicked(View view) {
        presenter.sendAppRatingRequest();
    }

    private void bindReceipt(final ReceiptModel receipt) {
        binding.receiptHeader.setReceipt(receipt);

        binding.messageText.setText(receipt.getCombinedPaymentTypesText());
        binding.infoText.setVisibility(receipt.getPaymentHoldVisibility());
        binding.totalText.setText(receipt.getOrderNumber());
        // Several views share one visibility value, so they show and hide together: the order
        // number title and text, the estimate content and its divider, and the instructions
        // container and its divider.
        binding.totalTitle.setVisibility(receipt.getOrderNumberVisibility());
        binding.totalText.setVisibility(receipt.getOrderNumberVisibility());

        String titleString = receipt.getEstimatedText();
        // Text and content description get the same string, so screen readers announce what is
        // shown.
        binding.mapPlaceholderText.setText(titleString);
        binding.mapPlaceholderText.setContentDescription(titleString);
        String addressInfo = receipt.getAddressText();
        binding.secondaryText.setText(addressInfo);
        binding.secondaryText.setContentDescription(addressInfo);

        binding.contentLayout.setVisibility(receipt.getEstimatedVisibility());
        binding.divider.setVisibility(receipt.getEstimatedVisibility());

        binding.title.setText(receipt.getEstimatedTimeWithBuffer());
        binding.primaryText.setText(receipt.getAddressInfoForDeliveryOrPickup());
        binding.primaryText.setContentDescription(receipt.getAddressInfoForDeliveryOrPickup());

        String instructions = receipt.getOrderInstructions();
        int instrVisibility = receipt.getOrderInstructionsVisibility();
        binding.totalContainer.setVisibility(instrVisibility);
        binding.totalTopDivider.setVisibility(instrVisibility);
        binding.headerText.setText(instructions);
        binding.headerText.setContentDescription(instructions);

        binding.summaryText.setText(receipt.getRestaurantName());
        binding.summaryText.setContentDescription(receipt.getRestaurantName());

        bindItems(receipt.getOrderItemsWithPrices());

        bindTotals(receipt.getSubTotals());

        binding.noteText.setText(receipt.getAmountDue());
        binding.noteText.setContentDescription(getString(R.string.desc_receipt_order_total, receipt.getAmountDue()));

        binding.actionButton.setText(receipt.getRestaurantPhoneButtonText());
        binding.actionButton.setEnabled(receipt.isRestaurantPhoneButtonEnabled());
        // The reorder button is always made visible, unlike actionButton, whose visibility comes
        // from the receipt.
        binding.reorderButton.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(receipt.getCallRestaurantVisibility());

        // Delivery orders never show the map area; pickup orders show it only when showPickupMap's
        // conditions hold.
        if (receipt.isDelivery()) {
            binding.bottomContainer.setVisibility(View.GONE);
        } else {
            showPickupMap(receipt);
        }
    }

    private void dialPhone(String phoneNumber, String source) {
        // Devices without telephony get an error dialog instead of the dialer, and the presenter
        // is not told about a call.
        if (BaseApplication.hasTelephony()) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            dialIntent.setData(Uri.parse("tel: " + phoneNumber));
            startActivity(dialIntent);
            presenter.onCallAction(source);
        } else {
            DialogHelper.showWithResIds(this, R.string.error_dialing_unavailable_title,
                    R.string.error_dialing_unavailable_message, 0, 0, R.string.ok, null);
        }
    }

    private void bindItems(final List<ReceiptModel.MenuItemWithPrice> items) {
        // Clearing first makes repeated receipt emissions replace the rows instead of appending to
        // them; an empty list leaves the container empty.
        binding.itemsContainer.removeAllViews();

        for (ReceiptModel.MenuItemWithPrice item : items) {
            // One checkout row is added per item, in list order.
            View itemView = LayoutInflater.from(this).inflate(R.layout.list_item_checkout, null);

            TextView nameText = (TextView) itemView.findViewById(R.id.checkout_item_name);
            nameText.setText(item.getCountAndName());
            nameText.setContentDescription(item.getCountAndName());

            TextView chargeText = (TextView) itemView.findViewById(R.id.checkout_item_amount);
            chargeText.setText(item.getFormattedPrice());
            chargeText.setContentDescription(item.getFormattedPrice());

            TextView optionsText = (TextView) itemView.findViewById(R.id.checkout_item_options);
            optionsText.setText(item.getCustomOptions());
            // The options text is set even when the row hides it; its visibility comes from the
            // item.
            optionsText.setVisibility(item.getOptionsVisibility());

            binding.itemsContainer.addView(itemView);
        }
    }

    private void bindTotals(List<ReceiptModel.Subtotal> subtotals) {
        // Same clear-then-refill pattern as bindItems, so rebinding does not duplicate subtotal
        // rows.
        binding.detailsContainer.removeAllViews();

        for (ReceiptModel.Subtotal subtotal : subtotals) {
            View totalView = LayoutInflater.from(this).inflate(R.layout.list_item_checkout_total, null);

            TextView nameText = (TextView) totalView.findViewById(R.id.checkout_item_name);
            nameText.setText(subtotal.getLabel());
            nameText.setContentDescription(subtotal.getLabel());

            TextView chargeText = (TextView) totalView.findViewById(R.id.checkout_item_amount);
            chargeText.setText(subtotal.getValue());
            // The spoken description joins label and value, for example a label Tip with value
            // $2.00 reads "Tip is $2.00".
            chargeText.setContentDescription(String.format(Locale.getDefault(), "%s is %s", subtotal.getLabel(), subtotal.getValue()));
            // Rows whose label equals the promo string, or that are marked as rewards, use the
            // success colour for both texts, and all other rows use black. The label test is an
            // exact comparison with the resource text.
            int color = subtotal.getLabel().equals(getString(R.string.checkout_label_promo)) || subtotal.isReward() ? R.color.ghs_color_success : R.color.ghs_color_black;
            nameText.setTextColor(getResources().getColor(color));
            chargeText.setTextColor(getResources().getColor(color));

            binding.detailsContainer.addView(totalView);
        }
    }

    @Override
    public void openUri(Uri uri) {
        // Shows the app rater dialog for the given uri and records the APP_RATER_SHOWN screen
        // event.
        AppRaterDialogFragment.newInstance(uri).show(this);
        analyticsTracker.trackScreen("APP_RATER_SHOWN");
    }

    @Override
    public void showAppRating(String uniqueTransactionId, boolean isFirstOrder, long orderSendDateTimestamp,
                              String restaurantId, boolean isDelivery) {
        // Passes all order details straight to the survey launcher.
        surveyLauncher.showSurvey(this, uniqueTransactionId, isFirstOrder, orderSendDateTimestamp,
                restaurantId, isDelivery);
    }

    @Override
    public void showOptInPrompt(String donatedPrice) {
        // Each of the three donate methods makes the section visible and sets the title, the
        // message and the visibility of both buttons.
        binding.hJoinNow.getRoot().setVisibility(View.VISIBLE);

        binding.hJoinNow.donateTitle.setText(R.string.donate_the_change);
        binding.hJoinNow.donateMessage.setText(donatedPrice);
        binding.hJoinNow.learnMoreButton.setVisibility(View.GONE);

        binding.hJoinNow.donateButton.setVisibility(View.VISIBLE);
        binding.hJoinNow.donateButton.setOnClickListener(this::onDonateAgainClicked);
    }

    private void onDonateAgainClicked(View view) {
        // Opens DonateActivity with true and records a learn-more tracking event through the
        // presenter.
        startActivity(DonateActivity.createIntent(true));
        presenter.trackDonateLearnMore();
    }

    @Override
    public void showOptedInMessage(String donateMessage) {
        binding.hJoinNow.getRoot().setVisibility(View.VISIBLE);

        binding.hJoinNow.donateTitle.setText(R.string.donate_the_change);
        binding.hJoinNow.donateMessage.setText(donateMessage);
        binding.hJoinNow.learnMoreButton.setVisibility(View.VISIBLE);
        binding.hJoinNow.learnMoreButton.setOnClickListener(this::onLearnMoreClicked);
        binding.hJoinNow.donateButton.setVisibility(View.GONE);
    }

    private void onLearnMoreClicked(View view) {
        // The external address is the base URL resource followed by the learn-more path resource,
        // opened under the donate screen title.
        CurrencyUtils.openUrl(this, R.string.action_bar_title_donate_the_change,
                String.format("%s%s", getString(R.string.external_url_base), getString(R.string.donate_the_change_learn_more_link)));
    }

    @Override
    public void showDonationDetails(int amountInCents, String displayMessage, String linkMessage, String url) {
        binding.hJoinNow.getRoot().setVisibility(View.VISIBLE);
        // The amount arrives in cents and goes through CurrencyUtils.centsToDollars before
        // price_format fills it into the donated label.
        binding.hJoinNow.donateTitle.setText(getString(R.string.donate_the_change_donated_label,
                String.format(getString(R.string.price_format), CurrencyUtils.centsToDollars(amountInCents))));

        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link text
        // would display but not respond.
        binding.hJoinNow.donateMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // The span that applyClickableSpan builds from displayMessage and linkMessage opens url
        // under the donate title.
        binding.hJoinNow.donateMessage.setText(StringUtils.applyClickableSpan(displayMessage, linkMessage,
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        CurrencyUtils.openUrl(ReceiptActivity.this, R.string.action_bar_title_donate_the_change, url);
                    }
                }));

        binding.hJoinNow.learnMoreButton.setVisibility(View.GONE);
        binding.hJoinNow.donateButton.setVisibility(View.GONE);
    }

    @Override
    public void showUrl(String url) {
        // Opens the url under the contact-us title.
        CurrencyUtils.openUrl(this, R.string.order_tracking_help_contact_us, url);
    }

    @Override
    public void showError() {
        // Errors hide the whole donate section instead of showing a message.
        binding.hJoinNow.getRoot().setVisibility(View.GONE);
    }

    /*
    Map functionality
     */

    private void showPickupMap(ReceiptModel receipt) {
        String lat = receipt.getRestaurantLatitude();
        String lng = receipt.getRestaurantLongitude();
        // Both coordinates must be non-empty and Google Play services must report SUCCESS;
        // otherwise the map area is hidden.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)
                && GooglePlayServicesUtil.isGooglePlayServicesAvailable(ReceiptActivity.this)
                == ConnectionResult.SUCCESS) {

            binding.bottomContainer.setVisibility(View.VISIBLE);
            final LatLng destinationLatLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));

            try {
                // A fresh map fragment replaces whatever is in receipt_pickup_map, so a second
                // bind does not stack maps.
                SupportMapFragment fragment = SupportMapFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.receipt_pickup_map, fragment);
                transaction.commit();
                // The camera is positioned only once the map is ready, through this async
                // callback.
                fragment.getMapAsync(googleMap -> moveMapCamera(destinationLatLng, receipt, googleMap));

                // Touch handling is attached to bottomDivider and routed to onMapTouch.
                binding.bottomDivider.setOnTouchListener(this::onMapTouch);
            } catch (Exception mapException) {
                // Any failure while building the map hides the area instead of leaving an empty
                // container.
                binding.bottomContainer.setVisibility(View.GONE);
            }
        } else {
            binding.bottomContainer.setVisibility(View.GONE);
        }
    }

    private static void moveMapCamera(LatLng destinationLatLng, ReceiptModel receipt, GoogleMap googleMap) {
        // Centres on the restaurant at zoom level 16 and adds a marker titled with the restaurant
        // name, with its info window opened right away.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destinationLatLng, 16));
        googleMap.addMarker(new MarkerOptions()
                .title(receipt.getRestaurantName())
                .position(destinationLatLng))
                .showInfoWindow();
    }

    private boolean onMapTouch(View view, MotionEvent motionEvent) {
        // Down and move ask the scroll view to stop intercepting so the gesture stays with the
        // map, and return false so the event is not consumed. Up hands interception back and
        // consumes the event. Other actions are consumed without changing the scroll view's
        // setting.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                binding.scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
                binding.scrollView.requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_MOVE:
                binding.scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            default:
                return true;
        }
    }
}

/*
 * Hosts the restaurant details screen and renders what RestaurantDetailsPresenter pushes through
 * the View interface. It reads the restaurant and order type from saved state or arguments and
 * hands them to the presenter. It forwards see-more, phone and full-schedule clicks to the
 * presenter, which answers with view calls such as expandDescription, dialNumber or showHours. The
 * embedded map view gets lifecycle events forwarded and its GoogleMap is requested only after a
 * restaurant is shown. Once the map is ready, the presenter supplies coordinates, and a map tap
 * leads to directions through ExternalIntentLauncher.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.eat24.app.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.AbstractRestaurantAboutBinding;
import com.garvotia.dinerapp.android.databinding.RestaurantAboutBindingBase;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.model.RestaurantDetailsModel;
import com.garvotia.dinerapp.android.utils.hours.model.RestaurantHours;
import com.garvotia.patternlibrary.GHSTextView;

import java.util.List;

public class RestaurantDetailsFragment extends BaseFragment implements RestaurantDetailsPresenter.View {

    /**
     * Bound in onViewCreated and nulled in onDestroyView, while every View callback dereferences
     * it without a check.
     */
    private RestaurantAboutBindingBase binding;

    /**
     * Package-private so RestaurantDetailsFragmentMembersInjector can assign these three fields
     * directly.
     */
    RestaurantDetailsPresenter presenter;
    ExternalIntentLauncher intentLauncher;
    RestaurantMapRenderer mapRenderer;

    /**
     * Null until getMapAsync delivers the map to onMapReady, and showMapLocation does nothing
     * while it is null.
     */
    private GoogleMap googleMap;

    /**
     * Either argument may be null. onViewCreated reads them back under the same keys, and the
     * presenter skips loading when either is missing.
     */
    public static RestaurantDetailsFragment newInstance(@Nullable GHSIRestaurantDataModel restaurant,
                                                        @Nullable FulfillmentType orderType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("restaurant", restaurant);
        bundle.putSerializable("order_type", orderType);

        RestaurantDetailsFragment fragment = new RestaurantDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        // Saves the presenter's current pair under the argument keys, so a recreated fragment
        // restores from saved state and reloads the same restaurant.
        bundle.putParcelable("restaurant", presenter.getRestaurant());
        bundle.putSerializable("order_type", presenter.getOrderType());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter, intentLauncher and mapRenderer are
        // set before any later lifecycle step uses them.
        getApplicationComponent().fragmentComponent().inject(this);
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_restaurant_details;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (RestaurantAboutBindingBase) DataBindingUtil.bind(view);
        // This subscription is made before setRestaurant runs at the end of the method, so the
        // view is already listening when the presenter emits the loaded restaurant.
        observe(presenter.observeView(), this);

        // The map view needs the saved state here and the lifecycle calls forwarded by onResume,
        // onPause, onDestroyView and onLowMemory.
        binding.restaurantMap.onCreate(savedInstanceState);

        binding.seeMoreButton.setOnClickListener(this::onInfoClicked);
        binding.restaurantPhone.setOnClickListener(this::onCallClicked);
        binding.fullScheduleButton.setOnClickListener(this::onMenuClicked);

        GHSIRestaurantDataModel restaurant = null;
        FulfillmentType orderType = null;
        // Saved state takes precedence over the launch arguments. If neither holds values, both
        // stay null and the presenter ignores them.
        if (savedInstanceState != null) {
            restaurant = savedInstanceState.getParcelable("restaurant");
            orderType = (FulfillmentType) savedInstanceState.getSerializable("order_type");
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                restaurant = bundle.getParcelable("restaurant");
                orderType = (FulfillmentType) bundle.getSerializable("order_type");
            }
        }

        presenter.setRestaurant(orderType, restaurant);
    }

    private void onInfoClicked(View view) {
        presenter.onInfoClicked();
    }

    private void onCallClicked(View view) {
        presenter.onCallClicked();
    }

    private void onMenuClicked(View view) {
        presenter.onMenuClicked();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        FragmentActivity activity = getActivity();
        // Only a BaseActivity host gets the up arrow and the details title.
        if (activity instanceof BaseActivity) {
            BaseActivity base = (BaseActivity) activity;

            ActionBar actionBar = base.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            base.setActionBarTitle(R.string.action_bar_title_restaurant_details);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.restaurantMap.onResume();
    }

    @Override
    public void onPause() {
        binding.restaurantMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding.restaurantMap.onDestroy();
        // After this the binding is null, which is why onLowMemory checks it before touching the
        // map.
        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (binding != null && binding.restaurantMap != null) {
            binding.restaurantMap.onLowMemory();
        }
    }

    @NonNull
    private View createHoursView(@NonNull RestaurantHours hours) {
        AbstractRestaurantAboutBinding binding = (AbstractRestaurantAboutBinding) DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.list_item_restaurant_about_hours, null, false);

        binding.dayLabel.setText(hours.dayLabel());
        binding.primaryHours.setText(hours.primaryHourlyRanges());
        TextView secondaryHours = binding.secondaryHours;
        String secondaryHourlyRanges = hours.secondaryHourlyRanges();
        if (secondaryHourlyRanges.isEmpty()) {
            secondaryHours.setVisibility(View.GONE);
        } else {
            binding.secondaryHours.setText(secondaryHourlyRanges);
        }
        return binding.getRoot();
    }

    @Override
    public void showRestaurant(RestaurantDetailsModel restaurant) {
        binding.restaurantCuisines.setText(restaurant.getCuisinesAndRating());
        binding.restaurantDescription.setText(restaurant.getDescription());
        binding.restaurantDescription.setContentDescription(restaurant.getDescription());
        binding.restaurantDescription.setVisibility(restaurant.getDescription().length() > 0 ? View.VISIBLE : View.GONE);
        binding.restaurantAddress.setText(restaurant.getFormattedAddress());
        binding.restaurantAddress.setContentDescription(restaurant.getAddressContentDescription());
        binding.restaurantPhone.setText(restaurant.getPhoneNumber());
        binding.restaurantPhone.setVisibility(restaurant.getPhoneNumberVisibility());

        // Registered after the description text is set, so the coming layout pass measures the new
        // text.
        setupEllipsisListener();
        setHours(restaurant.getRestaurantHours());
        binding.restaurantMap.getMapAsync(this::onMapReady);
        startLoadingAnimation();
    }

    private void onMapReady(final GoogleMap map) {
        googleMap = map;
        presenter.onMapReady();
    }

    /**
     * Adds a one-shot layout listener. On the first global layout it reads the description's line
     * count and the ellipsis count of its last line, reports both to the presenter, and removes
     * itself. With zero lines the layout is not queried and 0 is reported.
     */
    private void setupEllipsisListener() {
         GHSTextView detailsTextView = binding.restaurantDescription;
         if (detailsTextView != null) {
             detailsTextView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int lineCount = binding.restaurantDescription.getLineCount();
                            int ellipsisCount = lineCount > 0
                                    ? binding.restaurantDescription.getLayout().getEllipsisCount(lineCount - 1)
                                    : 0;
                            presenter.onLineEllipsisChanged(lineCount, ellipsisCount);
                            detailsTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
            );
        }
    }

    private void startLoadingAnimation() {
        binding.animationView.playAnimation();
    }

    /**
     * Shows only the given day's row and reveals the full-schedule button, which showHours hides
     * again.
     */
    private void setHours(RestaurantHours todaysHours) {
        binding.hoursContainer.removeAllViews();
        View hoursView = createHoursView(todaysHours);
        binding.hoursContainer.addView(hoursView);
        binding.fullScheduleButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void expandDescription() {
        binding.seeMoreButton.setVisibility(View.GONE);
        // Lifting the line limit and ellipsizing shows the whole description, so the see-more
        // button has nothing left to reveal.
        binding.restaurantDescription.setMaxLines(Integer.MAX_VALUE);
        binding.restaurantDescription.setEllipsize(null);
    }

    @Override
    public void showHours(List<RestaurantHours> hours) {
        if (binding.hoursContainer != null) {
            binding.hoursContainer.removeAllViews();
            for (RestaurantHours hours_index : hours) {
                View hoursView = createHoursView(hours_index);
                binding.hoursContainer.addView(hoursView);
            }

            binding.fullScheduleButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void dialNumber(String phoneNumber) {
        intentLauncher.dial(this, phoneNumber);
    }

    @Override
    public void showDialingUnavailable() {
        DialogHelper.createDialog(getActivity(), getString(R.string.error_dialing_unavailable_title),
                getString(R.string.error_dialing_unavailable_message), null, null, getString(R.string.ok), null)
                .show();
    }

    @Override
    public void openMapsApp(String mapsIntentUri) {
        intentLauncher.openMaps(this, mapsIntentUri);
    }

    @Override
    public void showMapLocation(RestaurantDetailsModel.Coordinates coordinates) {
        // Only after the map has been delivered does this place the marker through mapRenderer and
        // make the map visible. Before that the call is dropped.
        GoogleMap googleMap = this.googleMap;
        if (googleMap != null) {
            mapRenderer.showLocation(googleMap, this::onMarkerClicked, coordinates);
            binding.restaurantMap.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tapped position is ignored, so any map tap asks the presenter for directions.
     */
    private void onMarkerClicked(LatLng position) {
        presenter.onDirectionsClicked();
    }

    @Override
    public void showSeeMore() {
        binding.seeMoreButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSeeMore() {
        binding.seeMoreButton.setVisibility(View.GONE);
    }
}

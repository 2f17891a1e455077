/*
 * Screen for entering an address, driven by an injected presenter. onCreate injects dependencies
 * and inflates the binding. It then subscribes to the presenter's view-state stream, points the
 * six bound widgets' listeners at the presenter, builds the geolocation dialog and adds a map
 * fragment, and only after all that calls presenter.start. Each emitted Notifiable calls back into
 * the AddressInputView methods here, which update widgets, show dialogs, open settings or finish
 * with RESULT_OK. The one subscription sits in a CompositeDisposable that onDestroy clears.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.databinding.ActivityAddressInputBinding;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputPresentationModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputViewState;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.address.presentation.AddressDialogFactory;
import com.garvotia.patternlibrary.SimpleDialog;

import io.reactivex.disposables.CompositeDisposable;

public class AddressInputActivity extends BaseActivity implements PermissionHelper.LocationPermissionListener
        , AddressInputPresenter.AddressInputView, SimpleDialog.Listener {


    /**
     * These four package-private fields are assigned from outside through AddressInputInjector and
     * stay null until the inject call at the top of onCreate.
     */
    AddressInputPresenter presenter;
    ContextHelper locator;
    PermissionHelper navigator;
    AddressDialogFactory dialogFactory;

    private ActivityAddressInputBinding binding;

    /**
     * Holds the view-state subscription so onDestroy can stop it from calling into a destroyed
     * activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Built once in onCreate, shown by showLocationError and dismissed by both button handlers
     * before they call the presenter.
     */
    private Dialog dialog;

    public static Intent createIntent() {
        return newIntent(AddressInputActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else in onCreate because every later step uses presenter
        // or dialogFactory.
        getApp().getComponent().inject(this);
        super.onCreate(savedInstanceState);

        binding = ActivityAddressInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold);

        // Subscription and listener wiring come before presenter.start at the end of onCreate, so
        // the view is already connected when the presenter begins.
        subscribeToEvents();
        setupActionBar();
        bindListeners();
        // Cancelling does nothing, "later" dismisses and calls presenter.onClear, and "allow"
        // dismisses and calls presenter.reRender.
        dialog = dialogFactory.create(this,
                AddressInputActivity::onDialogCancelled,
                this::onGeolocateLaterClicked,
                this::onGeolocateAllowClicked);

        // The fragment goes into the address_input_map container, which is the id
        // showLocationOnMap uses later to look it up.
        addMapFragment();
        presenter.start();
    }

    private static void onDialogCancelled(DialogInterface dialog) {}


    private void onGeolocateLaterClicked(View v) {
        dialog.dismiss();
        presenter.onClear();
    }

    private void onGeolocateAllowClicked(View v) {
        dialog.dismiss();
        presenter.reRender();
    }


    private void bindListeners() {
        binding.doneButton.setListener(presenter);
        binding.addressToggle.setListener(presenter);
        binding.addressInput.setListener(presenter);
        binding.savedAddresses.setListener(presenter);
        binding.addressSecondLine.setListener(presenter);
        binding.currentLocation.setListener(presenter);
    }

    private void addMapFragment() {
        SupportMapFragment mSupportMapFragment = SupportMapFragment.newInstance();
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.address_input_map, mSupportMapFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, passing this activity and false to the locator.
        locator.setTracked(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }


    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            int secondaryColor = getResources().getColor(R.color.ghs_color_interactive);
            Drawable navigationIcon = getDrawable(R.drawable.iconx);

            if (navigationIcon != null) {

                // Wrapping lets DrawableCompat.setTint apply the interactive color on older API
                // levels as well as newer ones.
                navigationIcon = DrawableCompat.wrap(navigationIcon);
                DrawableCompat.setTint(navigationIcon, secondaryColor);

                getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
            }

        }
    }

    /**
     * The Notifiable decides which view method to call, and this activity is passed as the target.
     */
    private void handleEvent(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void subscribeToEvents() {
        disposables.add(presenter.getViewStates().subscribe(this::handleEvent));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow, shown as a tinted close icon, behaves exactly like the back
        // button.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Disposables are cleared before unbinding so no late view state touches a released
        // binding.
        disposables.clear();
        binding.unbind();
        super.onDestroy();
    }

    @Override
    public void showViewState(AddressInputPresentationModel state) {
        binding.addressToggle.setToggleMode(state.getToggleMode());
        binding.addressToggle.setToggleState(state.getToggleState());
        binding.addressInput.setIsSearching(state.isSearching());
        binding.addressInput.setAddressInputText(state.getCurrentAddressString());
        binding.savedAddresses.showAddresses(state.getSavedAddresses(), state.getAddressSearchResults(), state.isNoResults());
        binding.savedAddresses.setVisibility(state.getSavedAddressesVisibility());
        binding.divider.setVisibility(state.getDividerVisibility());
        binding.currentLocation.setVisibility(state.getCurrentLocationVisibility());
        binding.doneButton.setVisibility(state.getDoneButtonVisibility());
        binding.addressSecondLine.setVisibility(state.getAddressSecondLineVisibility());
        binding.mapContainer.setVisibility(state.getMapVisibility());
    }

    public void onAddressFocused() {

    }

    public void onAddressCleared() {
    }

    /**
     * This relies on the fragment that onCreate added under address_input_map, and the marker is
     * drawn only once getMapAsync delivers the map.
     */
    private void showLocationOnMap(LatLng location) {
        SupportMapFragment supportMapFragment =
                (SupportMapFragment) getSupportFragmentManager().
                        findFragmentById(R.id.address_input_map);
        supportMapFragment.getMapAsync(googleMap -> AddressInputActivity.this.onMapReady(location, googleMap));
    }

    private void onMapReady(LatLng location, GoogleMap googleMap) {
        drawLocationMarker(location, googleMap);
    }

    private void drawLocationMarker(LatLng location, GoogleMap googleMap) {
        // Clearing first keeps a single marker. With the toolbar and all gestures off, the map
        // becomes a fixed preview at zoom level 17 centred on the point.
        googleMap.clear();
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.addMarker(new MarkerOptions().position(location));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17));
    }


    @Override
    public void showSearchResults() {
        binding.savedAddresses.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSoftKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void showLocationPrompt() {
        // Instead of showing a prompt on this screen, the activity closes and hands RESULT_OK back
        // to its caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showGeolocationModal(final String text) {
        // The title comes from the caller. The positive button click reaches onPositiveClicked
        // below, which this activity implements as a SimpleDialog.Listener.
        new SimpleDialog.Builder(this)
                .setTitle(text)
                .setMessage(R.string.address_input_geolocate_message)
                .setPositiveButton(R.string.address_input_geolocate_allow)
                .setNegativeButton(R.string.address_input_geolocate_later)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onPositiveClicked() {
        presenter.showLocationUnavailable();
    }

    @Override
    public void showGeolocationPrompt() {
        // When permission is granted, onLocationPermissionGranted triggers presenter.onRetry.
        navigator.requestLocationForActivity(this);
    }

    @Override
    public void onLocationPermissionGranted() {
        presenter.onRetry();
    }

    @Override
    public boolean shouldShowLocationRationale() {
        // The presenter's tryCurrentLocation result decides whether the rationale path is taken.
        return presenter.tryCurrentLocation();
    }

    @Override
    public void showPermissionRationale() {
        navigator.openAppSettings(this);
    }

    @Override
    public void showLocationServicesDisabled() {
        // Opens the system location settings screen so the user can turn location services on.
        Intent locationSettings = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(locationSettings);
    }

    @Override
    public void clearAddress2Text() {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void showInputViewState(AddressInputViewState state) {
        binding.currentLocation.setViewState(state);
    }

    // hides/shows the spinner graphic in the current location input
    @Override
    public void setLoading(boolean isLoading) {
        binding.currentLocation.setSpinnerAnimationEnabled(isLoading);
    }

    @Override
    public void showLocationError() {
        // Shows the geolocation dialog built in onCreate, with its later and allow handlers.
        dialog.show();
    }

    @Override
    public void showLocation(LatLng location) {
        showLocationOnMap(location);
    }

    @Override
    public void showCurrentLocationCell() {
        // moves the current location cell to the second position if it is not there already
        final int childIndex = binding.container.indexOfChild(binding.currentLocation);

        // For example, if currentLocation sits at index 3, it is removed and re-added at index 1,
        // the views that were at 1 and 2 move down one place, and the saved addresses list loses
        // its top margin. If it is already at index 1, nothing changes.
        if (childIndex != 1) {
            binding.container.removeViewAt(childIndex);
            binding.container.addView(binding.currentLocation, 1);

            ((ViewGroup.MarginLayoutParams) binding.savedAddresses.getLayoutParams()).topMargin =
                    0;
        }
    }
}

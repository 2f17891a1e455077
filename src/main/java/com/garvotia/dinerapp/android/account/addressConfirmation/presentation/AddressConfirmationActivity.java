/*
 * Shows the current delivery address as text and a static map, an optional form for naming and
 * saving it, and a primary button that hands the form to AddressConfirmationPresenter. The
 * presenter never calls this activity directly; the activity subscribes to the presenter's subject
 * and runs each Notifiable it receives against itself, which is how every AddressConfirmationView
 * method here is invoked. A change-address screen is opened for a result, and its result code
 * decides whether to reload the address or go on to checkout.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.presentation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.eat24.app.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.ChangeAddressActivity;
import com.garvotia.dinerapp.android.databinding.AddressConfirmationBinding;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.patternlibrary.AbstractComplexDialogActivity;
import com.garvotia.patternlibrary.GHSButton;

public class AddressConfirmationActivity
        extends AbstractComplexDialogActivity
        implements AddressConfirmationPresenter.AddressConfirmationView {

    public static Intent newIntent(Context context) {
        return new Intent(context, AddressConfirmationActivity.class);
    }

    AddressConfirmationPresenter presenter;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private AddressConfirmationBinding binding;

    KeyboardInsetHelper buttonLayoutHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills presenter and buttonLayoutHelper from the application component; both are used
        // later in onCreate, so this must come before subscribeToEvents and presenter.start().
        BaseApplication.getInstance(this).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = AddressConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setHeaderIcon(R.drawable.iconx);
        setSecondaryButtonVisible(false);
        setTitle(getString(R.string.address_confirmation_confirm_address));
        setPrimaryButtonText(getString(R.string.address_confirmation_review_order));
        ViewCompat.setNestedScrollingEnabled(binding.scrollView, false);
        setUpToolbar();
        setUpButtons();

        // The subscription must exist before presenter.start(): the presenter emits through a
        // PublishSubject, which does not replay, so view events sent earlier would be lost.
        subscribeToEvents();
        bindListeners();

        presenter.start();
    }

    private void subscribeToEvents() {
        disposables.add(presenter.getViewSubject().subscribe(this::handleNavigationEvent));
    }

    /**
     * Each event carries the view call to make; passing this runs it, for example showLocation
     * after the address loads.
     */
    private void handleNavigationEvent(Notifiable<AddressConfirmationPresenter.AddressConfirmationView> navEvent) throws Exception {
        navEvent.notify(this);
    }

    private void bindListeners() {
        binding.confirmButton.setOnClickListener(this::openChangeAddress);
        setPrimaryButtonClickListener(this::onConfirmClicked);
        binding.toggleSwitch.setOnCheckedChangeListener(this::onSaveAddressToggled);
        binding.addressInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends the whole text to validateName, which only clears the error
                // once the name is non-blank; it never sets one.
                presenter.validateName(editable.toString());
            }
        });
    }

    private void openChangeAddress(View view) {
        Intent change = new Intent(getApplicationContext(), ChangeAddressActivity.class);
        // The request code 1995 must match the check in onActivityResult, or the change-address
        // result is ignored.
        startActivityForResult(change, 1995);
    }

    private void onConfirmClicked(View view) {
        // Reads the four form values at the moment of the click; the switch state becomes
        // saveAddress's isNew flag, which decides whether the address text must be a non-blank
        // name.
        presenter.saveAddress(
                binding.notesInput.getText().toString(),
                binding.apartmentInput.getText().toString(),
                binding.toggleSwitch.isChecked(),
                binding.addressInput.getText().toString());
    }

    private void onSaveAddressToggled(CompoundButton compoundButton, boolean checked) {
        presenter.setDisplayState(checked);
    }

    private void showMap(LatLng coordinates) {
        // A fresh map fragment replaces whatever sits in the container on each call, so repeated
        // showLocation calls don't stack maps.
        SupportMapFragment fragment = SupportMapFragment.newInstance();
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.address_confirmation_map, fragment);
        fragmentManager.commit();
        fragment.getMapAsync(googleMap -> onMapReady(coordinates, googleMap));
    }

    private void onMapReady(LatLng coordinates, GoogleMap googleMap) {
        configureMap(coordinates, googleMap);
    }

    private void configureMap(LatLng coordinates, GoogleMap map) {
        map.getUiSettings().setMapToolbarEnabled(false);
        // With gestures and the map toolbar off, the map acts as a fixed preview of the marker at
        // zoom level 17.
        map.getUiSettings().setAllGesturesEnabled(false);
        map.addMarker(new MarkerOptions().position(coordinates));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 17f));
    }

    @Override
    public void onDestroy() {
        // Clearing disposables stops further presenter events reaching this destroyed activity;
        // onCheckoutCancelled then asks the presenter's dataManager to clear.
        binding.unbind();
        disposables.clear();
        presenter.onCheckoutCancelled();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1995) {
            // Only results for 1995 are handled: RESULT_OK reloads the address in place (no
            // enter-info analytics), 17 goes straight on to checkout and closes this screen, and
            // any other code, such as a cancel, does nothing.
            switch (resultCode) {
                default:
                    break;
                case Activity.RESULT_OK:
                    presenter.setSubmitting(true);
                    break;
                case 17:
                    presenter.navigateNext();
                    finish();
                    break;
            }
        }
    }

    @Override
    public void startSubmitting(boolean inPlace) {
        // The loading indicator always shows; the primary button switches to its loading state
        // only when the flag passed in is true.
        binding.loadingFlipper.showLoading();
        if (inPlace) {
            setButtonLoading(true);
        }
    }

    @Override
    public void finishSubmitting(boolean inPlace) {
        binding.loadingFlipper.hideLoading();
        if (inPlace) {
            setButtonLoading(false);
        }
    }

    @Override
    public void setFormVisibility(int visibility) {
        binding.formContainer.setVisibility(visibility);
    }

    @Override
    public void setAddressError(String error) {
        binding.addressInputLayout.setError(error);
    }

    @Override
    public void setAddressFields(String line1, String line2, String notes) {
        binding.subtitleText.setText(line1);
        binding.errorText.setText(line2);
        binding.notesInput.setText(notes);
    }

    @Override
    public void showLocation(LatLng coordinates) {
        showMap(coordinates);
    }

    @Override
    public void showUnknownError() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.error_header_unknown))
                .setMessage(getString(R.string.error_message_unknown))
                .setPositiveButton(getString(android.R.string.ok), null)
                .show();
    }

    @Override
    public void navigateToCheckout() {
        startActivity(CheckoutActivity.newIntent());
        finish();
    }

    @Override
    public void navigateToCheckoutV2() {
        startActivity(CheckoutActivityV2.newIntent());
        finish();
    }

    @Override
    public void setKeyboardAdjusted(boolean forFloatingButton) {
        // When the flag is true the window resizes for the keyboard, and the padding step below
        // turns, say, 24 px of bottom padding into 48 px. The keyboard helper is attached either
        // way, with the negated flag as its last argument.
        if (forFloatingButton) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Double the scroll view's bottom padding while the window resizes for the keyboard
            binding.scrollView.setPadding(
                    binding.scrollView.getPaddingLeft(),
                    binding.scrollView.getPaddingTop(),
                    binding.scrollView.getPaddingRight(),
                    binding.scrollView.getPaddingBottom() * 2);
        }
        View buttonContainer = findViewById(R.id.complex_dialog_button_container);
        buttonLayoutHelper.attachKeyboardListener(getWindow(), binding.getRoot(), binding.addressInput, binding.scrollView, buttonContainer, !forFloatingButton);
    }

    private void setButtonLoading(boolean loading) {
        GHSButton button = getPrimaryButton();
        // getPrimaryButton may return null, in which case loading is skipped; disabling the button
        // while loading keeps it from being pressed again mid-save.
        if (button != null) {
            button.setLoading(loading);
            button.setEnabled(!loading);
        }
    }
}

/*
 * Hosts the change-address dialog screen. It inflates the layout, forwards search-bar and
 * saved-address events to the injected presenter, and carries out the view commands the presenter
 * publishes. Each command arrives as a Notifiable event and is run against this activity, so
 * rendering, loading indicators, dialogs and navigation are all driven from the presenter. The
 * activity subscribes before calling presenter.start() and drops that subscription in onDestroy.
 * Choosing an address outside the delivery range opens a second screen, and that screen's result
 * can close this one too.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.WindowManager;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.KeyboardInsetHelper;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation.OutsideDeliveryRangeActivity;
import com.garvotia.dinerapp.android.databinding.ActivityChangeAddressBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.utils.clock.KeyboardUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.patternlibrary.AbstractComplexDialogActivity;

import javax.inject.Inject;

public class ChangeAddressActivity extends AbstractComplexDialogActivity implements ChangeAddressPresenter.ChangeAddressView {

    /**
     * Set in onCreate through the application component. The field is package-private so the
     * injector class in this package can assign it.
     */
    @Inject
    ChangeAddressPresenter presenter;

    @Inject
    KeyboardInsetHelper addressConfirmationPresenter;

    private ActivityChangeAddressBinding binding;
    /**
     * Holds the subscription to the presenter's view events, so onDestroy can release it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the presenter or the keyboard helper is used below.
        BaseApplication.getInstance(this).getComponent().inject(this);

        binding = ActivityChangeAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setNavigationIcon(R.drawable.iconx);
        setDividerVisible(false);
        setTitle(getString(R.string.change_address_title));
        setPrimaryButtonText(getString(R.string.change_address_done));
        ViewCompat.setNestedScrollingEnabled(binding.scrollView, false);

        setUpToolbar();
        setUpButtons();
        // Must run before presenter.start(). The presenter publishes through a PublishSubject,
        // which drops events that have no subscriber, so the showLoading sent from start() would
        // otherwise be lost.
        subscribeToViewState();
        setUpListeners();

        presenter.start();
    }

    /**
     * Each event is a command from the presenter, and notify runs it with this activity as the
     * view.
     */
    private void handleEvent(Notifiable<ChangeAddressPresenter.ChangeAddressView> event) throws Exception {
        event.notify(this);
    }

    private void subscribeToViewState() {
        disposables.add(
                presenter.viewStateObservable()
                        .subscribe(this::handleEvent)
        );
    }

    private void setUpListeners() {
        binding.searchBar.setListener(presenter);
        binding.savedAddresses.setListener(presenter);
        setPrimaryButtonClickListener(this::onContinueClicked);
    }

    /**
     * Lookup, the precision check, the delivery check and the save all happen in the presenter,
     * and the outcome comes back as view events.
     */
    private void onContinueClicked(View v) {
        presenter.validateAddress();
    }

    @Override
    public void onDestroy() {
        binding.unbind();
        // Stops presenter events from reaching a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the request code used when opening the outside-range screen. If that screen
        // returns 17, the same code is passed to this activity's caller and this screen closes
        // too. Any other result leaves it open.
        if (requestCode == 888 && resultCode == 17) {
            setResult(17);
            finish();
        }
    }

    @Override
    public void showLoading() {
        binding.loadingFlipper.showLoading();
    }

    @Override
    public void hideLoading() {
        binding.loadingFlipper.hideLoading();
    }

    @Override
    public void render(final ChangeAddressPresentationModel presentationModel) {
        binding.searchBar.setIsSearching(presentationModel.isSearching());
        binding.searchBar.setAddressInputText(presentationModel.currentAddressString());
        binding.savedAddresses.showAddresses(
                presentationModel.savedAddresses(),
                presentationModel.addressSearchResults(),
                presentationModel.noResults());
        binding.savedAddresses.setVisibility(presentationModel.savedAddressesVisibility());
    }

    @Override
    public void setInputFocused(final boolean isInputFocused) {
        // Resize mode is set only when the flag is true. Otherwise the window's soft-input mode is
        // left unchanged.
        if (isInputFocused) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        final View editContainer = findViewById(R.id.complex_dialog_button_container);
        // The helper receives the window, the root view, the dialog's button container, and the
        // inverse of the flag as its last argument.
        addressConfirmationPresenter.attachKeyboardListener(getWindow(),
                binding.getRoot(),
                null,
                null,
                editContainer,
                !isInputFocused);
    }

    @Override
    public void requestLocationPermission() {
        // Only hides the soft keyboard. The presenter sends this when a saved address or a search
        // result is picked.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void openOutsideDeliveryRange(final String restaurantName, final boolean hasAvailablePickup, final GHSIAddressDataModel addressDataModel) {
        // Uses request code 888 so onActivityResult can recognise this screen's result.
        startActivityForResult(OutsideDeliveryRangeActivity.createIntent(this, restaurantName, hasAvailablePickup, addressDataModel), 888);
    }

    @Override
    public void finishWithResult() {
        // The presenter sends this only after the address save has completed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showInvalidAddressDialog() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.change_address_invalid_address_title))
                .setMessage(getString(R.string.change_address_invalid_address_message))
                .setPositiveButton(getString(android.R.string.ok), null)
                .show();
    }
}

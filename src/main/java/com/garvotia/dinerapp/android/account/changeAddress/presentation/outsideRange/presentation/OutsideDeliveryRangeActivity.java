/*
 * Shows a dialog-style screen saying that the chosen address is outside a restaurant's delivery
 * range. It offers a button to start a new order and, optionally, a button to switch to pickup.
 * createIntent packs the restaurant name, a flag for the pickup button and the address into
 * extras, and onCreate reads them back and passes the name and address to the injected presenter.
 * The presenter sends UI updates as actions through a subject; the activity subscribes to it and
 * runs each action against itself, while button clicks call back into the presenter.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.databinding.OutsideDeliveryRangeBinding;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.patternlibrary.AbstractComplexDialogActivity;

public class OutsideDeliveryRangeActivity extends AbstractComplexDialogActivity implements OutsideRangePresenter.OutsideRangeView {

    /**
     * Holds the view-action subscription so that onDestroy can drop it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private OutsideDeliveryRangeBinding binding;

    /**
     * Package-private so PresenterInjector can assign it, and it must be set before onCreate calls
     * observeActions.
     */
    OutsideRangePresenter presenter;

    /**
     * The three extra keys are shared by createIntent and onCreate, so renaming one on only one
     * side loses that value.
     */
    private static final String RESTAURANT = "restaurant_name";
    private static final String DELIVERY = "show_delivery";
    private static final String ADDRESS = "selected_address";

    public static Intent createIntent(Context context, String restaurantName, boolean showDelivery,
                                      GHSIAddressDataModel selectedAddress) {
        return new Intent(context, OutsideDeliveryRangeActivity.class)
                .putExtra(RESTAURANT, restaurantName)
                .putExtra(DELIVERY, showDelivery)
                .putExtra(ADDRESS, selectedAddress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before any presenter use further down in onCreate.
        BaseApplication.getInstance(this).getComponent().inject(this);

        binding = OutsideDeliveryRangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setNavigationIcon(R.drawable.back_material);
        setTitle("");
        setUpToolbar();
        setPrimaryButtonText(getString(R.string.out_of_delivery_range_start_new_order));
        setSecondaryButtonText(getString(R.string.out_of_delivery_range_switch_to_pickup));
        // The pickup button shows only when the extra is true; a missing extra defaults to false
        // and hides it.
        setSecondaryButtonVisible(getIntent().getBooleanExtra(DELIVERY, false));
        setButtonOrientation(ButtonOrientation.VERTICAL);
        showButtons();
        bindClickListeners();
        // Must subscribe before presentOutOfRange on the next line, because a PublishSubject drops
        // actions emitted before anyone subscribes.
        observeActions();
        presenter.presentOutOfRange(getIntent().getStringExtra(RESTAURANT), getIntent().getParcelableExtra(ADDRESS));
    }

    /**
     * Runs one presenter-built action, a lambda over OutsideRangeView, with this activity as the
     * view.
     */
    private void dispatchAction(Notifiable<OutsideRangePresenter.OutsideRangeView> action) throws Exception {
        action.notify(this);
    }

    private void observeActions() {
        disposables.add(presenter.getViewActions().subscribe(this::dispatchAction));
    }

    private void bindClickListeners() {
        setPrimaryButtonClickListener(this::onStartOverClick);
        setSecondaryButtonClickListener(this::onPickupClick);
    }

    private void onPickupClick(View view) {
        presenter.switchToPickup();
    }

    private void onStartOverClick(View view) {
        presenter.startOver();
    }

    @Override
    protected void onDestroy() {
        // Clearing the subscription first stops later actions from reaching the binding after
        // unbind; then the presenter clears the cart.
        disposables.clear();
        binding.unbind();
        presenter.clearCart();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        binding.loadingViewFlipper.showLoading();
    }

    @Override
    public void showErrorMessage(String message) {
        binding.message.setText(message);
    }

    @Override
    public void showAddress(String lineOne, String lineTwo, int visibility, String lineThree) {
        binding.addressLineOne.setText(lineOne);
        binding.addressLineTwo.setText(lineTwo);
        // The presenter passes View.GONE when the second address line is blank, and View.VISIBLE
        // otherwise.
        binding.addressLineTwo.setVisibility(visibility);
        binding.addressLineThree.setText(lineThree);
    }

    @Override
    public void navigateToHome() {
        // NEW_TASK together with CLEAR_TASK removes the existing task, so the reloaded main screen
        // becomes the only activity.
        Intent intent = MainActivity.createReloadSearchIntent(true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void hideLoading() {
        binding.loadingViewFlipper.hideLoading();
    }

    @Override
    public void finishWithResult() {
        // Reached only after a successful pickup switch, which returns result code 17 to the
        // launching activity.
        setResult(17);
        finish();
    }
}

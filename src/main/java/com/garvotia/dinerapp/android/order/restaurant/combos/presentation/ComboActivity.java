/*
 * A dialog-style screen where a diner builds a combo. onCreate injects the presenter, binds the
 * layout, wires the stepper and the primary button, and sets up the list. It then subscribes to
 * the presenter's state stream before initialising the presenter with the ComboExtras from the
 * launching Intent. Each Notifiable emitted by the presenter is replayed against the inner
 * ComboView. That view fills the list, stepper and header, opens ComboItemActivity for one item,
 * or shows cart and error dialogs. Choices returned by ComboItemActivity go to
 * presenter.setChoices. The screen finishes with RESULT_OK from finishActivity or once the
 * added-to-cart overlay reports it is visible.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.ErrorDialogFragment;
import com.garvotia.dinerapp.android.databinding.ActivityComboBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.cart.data.UpdateCartDialogFragmentArgs;
import com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragment;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.patternlibrary.AbstractComplexDialogActivity;
import com.garvotia.patternlibrary.Stepper;
import com.garvotia.patternlibrary.style.ColorVariant;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class ComboActivity extends AbstractComplexDialogActivity implements AddedToCartOverlayDialog.OverlayVisibleListener {

    /**
     * The same key is used by createIntent to store the extras and by onCreate to read them back.
     */
    private static String extrasKey = "EXTRAS";
    /**
     * Holds the subscription to the presenter's state, which is disposed in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Filled by the injection call in onCreate, so it is null before that call runs.
     */
    @Inject
    ComboMenuItemPresenter presenter;
    private ActivityComboBinding binding;
    private ComboItemAdapter adapter;
    /**
     * Created at field initialisation, but its callbacks touch binding and adapter, so they only
     * work after onCreate has set both.
     */
    private final ComboMenuItemPresenter.ComboView view = new ComboMenuItemPresenter.ComboView() {
        @Override
        public void showMessage(String message) {
            setTitle(message);
        }

        @Override
        public void showTitle(String title) {
            // The title string is passed as the image source for the header image, with the
            // restaurant header placeholder shown while loading or on failure.
            ViewBindings.loadImageWithOptions(getHeaderImage(), title, R.drawable.ghs_bg_restaurant_header_placeholder, false, true);
        }

        @Override
        public void showMenuItem(ComboMenuItemModel model) {
            // Returns the flipper to its content view, as the other completion callbacks do. It
            // then loads the combo items into the adapter and applies the model's quantity, name
            // and button state.
            binding.flipper.showContent();
            adapter.setItems(model.comboItems());
            binding.stepper.setValue(model.quantity());
            setHeaderTitle(model.name());
            setPrimaryButtonEnabled(model.buttonEnabled());
        }

        @Override
        public void showItemSelection(ComboMenuItemModel combo, ComboItemModel item, float price) {
            // Opens the single-item screen with this item's data, the given price and the combo's
            // quantity. Request code 10 is what onActivityResult checks to route the returned
            // choices back.
            final Intent intent = ComboItemActivity.createIntent(ComboActivity.this, item.restaurantId(),
                    item.id(), item.subtitle(), item.name(), item.imageUrl(), price, combo.quantity(), item.choiceGroups());
            startActivityForResult(intent, 10);
        }

        @Override
        public void dismissDialog() {
            // Asks for confirmation before emptying a non-empty cart. Confirming resubmits with
            // submit(true), whereas the primary button uses submit(false). Cancelling only
            // restores the content view.
            DialogHelper.showWithResIds(ComboActivity.this,
                    R.string.cart_not_empty,
                    R.string.emptying_cart_message_menu_item,
                    R.string.emptying_cart_option_empty,
                    R.string.emptying_cart_option_cancel,
                    0,
                    new EmptyDialogListener() {
                        @Override
                        public void onPositive(DialogInterface dialog, int which) {
                            presenter.submit(true);
                        }

                        @Override
                        public void onNegative(DialogInterface dialog, int which) {
                            binding.flipper.showContent();
                        }
                    });
        }

        @Override
        public void showCartConflict(UpdateCartDialogFragmentArgs args) {
            // Hands the conflict arguments to the cart time dialog fragment, shown on this
            // activity's fragment manager.
            UpdateCartTimeDialogFragment.newInstance(args).show(getSupportFragmentManager());
        }

        @Override
        public void closeScreen() {
            // Does not finish the activity here. It shows the added-to-cart overlay, and the
            // activity finishes later in onAddToCartOverlayVisible.
            binding.flipper.showContent();
            AddedToCartOverlayDialog.show(getSupportFragmentManager());
        }

        @Override
        public void showError(ApiError error) {
            // Shows the error dialog and also restores the content view, so the screen does not
            // stay in its loading state.
            ErrorDialogFragment.newInstance(error).show(getSupportFragmentManager());
            binding.flipper.showContent();
        }

        @Override
        public void showRestaurantClosed() {
            // Shows the dialog for this error code; accepting it makes the presenter load the
            // combos again.
            showErrorDialog(ErrorCode.ERROR_CODE_MENU_QUANTITY_CHANGE_DROPS_BELOW_RTP_MIN_ORDER, () -> acceptBelowRtpMinOrder());
        }

        private void acceptBelowRtpMinOrder() {
            presenter.loadCombos();
        }

        @Override
        public void showInvalidChoices() {
            // Shows the dialog for this error code; accepting it makes the presenter load the menu
            // item again.
            showErrorDialog(ErrorCode.ERROR_CODE_MENU_QUANTITY_CHANGE_DROPS_BELOW_COUPON_MIN_ORDER, () -> acceptBelowCouponMinOrder());
        }

        private void acceptBelowCouponMinOrder() {
            presenter.loadMenuItem();
        }

        // Builds an ApiError from the code and uses its header, message and three button labels.
        // Only onPositive is overridden, so only the positive button runs onAccept.
        private void showErrorDialog(ErrorCode errorCode, Runnable onAccept) {
            ApiError error = ApiError.fromErrorCode(errorCode);
            DialogHelper.showDialog(ComboActivity.this, error.getHeader(),
                    error.getLocalizedMessage(), error.getPositiveButton(), error.getNegativeButton(), error.getNeutralButton(), new EmptyDialogListener() {
                        @Override
                        public void onPositive(DialogInterface dialog, int which) {
                            onAccept.run();
                        }
                    });
        }

        @Override
        public void finishActivity() {
            binding.flipper.showContent();
            setResult(RESULT_OK);
            finish();
        }
    };

    /**
     * The ComboExtras is stored as a Parcelable under extrasKey; onCreate reads it back with
     * getParcelableExtra.
     */
    public static Intent createIntent(Context context, ComboExtras extras) {
        Intent intent = new Intent(context, ComboActivity.class);
        intent.putExtra(extrasKey, extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any presenter use below, including setupRecycler, which
        // passes the presenter to the adapter.
        BaseApplication.getInstance(this).getComponent().inject(this);
        binding = ActivityComboBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setNavigationIcon(R.drawable.iconarrowleft);
        setHeaderImageResource(R.drawable.ghs_bg_restaurant_header_placeholder);
        binding.stepper.setOnValueChangeListener((stepper, oldValue, newValue) -> onStepperChanged(stepper, oldValue, newValue));
        setOnPrimaryClickListener(v -> onPrimaryButtonClick(v));
        setButtonVariant(ColorVariant.POSITIVE);
        // The button starts disabled and is only enabled when showMenuItem applies the model's
        // buttonEnabled flag.
        setPrimaryButtonEnabled(false);
        setLoadingVisible(false);
        // The adapter must exist before the subscription and initialize, because showMenuItem
        // calls adapter.setItems.
        setupRecycler();
        // Subscribing before initialize means the view is already listening when the presenter
        // starts producing state.
        disposables.add(presenter.getState().subscribe(notifiable -> dispatchResult(notifiable)));
        // getParcelableExtra returns null if the Intent has no extras under this key, and that
        // null is passed to initialize.
        presenter.initialize((ComboExtras) getIntent().getParcelableExtra(extrasKey));
    }

    private void onStepperChanged(Stepper stepper, int oldValue, int newValue) {
        // Only the new stepper value is forwarded; the old value and the stepper itself are
        // ignored.
        presenter.setQuantity(newValue);
    }

    private void onPrimaryButtonClick(View v) {
        // Submits without the cart-emptying confirmation; the confirmation dialog's positive
        // button submits with true instead.
        presenter.submit(false);
    }

    /**
     * Each Notifiable chooses which ComboView callback to invoke. Declaring Exception lets
     * notify's checked exceptions reach the subscriber.
     */
    private void dispatchResult(Notifiable notifiable) throws Exception {
        notifiable.notify(view);
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed first, then the state subscription, before the base class
        // tears the activity down.
        presenter.dispose();
        disposables.dispose();
        super.onDestroy();
    }

    private void setupRecycler() {
        // The adapter receives the presenter directly, so row interactions go to it without
        // passing through this activity.
        adapter = new ComboItemAdapter(presenter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code used when opening a combo item for selection
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // A raw list of parcelables is read under this key, so the item screen must store its
            // result under the same string.
            final ArrayList choices = data.getParcelableArrayListExtra("EXTRA_GROUPS_RESULT");
            // The returned choices are passed to the presenter as they are.
            presenter.setChoices(choices);
        }
    }

    @Override
    public void onAddToCartOverlayVisible() {
        setResult(RESULT_OK);
        finish();
    }
}

/*
 * Screen for customizing one menu item. It hosts the choice list, a quantity stepper and a
 * floating add button, and it is the view its presenter drives. Its dependencies come from a
 * Dagger subcomponent built in initViews with an extras reader, and the adapter arrives through
 * the field injector. User actions go to the presenter held in the base class's viewModel. The
 * presenter answers through the EnterpriseMenuView callbacks, which update the binding, open
 * dialogs or finish the screen with a result.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.ErrorDialogFragment;
import com.garvotia.dinerapp.android.databinding.EnterpriseMenuActivityBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.mvvm.BaseActivity;
import com.garvotia.dinerapp.android.mvvm.ViewEventListener;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.cart.data.UpdateCartDialogFragmentArgs;
import com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragment;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ItemModifiedWarningDialog;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di.EnterpriseMenuExtrasReader;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.views.ViewActions;
import com.garvotia.patternlibrary.Stepper;

import java.util.List;

public class EnterpriseMenuActivity extends BaseActivity implements ItemModifiedWarningDialog.WarningListener, EnterpriseMenuPresenter.EnterpriseMenuView {

    EnterpriseMenuAdapter adapter;

    /**
     * The extras travel under the "EXTRAS" key, so any reader of this intent has to use the same
     * key.
     */
    public static Intent createIntent(Context context, EnhancedMenuItemExtras extras) {
        Intent intent = new Intent(context, EnterpriseMenuActivity.class);
        intent.putExtra("EXTRAS", extras);
        return intent;
    }

    /**
     * The activity is its own view, and createEvents returns this same object as the event
     * listener.
     */
    protected EnterpriseMenuPresenter.EnterpriseMenuView getView() {
        return this;
    }

    @Override protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return inflateBinding(inflater);
    }

    @Override protected ViewEventListener createEvents() {
        return getView();
    }

    @Override
    protected void initViews() {
        // Builds a subcomponent from the application component with a reader bound to this
        // activity, then injects this activity's fields, including the adapter.
        BaseApplication.getInstance(this)
                .getComponent()
                .plus(new EnterpriseMenuExtrasReader(this))
                .inject(this);

    }

    protected EnterpriseMenuActivityBinding inflateBinding(LayoutInflater inflater) {
        return EnterpriseMenuActivityBinding.inflate(inflater);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        setDividerVisible(false);
        showFloatingCta();
        // The floating button submits with false; in this class, only the positive button of
        // showItemUnavailable submits with true.
        setFloatingCtaClickListener(this::onViewClicked);
        ((EnterpriseMenuActivityBinding) binding).menuItemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((EnterpriseMenuActivityBinding) binding).menuItemRecyclerView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(((EnterpriseMenuActivityBinding) binding).menuItemRecyclerView, false);
        ((EnterpriseMenuActivityBinding) binding).stepper.setOnValueChangeListener(this::onStepperChanged);
    }

    private void onViewClicked(View view) {
        ((EnterpriseMenuPresenter) viewModel).submitItem(false);
    }

    /**
     * Only the new value reaches the presenter; the previous value is dropped.
     */
    private void onStepperChanged(Stepper stepper, int from, int to) {
        ((EnterpriseMenuPresenter) viewModel).setQuantity(to);
    }

    @Override protected void onResume() {
        // Calls trackModifierView on every resume, not only on the first one.
        super.onResume();
        ((EnterpriseMenuPresenter) viewModel).trackModifierView();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow does not finish the screen here. Like back, it hands off to the
        // presenter's refreshAddButton and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            ((EnterpriseMenuPresenter) viewModel).refreshAddButton();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The base back handling is skipped here. The screen is left when a callback such as
     * disableAddToBag, onAddToBagSuccess or onUpdateBagSuccess finishes it.
     */
    @Override public void onBackPressed() {
        ((EnterpriseMenuPresenter) viewModel).refreshAddButton();
    }

    /**
     * Called from ItemModifiedWarningDialog, which enableAddToBag shows. Keeping the item submits
     * it the same way the floating button does.
     */
    @Override public void onKeepItem() {
        ((EnterpriseMenuPresenter) viewModel).submitItem(false);
    }

    /**
     * Replacing the item hands control to the presenter's disableAddButton.
     */
    @Override public void onReplaceItem() {
        ((EnterpriseMenuPresenter) viewModel).disableAddButton();
    }

    /** The screen is drawn through the specific callbacks below; the base view state carries nothing to draw. */
    @Override public void onViewState(EnterpriseMenuBaseHolder viewState) {
    }

    @Override public void showProgress() {
        ((EnterpriseMenuActivityBinding) binding).loadingFlipper.showLoading();
    }

    @Override public void hideProgress() {
        ((EnterpriseMenuActivityBinding) binding).loadingFlipper.hideLoading();
    }

    /**
     * The title is set on both the toolbar and the item name text view.
     */
    @Override public void showTitle(String title) {
        setTitle(title);
        ((EnterpriseMenuActivityBinding) binding).itemNameTextView.setText(title);
    }

    @Override public void showChoiceGroups(List<ChoiceGroupModel> items) {
        adapter.setItems(items);
    }

    @Override public void setQuantity(int quantity) {
        ((EnterpriseMenuActivityBinding) binding).stepper.setValue(quantity);
    }

    /**
     * The description text is written into the total price field.
     */
    @Override public void showDescription(String description) {
        ((EnterpriseMenuActivityBinding) binding).totalPriceTextView.setText(description);
    }

    @Override public void showButtonText(String text) {
        setFloatingCtaText((CharSequence) text);
    }

    @Override public void setLoading(boolean isLoading) {
        setLoadingVisible(isLoading);
    }

    @Override public void enableAddToBag() {
        // Opens the item-modified warning dialog; the user's answer comes back through onKeepItem
        // or onReplaceItem.
        ItemModifiedWarningDialog.newInstance().show(getSupportFragmentManager());
    }

    @Override public void showFocusedGroup(ChoiceGroupModel group) {
        // indexOfGroup returns RecyclerView.NO_POSITION when the group is not among the adapter
        // rows. Otherwise, offset 0 scrolls the group's header row to the top of the list.
        int index = adapter.indexOfGroup(group);
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((EnterpriseMenuActivityBinding) binding).menuItemRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    @Override public void showError(ApiError error) {
        ErrorDialogFragment.newInstance(error).show(getSupportFragmentManager());
    }

    @Override public void showUpdateFailed() {
        // The dialog texts come from a fixed error code. Only the positive button is overridden,
        // and it asks the presenter to reload the item.
        ApiError error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_MENU_QUANTITY_CHANGE_DROPS_BELOW_COUPON_MIN_ORDER);
        DialogHelper.showDialog(this,
                error.getHeader(),
                error.getLocalizedMessage(),
                error.getPositiveButton(),
                error.getNegativeButton(),
                error.getNeutralButton(),
                new EmptyDialogListener() {
                    @Override public void onPositive(DialogInterface dialogInterface, int i) {
                        ((EnterpriseMenuPresenter) viewModel).reloadItem();
                    }
                });
    }

    @Override public void showCartConflict() {
        // Same dialog shape as showUpdateFailed but with a different error code; its positive
        // button refreshes the menu instead.
        ApiError error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_MENU_QUANTITY_CHANGE_DROPS_BELOW_RTP_MIN_ORDER);
        DialogHelper.showDialog(this,
                error.getHeader(),
                error.getLocalizedMessage(),
                error.getPositiveButton(),
                error.getNegativeButton(),
                error.getNeutralButton(),
                new EmptyDialogListener() {
                    @Override public void onPositive(DialogInterface dialogInterface, int i) {
                        ((EnterpriseMenuPresenter) viewModel).refreshMenu();
                    }
                });
    }

    @Override public void showItemUnavailable() {
        // Confirming resubmits with true. Cancelling hides the loading flipper, since no submit
        // follows.
        DialogHelper.showWithResIds(this, R.string.cart_not_empty, R.string.emptying_cart_message_menu_item, R.string.emptying_cart_option_empty, R.string.emptying_cart_option_cancel, 0, new EmptyDialogListener() {
            @Override public void onPositive(DialogInterface dialog, int id) {
                ((EnterpriseMenuPresenter) viewModel).submitItem(true);
            }

            @Override public void onNegative(DialogInterface dialog, int id) {
                ((EnterpriseMenuActivityBinding) binding).loadingFlipper.hideLoading();
            }
        });
    }

    @Override public void showUpdateCartDialog(UpdateCartDialogFragmentArgs args) {
        UpdateCartTimeDialogFragment updateCartTimeDialogFragment = UpdateCartTimeDialogFragment.newInstance(args);
        updateCartTimeDialogFragment.show(getSupportFragmentManager());
    }

    @Override public void onAddToBagSuccess() {
        ((EnterpriseMenuActivityBinding) binding).loadingFlipper.hideLoading();
        // The overlay fades in first, and the screen finishes with RESULT_OK only in the
        // animation's completion callback.
        ViewActions.fadeInThen(((EnterpriseMenuActivityBinding) binding).addToCartOverlay, this::finishWithOk);
    }

    private void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }

    @Override public void onUpdateBagSuccess() {
        ((EnterpriseMenuActivityBinding) binding).loadingFlipper.hideLoading();
        // Unlike onAddToBagSuccess, an update finishes at once with no overlay.
        setResult(RESULT_OK);
        finish();
    }

    @Override public void disableAddToBag() {
        // Sets RESULT_CANCELED so the caller sees a cancel, then runs the base back handling that
        // this class's onBackPressed skips.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    public void handleEvent(EnterpriseMenuBaseHolder event) {

    }
}

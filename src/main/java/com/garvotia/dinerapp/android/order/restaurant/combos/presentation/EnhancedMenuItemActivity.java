/*
 * Shows one menu item, with a header image, quantity stepper, special instructions and add-to-cart
 * button, and renders each EnhancedMenuItemModel the presenter sends through onViewState. User
 * input goes to viewModel: quantity, instructions text, submit and edit. Editing opens
 * ComboItemActivity with request code 10, and onActivityResult returns the edited groups to the
 * presenter. The presenter's outcomes arrive as the View callbacks below: errors open dialogs, and
 * success finishes the screen with RESULT_OK.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.ErrorDialogFragment;
import com.garvotia.dinerapp.android.databinding.EnhancedMenuItemActivityBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.mvvm.BaseActivity;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.cart.data.UpdateCartDialogFragmentArgs;
import com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragment;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.views.ViewActions;
import com.garvotia.patternlibrary.Stepper;
import com.garvotia.patternlibrary.style.ColorVariant;

import java.util.ArrayList;

public class EnhancedMenuItemActivity extends BaseActivity<EnhancedMenuItemPresenter, EnhancedMenuItemPresenter.View, EnhancedMenuItemActivityBinding> implements EnhancedMenuItemPresenter.View {
    /**
     * Static and not final, so any code in the package can reassign this key.
     */
    static String extrasKey = "EXTRAS";

    @Override
    protected EnhancedMenuItemActivityBinding createBinding(LayoutInflater inflater) {
        return inflateBinding(inflater);
    }

    @Override
    protected EnhancedMenuItemPresenter.View createEvents() {
        return createViewListener();
    }

    @Override
    protected void initViews() {
        // Builds a subcomponent around this activity's extras provider and injects the activity
        // through it.
        BaseApplication.getInstance(this)
                .getComponent()
                .plus(new EnhancedMenuItemExtrasProvider(this))
                .inject(this);
    }

    protected EnhancedMenuItemActivityBinding inflateBinding(LayoutInflater inflater) {
        return EnhancedMenuItemActivityBinding.inflate(inflater);
    }

    protected EnhancedMenuItemPresenter.View createViewListener() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationIcon(R.drawable.iconarrowleft);
        setHeaderImageResource(R.drawable.ghs_bg_restaurant_header_placeholder);
        setButtonVariant(ColorVariant.POSITIVE);
        // The primary button starts disabled; only a view state with isSubmittable, or
        // setAddToCartEnabled, turns it on.
        setPrimaryButtonEnabled(false);
        setNegativeButtonVisible(false);
        setPositiveButtonClickListener(this::onAddClicked);
        // The edit link, quantity stepper and instructions field are all forwarded to viewModel,
        // which owns their state.
        binding.edit.setOnClickListener(this::onEditClicked);
        binding.stepper.setOnValueChangeListener(this::onQuantityChanged);
        binding.specialInstructionsEditText.addTextChangedListener(textWatcher);
    }

    private void onAddClicked(View view) {
        // The plain add passes false; showExistingItemError resubmits with true after the user
        // confirms.
        viewModel.submit(false);
    }

    private void onEditClicked(View v) {
        viewModel.refresh();
    }

    private void onQuantityChanged(Stepper stepper, int oldValue, int newValue) {
        // Only the new stepper value is forwarded; the old one is ignored.
        viewModel.setQuantity(newValue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The request code matches the 10 used in showMenuItem. A cancelled combo screen returns
        // no intent and leaves the current choices as they are.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // Reads the key that ComboItemActivity writes in updateGroups.
            final ArrayList<ChoiceGroupModel> groups = intent.getParcelableArrayListExtra("EXTRA_GROUPS_RESULT");
            viewModel.setChoices(groups);
        }
    }

    @Override
    public void setTitle(String text) {
        // The cast selects Activity.setTitle(CharSequence), so the String overload does not call
        // itself.
        setTitle((CharSequence) text);
    }

    @Override
    public void showImage(String imageUrl) {
        ViewBindings.loadImageWithOptions(getHeaderImage(),
                imageUrl,
                R.drawable.ghs_bg_restaurant_header_placeholder,
                false,
                true);
    }

    @Override
    public void onViewState(EnhancedMenuItemModel model) {
        // Every view state ends any loading display before filling in the fields.
        binding.loadingFlipper.showContent();

        binding.addedPrice.setText(model.addedPrice());
        binding.addedPrice.setVisibility(model.addedPriceVisibility());

        binding.description.setText(model.description());
        // descriptionColor must be a color resource id; ContextCompat.getColor throws
        // Resources.NotFoundException for any other value.
        binding.description.setTextColor(ContextCompat.getColor(this, model.descriptionColor()));

        binding.chooseWarning.setText(model.chooseWarning());
        binding.chooseWarning.setVisibility(model.chooseWarningVisibility());

        binding.stepper.setValue(model.quantity());

        binding.specialInstructionsSection.setVisibility(model.specialInstructionsVisibility());
        // setText also fires textWatcher, so each render passes specialInstructionsText back to
        // setSpecialInstructions.
        binding.specialInstructionsEditText.setText(model.specialInstructionsText());

        setPrimaryButtonText(model.buttonText());
        setPrimaryButtonEnabled(model.isSubmittable());
    }

    @Override
    public void showMenuItem(EnhancedMenuItemModel model) {
        // The literal page version reaches ComboItemActivity's trackModifierSelection call on each
        // resume. Request code 10 ties the result to onActivityResult.
        startActivityForResult(ComboItemActivity.createIntent(this,
                model.restaurantId(),
                model.itemId(),
                "enhanced restaurant menu item_single item",
                model.itemName(),
                model.imageUrl(),
                model.basePrice(),
                model.quantity(),
                model.choiceGroups()), 10);
    }

    @Override
    public void showError(ApiError error) {
        ErrorDialogFragment.newInstance(error).show(getSupportFragmentManager());
        // Restores the content view behind the error dialog so the screen can be used again.
        binding.loadingFlipper.showContent();
    }

    @Override
    public void showCharacterCount(String formattedString) {
        binding.specialInstructionsCount.setText(formattedString);
    }

    @Override
    public void setAddToCartEnabled(boolean isLoading) {
        // The flag goes straight to the primary button's enabled state.
        setPrimaryButtonEnabled(isLoading);
    }

    @Override
    public void showExistingItemError() {
        // The 0 leaves the dialog without a neutral button text resource.
        DialogHelper
                .showWithResIds(this,
                        R.string.cart_not_empty,
                        R.string.emptying_cart_message_menu_item,
                        R.string.emptying_cart_option_empty,
                        R.string.emptying_cart_option_cancel,
                        0,
                        new EmptyDialogListener() {
                            @Override
                            public void onPositive(DialogInterface dialog, int which) {
                                // Confirming resubmits the item with true.
                                viewModel.submit(true);
                            }

                            @Override
                            public void onNegative(DialogInterface dialog, int which) {
                                // Cancelling only restores the content view; nothing is submitted.
                                binding.loadingFlipper.showContent();
                            }
                        });
    }

    @Override
    public void showUpdateCartDialog(UpdateCartDialogFragmentArgs args) {
        UpdateCartTimeDialogFragment.newInstance(args).show(getSupportFragmentManager());
    }

    @Override
    public void onAddToBagSuccess() {
        binding.loadingFlipper.showContent();
        // The overlay fades in first, and the screen finishes with RESULT_OK only when the fade is
        // done.
        ViewActions.fadeInThen(binding.addToCartOverlay, this::finishWithResult);
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showDiscountThresholdError() {
        final ApiError error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_MENU_QUANTITY_CHANGE_DROPS_BELOW_RTP_MIN_ORDER);
        DialogHelper.showDialog(this,
                error.getHeader(),
                error.getLocalizedMessage(),
                error.getPositiveButton(),
                error.getNegativeButton(),
                error.getNeutralButton(),
                new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        // Accepting this dialog reloads the cart totals, while the coupon dialog
                        // below reloads the menu instead.
                        viewModel.loadCartTotals();
                    }
                });
    }

    @Override
    public void showCouponThresholdError() {
        final ApiError error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_MENU_QUANTITY_CHANGE_DROPS_BELOW_COUPON_MIN_ORDER);
        DialogHelper.showDialog(this,
                error.getHeader(),
                error.getLocalizedMessage(),
                error.getPositiveButton(),
                error.getNegativeButton(),
                error.getNeutralButton(),
                new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        viewModel.loadMenu();
                    }
                });
    }

    @Override
    public void onUpdateCartSuccess() {
        // Unlike onAddToBagSuccess, this finishes at once with no overlay animation.
        binding.loadingFlipper.showContent();
        setResult(Activity.RESULT_OK);
        finish();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Each keystroke sends the full current text, not just the change.
            viewModel.setSpecialInstructions(charSequence);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
}

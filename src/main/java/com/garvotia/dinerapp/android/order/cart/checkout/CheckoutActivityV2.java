/*
 * Renders the checkout review screen from two presenter streams. onCreate injects dependencies,
 * inflates the view binding, enables the up arrow and subscribes to the address and review-order
 * subjects. Only after that does it call presenter.initialize, so the binding and subscriptions
 * exist before anything the presenter emits. Each emission is a Notifiable whose notify receives
 * this activity, which implements both view interfaces through showAddress, showAddressText and
 * showReviewOrder.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.ActivityCheckoutV2Binding;
import com.garvotia.dinerapp.android.databinding.CheckoutItemBaseBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.cart.FeesDialogFragment;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.checkout.CheckoutTotalViews;
import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import javax.inject.Inject;

public class CheckoutActivityV2 extends BaseActivity implements OrderCheckoutPresenter.ReviewOrderView, OrderCheckoutPresenter.AddressView {

    @Inject VisibilityHelper visibilityHelper;
    @Inject OrderCheckoutPresenter presenter;

    public static Intent newIntent() {
        return createIntent(CheckoutActivityV2.class);
    }

    private ActivityCheckoutV2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before bindViewModel and initialize, which both read the injected
        // presenter; every row binding also reads visibilityHelper.
        BaseApplication.getInstance(this).getComponent().inject(this);

        // Created before subscribing, so notifications that reach showAddress or showReviewOrder
        // always find binding set.
        binding = ActivityCheckoutV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupActionBar();
        bindViewModel();
        // Called last so the subjects already have this activity's subscribers when the presenter
        // starts.
        presenter.initialize();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and is handled as a back press, consumed by
        // returning true; other items go to the base class.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so the up arrow
        // is enabled only when one exists.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void bindViewModel() {
        addDisposable(presenter.getAddressSubject()
                .subscribe(this::dispatchCartUpdate));
        addDisposable(presenter.getReviewOrderSubject()
                .subscribe(this::dispatchPaymentUpdate));
    }

    /**
     * Declared to throw Exception so the method reference fits the subscriber's consumer type; it
     * hands this activity to the emitted Notifiable.
     */
    private void dispatchCartUpdate(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void dispatchPaymentUpdate(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    @Override
    public void showAddress(String date, String time, GHSIAddressDataModel address) {
        setHeader(getString(R.string.checkout_header_deliver_to));
        StringUtils2.setDeliverySubtitle(binding.headerSubtitleText, date, time, address);
    }

    @Override
    public void showAddressText(String date, String time, String address) {
        setHeader(getString(R.string.checkout_header_pickup_by));
        StringUtils2.setPickupSubtitle(binding.headerSubtitleText, date, time, address);
    }

    /**
     * Sets text and content description together so screen readers announce the same header that
     * is shown.
     */
    private void setHeader(String headerTitle) {
        binding.headerTitleText.setText(headerTitle);
        binding.headerTitleText.setContentDescription(headerTitle);
    }

    @Override
    public void showReviewOrder(OrderCheckoutPresenter.ReviewOrderState data) {
        // isPickup controls the visibility of both totalText and subtotalText, while their texts
        // come from getAddress and getTime.
        binding.helpText.setText(data.getTitle());
        binding.totalText.setVisibility(visibilityHelper.toVisibility(data.isPickup()));
        binding.subtotalText.setVisibility(visibilityHelper.toVisibility(data.isPickup()));
        binding.totalText.setText(data.getAddress());
        binding.subtotalText.setText(data.getTime());
        binding.deliveryNoteText.setText(data.getPaymentLabel());

        // Clearing first means a repeated review state replaces rows instead of appending a second
        // copy; an empty list leaves the container empty.
        binding.deliveryLayout.removeAllViews();
        for (OrderCheckoutPresenter.CartItemLine item : data.getItems()) {
            binding.deliveryLayout.addView(
                    CheckoutTotalViews.createTotalView(
                            this,
                            item.getName(),
                            item.getPrice()));
        }

        bindTotalRow(binding.creditSection, data.getSubtotal());
        bindTotalRow(binding.overlaySection, data.getCoupon());

        bindTotalRow(binding.creditCardSection, data.getTaxAndFees());
        // The info icon follows the taxes-and-fees row's isBold flag, and a tap opens the fees
        // dialog with this same state's note.
        binding.creditCardSection.checkoutItemIcon.setVisibility(visibilityHelper.toVisibility(data.getTaxAndFees().isBold()));
        binding.creditCardSection.checkoutItemIcon.setOnClickListener(it -> showFeesDialog(data, it));

        bindTotalRow(binding.reviewSection, data.getDeliveryFee());
        binding.feesLayout.removeAllViews();
        for (OrderCheckoutPresenter.SummaryLine fee : data.getFees()) {
            binding.feesLayout.addView(
                    CheckoutTotalViews.createTotalView(
                            this,
                            fee.getLabel(),
                            fee.getValue()));
        }
        bindTotalRow(binding.footerSection, data.getSalesTax());

        bindTotalRow(binding.scheduleSection, data.getTip());
        bindTotalRow(binding.deliverySection, data.getCredits());

        bindTotalRow(binding.totalSection, data.getDonation());

        bindPromoRow(binding.paymentMethodSection, data.getPromo());

        bindTotalRow(binding.addressSection, data.getGiftCard());
    }

    private void showFeesDialog(OrderCheckoutPresenter.ReviewOrderState data, View anchor) {
        FeesDialogFragment feeDialog = FeesDialogFragment.newInstance(data.getNote());
        feeDialog.show(getSupportFragmentManager());
    }

    private void bindTotalRow(CheckoutItemBaseBinding row, OrderCheckoutPresenter.SummaryLine item) {
        // Visibility comes from isBold through visibilityHelper, and name and amount both take the
        // color resource of the line's tone, so they always share one color.
        row.getRoot().setVisibility(visibilityHelper.toVisibility(item.isBold()));
        row.checkoutItemName.setTextColor(ContextCompat.getColor(this, item.getTone().getColor()));
        row.checkoutItemAmount.setTextColor(ContextCompat.getColor(this, item.getTone().getColor()));
        row.checkoutItemName.setText(item.getLabel());
        row.checkoutItemAmount.setText(item.getValue());
    }

    private void bindPromoRow(CheckoutItemBaseBinding row, OrderCheckoutPresenter.PromoLineItem item) {
        // Unlike bindTotalRow, visibility follows isStrikethrough, and isHighlighted separately
        // shows or hides promoLayout and spacerView, which sit outside the row binding.
        row.getRoot().setVisibility(visibilityHelper.toVisibility(item.isStrikethrough()));
        row.checkoutItemName.setTextColor(ContextCompat.getColor(this, item.getStyle().getColor()));
        row.checkoutItemAmount.setTextColor(ContextCompat.getColor(this, item.getStyle().getColor()));
        row.checkoutItemName.setText(item.getLabel());
        row.checkoutItemAmount.setText(item.getValue());

        binding.promoLayout.setVisibility(visibilityHelper.toVisibility(item.isHighlighted()));
        binding.spacerView.setVisibility(visibilityHelper.toVisibility(item.isHighlighted()));
    }
}

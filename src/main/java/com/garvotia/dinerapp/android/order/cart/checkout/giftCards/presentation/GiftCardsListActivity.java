/*
 * Screen listing the user's gift cards during checkout. It forwards taps, menu items and back
 * presses to the presenter and renders what comes back: viewStates, errorStates and the adapter's
 * selection stream each emit Notifiable objects that call this activity's view methods. Loading
 * starts in onStart and the presenter is disposed in onStop, so each return to the screen loads
 * again. Adding a card opens AddGiftCardActivity with request code 1, and a RESULT_OK from it
 * tells the presenter the payment type changed.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.GiftCardsListActivityBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.List;

public class GiftCardsListActivity extends BaseActivity implements
        GiftCardsAdapter.GiftCardSelectionListener, GiftCardsPresenter.ErrorDialogView, GiftCardsPresenter.GiftCardsView {

    GiftCardsPresenter presenter;
    GiftCardsAdapter adapter;
    private GiftCardsListActivityBinding binding;

    public static Intent newIntent(GHSICartPaymentDataModel.PaymentTypes paymentType) {
        // The key "payment type" differs from AddGiftCardActivity's "payment_type". onCreate
        // checks its presence and hands its value to the presenter.
        return createIntent(GiftCardsListActivity.class).putExtra("payment type", paymentType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance(this).getComponent().inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setUpViews();
        // Both presenter settings are made before the subscriptions below, so the presenter is
        // configured before any state reaches the view.
        presenter.setShowBalance(getIntent().hasExtra("payment type"));
        presenter.setPaymentType((GHSICartPaymentDataModel.PaymentTypes) getIntent().getSerializableExtra("payment type"));
        addDisposable(presenter.viewStates().subscribe(this::dispatchPaymentEvent));
        addDisposable(presenter.errorStates().subscribe(this::dispatchErrorEvent));
        addDisposable(adapter.getSelectionSubject().subscribe(this::dispatchLoadEvent));
    }

    /**
     * The three dispatch handlers are identical: each Notifiable decides which view method it
     * calls on this activity.
     */
    private void dispatchPaymentEvent(Notifiable n) throws Exception {
        n.notify(this);
    }

    private void dispatchErrorEvent(Notifiable n) throws Exception {
        n.notify(this);
    }

    private void dispatchLoadEvent(Notifiable n) throws Exception {
        n.notify(this);
    }

    /**
     * Runs after injection, so adapter is the injected instance when it is handed to the
     * RecyclerView.
     */
    private void setUpViews() {
        binding = GiftCardsListActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.footerButton.setOnClickListener(this::onContinueClicked);
        binding.actionButton.setOnClickListener(this::onAddCardClicked);
        binding.titleTextView.setOnClickListener(this::onSkipClicked);
    }

    private void onContinueClicked(View view) {
        presenter.onSubmitClicked();
    }

    private void onAddCardClicked(View view) {
        presenter.onViewAttached();
    }

    private void onSkipClicked(View view) {
        presenter.onBuyGiftCardClicked();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gift_cards_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow and back both go to presenter.onApplyClicked, and the add menu item shares
        // onViewAttached with the action button.
        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.onApplyClicked();
                return true;
            case R.id.add_new_gift_card:
                presenter.onViewAttached();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the one setPaymentType and openAddGiftCardNoCode pass, is handled;
        // any other code or any non-OK result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                presenter.onPaymentTypeChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        presenter.onApplyClicked();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.load();
    }

    @Override
    protected void onStop() {
        // Disposing here pairs with load in onStart, so each visible period of the screen starts
        // its own load.
        presenter.dispose();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.unbind();
        super.onDestroy();
    }

    @Override
    public void showCards(List<GiftCardItemModel> giftCards, boolean isPostStaging) {
        adapter.setItems(giftCards, isPostStaging);
        binding.contentLayout.setVisibility(giftCards.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearCards() {
        // Equivalent to showCards with an empty list, so contentLayout becomes visible.
        showCards(java.util.Collections.emptyList(), false);
    }

    @Override
    public void onSelected(GiftCardItemModel model) {
        presenter.onCardClicked(model);
    }

    @Override
    public void selectCard(GiftCardItemModel item) {
        adapter.updateItem(item);
    }

    @Override
    public void setBalanceText(String balance) {
        binding.subtitleTextView.setText(balance);
    }

    @Override
    public void setApplyEnabled(boolean enabled) {
        binding.footerButton.setEnabled(enabled);
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
    }

    @Override
    public void showError(int titleId, String errorMessage) {
        CurrencyUtils.showError(this, titleId, errorMessage);
    }

    @Override
    public void showErrorDialog(String title, String message, String buttonText) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .show();
    }

    @Override
    public void setPaymentType(GHSICartPaymentDataModel.PaymentTypes paymentType) {
        startActivityForResult(AddGiftCardActivity.newIntent(paymentType), 1);
    }

    public void openAddGiftCardNoCode() {
        // Opens the add screen with cart apply disabled and a blank code passed through as
        // giftCardCode, under the same request code 1.
        startActivityForResult(AddGiftCardActivity.newIntentWithCode("", true), 1);
    }

    @Override
    public void setApplyVisible(boolean visible) {
        if (visible) setResult(RESULT_OK);
        finish();
    }
}

/*
 * Screen that lists the user's gift cards. It gets its presenter by injection, binds the
 * presenter's view model to the layout, forwards buy and redeem button clicks, and carries out the
 * one-shot commands the presenter emits: showing an error dialog, opening the gift card website,
 * or opening the add-card screen. Results from those two screens come back through
 * onActivityResult and trigger a reload of the list.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.view.MenuItem;
import android.view.View;

import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.ActivityGiftCardsListV2Binding;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivity;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;

public class GiftCardsListActivityV2 extends BaseActivity implements GiftCardsListPresenter.GiftCardsListView {
    /**
     * The two request codes let onActivityResult tell the website screen apart from the add-card
     * screen.
     */
    public static final int WEBSITE_REQUEST_CODE = 123;
    public static final int ADD_REQUEST_CODE = 321;

    GiftCardsListPresenter presenter;

    public static Intent newIntent() {
        return BaseActivity.createIntent(GiftCardsListActivityV2.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any use of presenter below, because the field is null until
        // then.
        BaseApplication.getInstance(this).getComponent().inject(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActivityGiftCardsListV2Binding binding = ActivityGiftCardsListV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without a lifecycle owner the binding would not follow changes to the view model's
        // LiveData.
        binding.setLifecycleOwner(this);
        binding.setViewModel(presenter.getViewModel());
        binding.mainBuyGiftCardButton.setOnClickListener(this::onBuyButtonClick);
        binding.redeemGiftCardButton.setOnClickListener(this::onAddButtonClick);
        binding.giftCardsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Subscribes this activity to the presenter's commands before start, so commands produced
        // by the first load already have a receiver.
        observe(presenter.getViewStates(), this);

        // Loads only on first creation; a recreated activity does not start a load here.
        if (savedInstanceState == null) {
            presenter.start();
        }
    }

    private void onBuyButtonClick(View view) {
        presenter.onBuyClicked();
    }

    private void onAddButtonClick(View view) {
        presenter.onAddClicked();
    }

    @Override
    public void showErrorDialog(String title, String message, String positiveButtonText) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's running work through its use case before the activity is torn
        // down.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openWebsite(String title, String url) {
        startActivityForResult(WebViewActivity.createIntentWithTitle(this, title, url), WEBSITE_REQUEST_CODE);
    }

    @Override
    public void openAddGiftCard() {
        startActivityForResult(AddGiftCardActivity.newIntentWithCode("", true), ADD_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case WEBSITE_REQUEST_CODE:
                // Any return from the website reloads the list, whatever the result code.
                presenter.onWebsiteReturned();
                break;
            case ADD_REQUEST_CODE:
                // The add screen triggers a reload only when it reports success; a cancel leaves
                // the list unchanged.
                if (resultCode == android.app.Activity.RESULT_OK) {
                    presenter.onAddCardReturned();
                }
                break;
        }
    }
}

/*
 * Lists saved credits, lets the user pick one, and returns the pick to the caller. The incoming
 * selection is read from the intent, the adapter is fed by presenter.getSavedCredits, onStart asks
 * for a refresh, and leaving by back or up puts the current selection in the result.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DividerItemDecoration;
import android.view.MenuItem;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.databinding.ActivityCreditsBinding;
import com.garvotia.dinerapp.android.dataServices.cart2.CreditsStore;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;

import java.util.ArrayList;

public class CreditsActivity extends BaseActivity {

    /**
     * Same key for the selected event in both the launch intent and the result intent.
     */
    public static final String SELECTED_CREDIT_KEY = CreditsActivity.class.getSimpleName() + ".SELECTED_CREDIT";

    private IEventInstance selectedEvent;

    SavedCreditsLoader presenter;

    CreditsStore dataService;

    public static Intent newIntent(IEventInstance selectedEvent) {
        return createIntent(CreditsActivity.class).putExtra(SELECTED_CREDIT_KEY, selectedEvent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getBaseApplication()
                .getComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
        initView();
        setupActionBar();
    }

    private void initView() {
        ActivityCreditsBinding binding = ActivityCreditsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        selectedEvent = getIntent().getParcelableExtra(SELECTED_CREDIT_KEY);
        // Starts empty and gets the current selection plus a selection callback; items arrive from
        // the subscription below.
        SplitListingAdapter adapter = new SplitListingAdapter(new ArrayList<>(), selectedEvent, this::onEventSelected);
        binding.creditsList.setLayoutManager(new LinearLayoutManager(this));
        binding.creditsList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        binding.creditsList.setAdapter(adapter);
        addDisposable(presenter.getSavedCredits()
                .subscribe(adapter::setItems));
    }

    private void onEventSelected(IEventInstance instance) {
        this.selectedEvent = instance;
        // Picking an event records it for the result and resets the stored credits to an empty
        // list.
        dataService.setCredits(new ArrayList<>());
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitle(R.string.action_bar_title_corp_credit);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the list reloads each time the activity becomes visible again.
        presenter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearSession();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed so the result is set; the item then still reaches super,
        // since this branch does not return true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        setResultAndReturn();
        super.onBackPressed();
    }

    private void setResultAndReturn() {
        Intent intent = new Intent();
        intent.putExtra(SELECTED_CREDIT_KEY, selectedEvent);
        // The selection travels in the extra despite the RESULT_CANCELED code, and is null if none
        // was passed in or picked.
        setResult(RESULT_CANCELED, intent);
    }
}

/*
 * Screen that lists a restaurant chain's locations so the user can pick one. onCreate injects the
 * presenter, subscribes to its event stream, builds the toolbar and list, and then hands the
 * intent's extras to the presenter; loaded lists arrive as Notifiable events that call
 * showLocations. Picking a different location finishes with RESULT_OK and the chosen restaurant
 * id, while tapping the already-selected one just goes back; each path reports to analytics
 * through the presenter first.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.presentation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.databinding.ChainLocationsBinding;
import com.garvotia.dinerapp.android.order.restaurant.chains.navigation.ChainLocationsExtras;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model.ChainLocationSelectionModel;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.List;

public class ChainLocationsActivity extends BaseActivity implements ChainLocationsAdapter.Listener, ChainLocationsPresenter.ChainLocationsView {

    private ChainLocationsBinding binding;
    ChainLocationsPresenter presenter;

    /**
     * Holds the presenter subscription so onDestroy can drop it and stop events from reaching a
     * destroyed screen.
     */
    final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public static Intent createIntent(ChainLocationsExtras extras) {
        final Intent intent = newIntent(ChainLocationsActivity.class);

        // This key must match the one read in loadExtras.
        intent.putExtra("EXTRAS", extras);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first because observePresenter and loadExtras below both use presenter.
        getApplicationComponent().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

        binding = ChainLocationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Subscribing before loadExtras matters because the presenter's stream is a
        // PublishSubject, which delivers only to current subscribers; a list published before this
        // point would be lost.
        observePresenter();

        setUpToolbar();
        setUpRecyclerView();

        loadExtras();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen reports the opening again.
        presenter.startLoading();
    }

    private void loadExtras() {
        final ChainLocationsExtras extras = getIntent().getParcelableExtra("EXTRAS");
        // Without extras no title is set and nothing is loaded, so the list stays empty.
        if (extras != null) {
            setToolbarTitle(getString(R.string.chain_locations_title, extras.restaurantName()));
            presenter.loadLocations(extras.restaurantId(), extras.chainLocations());
        }
    }

    private void setUpRecyclerView() {
        ChainLocationsAdapter chainLocationsAdapter = new ChainLocationsAdapter(this);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(chainLocationsAdapter);
    }

    protected void setUpToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        actionBar.setDisplayHomeAsUpEnabled(true);

        // Tint the close icon shown as the toolbar's navigation button
        int colorAccent = getResources().getColor(R.color.ghs_color_interactive);
        Drawable xIcon = getDrawable(R.drawable.iconx);
        if (xIcon != null) {
            Drawable d = DrawableCompat.wrap(xIcon);
            DrawableCompat.setTint(d, colorAccent);
            getSupportActionBar().setHomeAsUpIndicator(d);
        }
    }

    private void observePresenter() {
        disposables.add(presenter.state().subscribe(this::handleEvent));
    }

    /**
     * The event carries its own action and applies it to this view.
     */
    private void handleEvent(Notifiable<ChainLocationsPresenter.ChainLocationsView> event) throws Exception {
        event.notify(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        binding.unbind();
        super.onDestroy();
    }

    @Override
    public void showLocations(List<ChainLocationSelectionModel> locations) {
        // Casts the adapter installed in setUpRecyclerView; setItems replaces the whole list.
        final ChainLocationsAdapter adapter = (ChainLocationsAdapter) binding.recyclerView.getAdapter();
        adapter.setItems(locations);
    }

    /**
     * Reached from the button of the already-selected row; no result is set before going back.
     */
    @Override
    public void onCloseRequested() {
        presenter.closeScreen();
        onBackPressed();
    }

    @Override
    public void onLocationSelected(String restaurantId) {

        presenter.finishWithSelection();

        final Intent result = new Intent();
        // The chosen id is returned under this key together with RESULT_OK.
        result.putExtra("SELECTED_RESTAURANT_ID", restaurantId);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}

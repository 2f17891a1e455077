/*
 * Screen that lists a restaurant's coupons and lets the user apply or remove one. It reads the
 * restaurant from its intent, asks the presenter to load the coupons, and renders each emitted
 * list through a fresh CouponsAdapter. Taps flow back from the adapter to the presenter's
 * onApplyCoupon. Presenter events drive either an overlay message or an error dialog, and all
 * subscriptions sit in one container that is cleared on destroy.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.ErrorDialogFragment;
import com.garvotia.dinerapp.android.databinding.CouponsBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.ViewActions;

import java.util.List;

import javax.inject.Inject;

public class CouponsActivity extends BaseActivity {

    @Inject CouponsPresenter presenter;
    /**
     * Holds the subscriptions to the presenter and to each adapter's clicks, so onDestroy can drop
     * them together.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Both extras are read back under these same keys in onCreate and onStart, so the keys must
     * stay in step.
     */
    public static Intent createIntent(GHSIRestaurantDataModel restaurantDataModel, FulfillmentType fulfillmentType) {
        return newIntent(CouponsActivity.class)
                .putExtra("restaurant", restaurantDataModel)
                .putExtra("orderType", fulfillmentType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is set before any
        // base-class setup.
        getAppComponent().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

        CouponsBinding binding = CouponsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setToolbarTitle(R.string.action_bar_title_coupons);
        // Loading starts before the subscriptions below. The row and loading streams replay their
        // latest value, so results that arrive first are not lost.
        presenter.loadCoupons((GHSIRestaurantDataModel) getIntent().getParcelableExtra("restaurant"));

        binding.overlayLayout.setVisibility(View.GONE);

        disposables.add(presenter.getCouponItems().subscribe(
                items -> CouponsActivity.this.bindCoupons(binding, items)
        ));
        disposables.add(presenter.getLoading().subscribe((io.reactivex.functions.Consumer<Boolean>) this::setLoading));
        // Events are not replayed, so any emitted before this subscription are dropped.
        disposables.add(presenter.getCouponEvents().subscribe(
                event -> CouponsActivity.this.bindPresenterEvents(binding, event)
        ));
    }

    /**
     * Runs for each new list. It replaces the adapter and adds one more click subscription, which
     * stays in disposables until destroy.
     */
    private void bindCoupons(CouponsBinding binding, List<CouponItem> items) throws Exception {
        CouponsAdapter adapter = new CouponsAdapter(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        disposables.add(adapter.getItemClicks().subscribe(CouponsActivity.this::onItemClicked));
    }

    private void applyCoupon(CouponSelectableItem item) {
        presenter.onApplyCoupon(item.getCouponId(), item.getFinalAppliedCouponId());
    }

    private void onItemClicked(Notifiable<CouponsAdapter.CouponClickListener> notifiable) throws Exception {
        notifiable.notify(this::applyCoupon);
    }

    /**
     * Each event is a callback applied to this anonymous view, so the presenter decides which
     * method fires.
     */
    private void bindPresenterEvents(CouponsBinding binding, Notifiable<CouponsPresenter.CouponsView> notifiable) throws Exception {
        notifiable.notify(new CouponsPresenter.CouponsView() {
            @Override
            public void onCouponToggled(boolean complete) {
                // true shows the applied message and false the removed message; then the overlay
                // fades out.
                binding.overlayText.setText(complete ? R.string.coupon_applied : R.string.coupon_removed);

                ViewActions.fadeAndHide(binding.overlayLayout);
            }

            @Override
            public void onError(ApiError error) {
                ErrorDialogFragment.newInstance(error).show(getSupportFragmentManager());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the view is tracked again each time the screen returns to the
        // foreground.
        presenter.trackCouponsView(
                (GHSIRestaurantDataModel) getIntent().getParcelableExtra("restaurant"),
                (FulfillmentType) getIntent().getSerializableExtra("orderType"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        presenter.dispose();
    }
}

/*
 * Hosts the saved-restaurants screen, built from a data-bound layout that puts a swipe-to-refresh
 * list inside a flipper. The flipper switches among loading, error, a custom empty-state page and
 * content. The fragment implements both presenter view interfaces and subscribes to the
 * presenter's two streams in onCreateView, so presenter events arrive as calls on this fragment.
 * Fields are filled in onCreate before the views are built; presenter.start in onStart loads the
 * data, and presenter.stop in onStop tears down its requests. Pulling down calls the presenter's
 * refresh path, and row taps go from the adapter straight to the same presenter.
 */
package com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItem;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.style.SavedRestaurantStyles;
import com.garvotia.dinerapp.android.databinding.EmptyStatePageBinding;
import com.garvotia.dinerapp.android.databinding.SavedRestaurantsFragmentBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.support.EmptyStateBinder;

import java.util.List;

public class SavedRestaurantsFragment extends BaseFragment implements SavedRestaurantsPresenter.ContentView, SavedRestaurantsPresenter.NavigationView {

    /**
     * These package-visible fields are set by SavedRestaurantsFragmentInjector through the
     * component call in onCreate, and setupRecyclerView and setupEmptyState read them.
     */
    SavedRestaurantsPresenter presenter;
    EmptyStateBinder emptyStateHelper;
    ResourceProvider resourceProvider;
    SavedRestaurantStyles statusHelper;

    private SavedRestaurantsFragmentBinding binding;
    private EmptyStatePageBinding emptyStateBinding;

    public static SavedRestaurantsFragment newInstance() {
        return new SavedRestaurantsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onCreateView, which passes these fields to the adapter
        // and the empty-state binder.
        getComponent().savedRestaurantsComponent().inject(this);
        setHasOptionsMenu(true);
    }

    // The view is inflated through data binding in onCreateView.
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SavedRestaurantsFragmentBinding.inflate(inflater, container, false);
        // The empty-state page is inflated with the flipper as parent for its layout params but is
        // not attached; showEmptyStateMessage hands it to the flipper later.
        emptyStateBinding = EmptyStatePageBinding.inflate(inflater, binding.flipper, false);
        binding.swipeContainer.setColorSchemeResources(R.color.ghs_color_primary_dark,
                R.color.ghs_color_primary,
                R.color.ghs_color_primary_dark,
                R.color.ghs_color_primary);

        // A pull calls presenter.showLoading, which reloads in refresh style with the swipe
        // indicator instead of the flipper's loading view.
        binding.swipeContainer.setOnRefreshListener(this::refreshRestaurants);

        setupRecyclerView();
        setupEmptyState();
        subscribeToPresenter();

        return binding.getRoot();
    }

    private void refreshRestaurants() {
        presenter.showLoading();
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares the presenter and reads the current list from it at each bind, not
        // from the list passed to showRestaurants.
        binding.recyclerView.setAdapter(new RestaurantsAdapter(resourceProvider, statusHelper, presenter));
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            // Change animations are turned off, so notifyItemChanged after a bookmark change
            // redraws the row without a cross-fade.
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    private void setupEmptyState() {
        emptyStateHelper.bindEmptyState(emptyStateBinding.emptyStateLayout.container,
                getString(R.string.account_bookmark_empty_state_title),
                getString(R.string.account_bookmark_empty_state_content),
                getString(R.string.account_bookmark_empty_state_button));
        emptyStateBinding.emptyStateLayout.actionButton.setContentDescription(getString(
                R.string.account_bookmark_empty_state_button));
        emptyStateBinding.emptyStateLayout.actionButton.setOnClickListener(this::onEmptyStateClick);
    }

    private void onEmptyStateClick(View view) {
        startActivity(MainActivity.createReloadSearchIntent(true));
    }

    private void subscribeToPresenter() {
        // The presenter emits each event as a function of a view, and this fragment is the target
        // for both streams.
        observe(presenter.navigationViewStream(), this);
        observe(presenter.contentViewStream(), this);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.swipeContainer.setRefreshing(refreshing);
    }

    @Override
    public void showEmptyState() {
        binding.flipper.setBackgroundColor(getResources().getColor(R.color.ghs_color_background_default));
        // Used for a non-refresh load: the flipper shows its loading state over the default
        // background color.
        binding.flipper.showLoading();
    }

    private void onRetryClick(ApiError error, View view) {
        presenter.retryIfPossible(error, false);
    }

    @Override
    public void showError(ApiError error) {
        // Retry passes false, so reloading after a network error shows the flipper's loading view
        // again rather than the swipe indicator. For any other error the presenter does not
        // reload.
        binding.flipper.showError(error.getLocalizedMessage(), view -> onRetryClick(error, view));
    }

    @Override
    public void showRestaurants(List<RestaurantItem> restaurants) {
        // The list argument is not read: the adapter reads the presenter's list, which was
        // replaced before this call, and the whole data set is redrawn.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.flipper.showContent();
    }

    @Override
    public void showEmptyStateMessage() {
        // Swaps in the empty-state page inflated in onCreateView, whose button starts
        // MainActivity's reload-search intent.
        binding.flipper.showCustomError(emptyStateBinding.getRoot(), null);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        FragmentActivity activity = requireActivity();
        // The cast requires the host to be an AppCompatActivity; the toolbar title is set only
        // when the host is also a BaseActivity.
        ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setToolbarTitle(R.string.bookmark_restaurant_title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void openRestaurant(String restaurantId, FulfillmentType fulfillmentType, GHSIAddressDataModel addressDataModel) {
        startActivity(MainActivity.createRestaurantIntent(restaurantId, addressDataModel, fulfillmentType, false));
    }

    @Override
    public void showDialog(DialogHelper.DialogModel dialog) {
        // A dialog request can arrive when the fragment is not attached; getActivity then returns
        // null and the dialog is skipped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.show(activity, dialog);
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        // The position comes from a tap made before the async result arrived, so it is checked
        // against the current count. For example, position 4 after a reload down to 3 items is
        // ignored.
        if (position < binding.recyclerView.getAdapter().getItemCount()) {
            binding.recyclerView.getAdapter().notifyItemChanged(position);
        }
    }
}

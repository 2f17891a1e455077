/*
 * Account-screen section that shows the cuisine ribbon and routes its actions. On view creation it
 * builds the adapter, subscribes to the presenter's cuisine, visibility and event streams, and
 * starts loading. Presenter events arrive as Notifiable callbacks run against viewCallbacks, which
 * either opens the search tab or starts CuisinesActivity for a result. RESULT_OK for request code
 * 12 sends the presenter back into search navigation.
 */
package com.garvotia.dinerapp.android.account.cuisines.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.AccountProvider;
import com.garvotia.dinerapp.android.account.utils.AccountSection;
import com.garvotia.dinerapp.android.databinding.CuisinesBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.navigation2.TabNavigator;
import com.garvotia.dinerapp.android.order.search.filter.presentation.CuisinesActivity;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.ArrayList;
import java.util.List;

public class CuisinesFragment extends BaseFragment implements AccountProvider {
    /**
     * Set by CuisinesFragmentMembersInjector during the inject call in onAttach, before
     * onCreateView reads it.
     */
    CuisinesPresenter presenter;
    VisibilityHelper visibilityHelper;

    private CuisinesBinding binding;
    /**
     * Holds the stream subscriptions made in onCreateView so they can be ended together.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private final CuisinesPresenter.CuisinesView viewCallbacks =
            new CuisinesPresenter.CuisinesView() {
                @Override
                public void navigateToSearch() {
                    // Navigation only happens when the host activity implements TabNavigator;
                    // otherwise the event does nothing.
                    FragmentActivity activity = getActivity();
                    if (activity instanceof TabNavigator) {
                        TabNavigator navigator = (TabNavigator) activity;
                        navigator.showFragmentInTab(SearchFragment.newInstance(), NavigationTab.SEARCH);
                    }
                }

                @Override
                public void showCuisines(List<GHSCuisine> cuisines) {
                    // Request code 12 must match the check in onActivityResult, or the result is
                    // ignored.
                    startActivityForResult(
                            CuisinesActivity.createIntent(cuisines, CuisinesActivity.CuisinesEntryPoint.MY_GARVOTIA),
                            12);
                }
            };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen before onCreateView, which passes presenter to the adapter and
        // subscribes to its streams.
        getComponent().accountComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = super.onCreateView(inflater, container, savedState);

        // Binds the view that super.onCreateView returned rather than inflating a new one.
        binding = (CuisinesBinding) android.databinding.DataBindingUtil.bind(view);
        CuisinesAdapter adapter = new CuisinesAdapter(new ArrayList<>(), presenter);

        binding.cuisinesRecyclerView.setInnerSpacingRatio(0.5F);
        binding.cuisinesRecyclerView.setup(presenter, adapter, false);
        binding.allCuisines.setOnClickListener(v -> onAllCuisinesClicked(adapter, v));

        // The value streams are BehaviorSubjects, so a recreated view receives the last cuisines
        // and visibility values at once.
        disposables.add(presenter.getCuisinesStream().subscribe(adapter::setCuisines));
        // The overflow stream, true above 8 cuisines, drives only the all-cuisines button. The
        // see-all stream, true above 3, shows or hides the whole section view.
        disposables.add(presenter.getOverflowVisibleStream()
                .subscribe(this::setSeeAllVisible));
        disposables.add(presenter.getSeeAllVisibleStream()
                .subscribe(visible -> setViewVisibility(view, visible)));
        // View events come from a PublishSubject, so events sent while no view is subscribed are
        // not replayed later.
        disposables.add(presenter.getViewEvents()
                .subscribe(this::dispatchNotification));

        // Loading starts only after every subscription exists, so no value is missed on the first
        // run.
        presenter.loadCuisines();

        return view;
    }

    private void onAllCuisinesClicked(CuisinesAdapter adapter, View view) {
        presenter.onSeeAllClicked(adapter.getCuisines());
    }

    private void setSeeAllVisible(Boolean visible) throws Exception {
        binding.allCuisines.setVisibility(visibilityHelper.toVisibility(visible));
    }

    private void setViewVisibility(View view, Boolean visible) throws Exception {
        view.setVisibility(visibilityHelper.toVisibility(visible));
    }

    private void dispatchNotification(
            Notifiable<CuisinesPresenter.CuisinesView> viewNotifiable) throws Exception {
        viewNotifiable.notify(viewCallbacks);
    }

    @Override
    public void onDestroyView() {
        // Ends the subscriptions tied to the destroyed view; the next onCreateView subscribes
        // again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter's scheduled work is cleared only when the fragment itself is destroyed,
        // not when just its view goes.
        presenter.dispose();
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Impression tracking is suppressed while paused and reset on resume.
        binding.cuisinesRecyclerView.resetImpression();
    }

    @Override
    public void onPause() {
        binding.cuisinesRecyclerView.suppressImpression();
        super.onPause();
    }

    @Override
    public AccountSection clearOrderStatusRequest() {
        return AccountSection.CUISINES_RIBBONS;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK
                && requestCode == 12) {
            presenter.onFiltersChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_cuisines;
    }
}

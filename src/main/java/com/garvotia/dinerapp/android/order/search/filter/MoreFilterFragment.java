/*
 * Builds the refine screen in code as a scroll view over a vertical column with one container per
 * section, each filled by a child fragment. The children's arguments come from createArguments,
 * which takes one FilterSortCriteria and a sort-option map. On first creation the six sections are
 * added in a single transaction, and after recreation the fragment manager restores them into
 * containers with matching ids. applyFilters and clearFilters forward to each child that
 * implements FilterCallback.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.order.search.filter.presentation.PriceFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RatingFilterFragment;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The refine screen's filter list: one section per filter (sort order, order time, distance, price,
 * rating, restaurant features), each a child fragment. Applying or clearing goes to every section.
 */
public class MoreFilterFragment extends BaseFragment implements FilterCallback {

    /**
     * These are the keys of the nested argument bundles, one for each section that takes criteria,
     * plus one for the sort-option map. OptionsFilterFragment has no key and is given null
     * arguments.
     */
    private static final String ARG_FUTURE_ORDER = "futureOrderArguments";
    private static final String ARG_DISTANCE = "distanceArguments";
    private static final String ARG_PRICE = "priceArguments";
    private static final String ARG_RATING = "ratingArguments";
    private static final String ARG_SORT_OPTIONS = "sortOptions";

    @Inject
    AnalyticsTracker analyticsTracker;

    private LinearLayout sections;

    /**
     * Each section's own createArguments turns the criteria into its bundle, which is nested here
     * under that section's key. The sort map is stored as a Serializable and cast back to a
     * HashMap in onCreateView.
     */
    public static Bundle createArguments(FilterSortCriteria criteria, HashMap<String, String> sortOptions) {
        Bundle args = new Bundle();
        args.putBundle(ARG_FUTURE_ORDER, FutureOrderFilterFragment.createArguments(criteria));
        args.putBundle(ARG_DISTANCE, DistanceFilterFragment.createArguments(criteria));
        args.putBundle(ARG_PRICE, PriceFilterFragment.createArguments(criteria));
        args.putBundle(ARG_RATING, RatingFilterFragment.createArguments(criteria));
        args.putSerializable(ARG_SORT_OPTIONS, sortOptions);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, which comes before onCreateView, so the injected tracker is
        // set before any view exists.
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        sections = new LinearLayout(inflater.getContext());
        sections.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(sections, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Missing arguments are replaced by an empty Bundle, so every getBundle below returns null
        // and the sections receive null arguments instead of failing here.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // A saved state means the child fragment manager already holds the sections, so they must
        // not be added again or each would appear twice.
        boolean restored = savedInstanceState != null;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        addSection(transaction, restored, new SortByFragment(), SortByFragment.createArguments(
                (HashMap<String, String>) args.getSerializable(ARG_SORT_OPTIONS)));
        addSection(transaction, restored, new FutureOrderFilterFragment(), args.getBundle(ARG_FUTURE_ORDER));
        addSection(transaction, restored, new DistanceFilterFragment(), args.getBundle(ARG_DISTANCE));
        addSection(transaction, restored, new PriceFilterFragment(), args.getBundle(ARG_PRICE));
        addSection(transaction, restored, new RatingFilterFragment(), args.getBundle(ARG_RATING));
        addSection(transaction, restored, new OptionsFilterFragment(), null);
        // On a restore nothing was added to the transaction, so it is left uncommitted.
        if (!restored) {
            transaction.commit();
        }
        return scrollView;
    }

    /**
     * Each section gets its own container; after a restore the fragment manager puts the saved
     * sections back into the containers with the same ids.
     */
    private void addSection(FragmentTransaction transaction, boolean restored, Fragment section, Bundle arguments) {
        // Container ids follow call order: the sort section gets 1, future order gets 2, and so on
        // up to 6 for options. Restoring depends on this order staying the same between creations,
        // because saved fragments are matched to their containers by id.
        int containerId = sections.getChildCount() + 1;
        LinearLayout sectionContainer = new LinearLayout(sections.getContext());
        sectionContainer.setId(containerId);
        sections.addView(sectionContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!restored) {
            section.setArguments(arguments);
            transaction.add(containerId, section);
        }
    }

    @Override
    public void applyFilters(FilterSortCriteria filterSortCriteria) {
        // Forwards to each child fragment that implements FilterCallback, in the order the manager
        // lists them, and skips any child without the interface.
        for (Fragment section : getChildFragmentManager().getFragments()) {
            if (section instanceof FilterCallback) {
                ((FilterCallback) section).applyFilters(filterSortCriteria);
            }
        }
    }

    @Override
    public void clearFilters() {
        // Clearing is forwarded the same way, and each section resets its own state.
        for (Fragment section : getChildFragmentManager().getFragments()) {
            if (section instanceof FilterCallback) {
                ((FilterCallback) section).clearFilters();
            }
        }
    }
}

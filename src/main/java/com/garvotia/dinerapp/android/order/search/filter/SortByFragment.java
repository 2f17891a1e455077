package com.garvotia.dinerapp.android.order.search.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.model.search.LabeledChoice;
import com.garvotia.dinerapp.android.model.search.OptionSelector;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.inject.Inject;

/**
 * Sort order of the restaurant list. The choices are the sorts the last search offered (sort id
 * and the name shown), one row each; the current sort option starts selected, and a changed choice
 * is written back when the filters are applied.
 */
public class SortByFragment extends BaseFragment implements FilterCallback {

    private static final String ARG_SORT_OPTIONS = "sortOptions";

    public static Bundle createArguments(HashMap<String, String> sortOptions) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_SORT_OPTIONS, sortOptions);
        return args;
    }

    @Inject
    ApiCallProvider searchDataService;
    @Inject
    AnalyticsTracker analyticsTracker;

    private OptionSelector sortSelector = new OptionSelector(new LinkedHashMap<>());
    private boolean sortChanged = false;
    private LinearLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAppComponent().inject(this);

        FilterSortCriteria criteria = searchDataService.getFilterSortCriteria();
        Map<String, String> sortOptions = getArguments() != null
                ? (Map<String, String>) getArguments().getSerializable(ARG_SORT_OPTIONS) : null;
        if (criteria != null && sortOptions != null) {
            // Keys are the sort ids sent to search, values the labels shown.
            sortSelector = new OptionSelector(new TreeMap<>(sortOptions));
            sortSelector.selectByKey(criteria.getCurrentSortOption());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new LinearLayout(inflater.getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);

        if (sortSelector.hasOptions()) {
            List<LabeledChoice> options = sortSelector.getOptions();
            for (int i = 0; i < options.size(); i++) {
                final int index = i;
                View row = inflater.inflate(R.layout.filter_sortby_list_item, rootView, false);
                TextView text = row.findViewById(R.id.search_filter_sortby_item_text);
                text.setText(options.get(i).getValue());
                text.setContentDescription(options.get(i).getValue());
                row.setOnClickListener(v -> onSortClicked(index));
                rootView.addView(row);
            }
        }
        refreshSortViews();
        return rootView;
    }

    private void onSortClicked(int index) {
        if (index != sortSelector.getSelectedIndex()) {
            sortSelector.setSelectedIndex(index);
            sortChanged = true;
            refreshSortViews();
        }
    }

    private void refreshSortViews() {
        if (rootView == null) {
            return;
        }
        for (int i = 0; i < rootView.getChildCount(); i++) {
            boolean selected = i == sortSelector.getSelectedIndex();
            rootView.getChildAt(i).setActivated(selected);
            rootView.getChildAt(i).setSelected(selected);
        }
    }

    /**
     * Only a choice the diner changed is written, since setting the sort option marks it as the
     * diner's own.
     */
    @Override
    public void applyFilters(FilterSortCriteria filterSortCriteria) {
        if (!sortChanged || !sortSelector.hasOptions() || sortSelector.getSelectedIndex() < 0) {
            return;
        }
        LabeledChoice choice = sortSelector.getOptions().get(sortSelector.getSelectedIndex());
        filterSortCriteria.setCurrentSortOption(choice.getKey());
        analyticsTracker.trackEvent(OrderDetails.builder("restaurant list filter", "sort by")
                .setLabel(choice.getValue().toLowerCase())
                .build());
    }

    /**
     * The first sort fragment is the default order; it is written back on apply only when another
     * order was selected.
     */
    @Override
    public void clearFilters() {
        sortChanged = sortSelector.getSelectedIndex() != 0;
        sortSelector.setSelectedIndex(0);
        refreshSortViews();
    }
}

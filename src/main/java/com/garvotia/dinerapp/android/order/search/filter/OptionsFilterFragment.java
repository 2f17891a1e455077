/*
 * Builds one checkable row per visible single-value search refinement, tracks which ones the user
 * turns on, and hands the set back to the filter criteria. onCreate fills a map keyed by option id
 * from the available filters model. onCreateView inflates a row for each visible option, tagged
 * with its id, and onResume and clearFilters sync each row's state from the map. Clicks flip the
 * selected flag in the map and mark the fragment as changed. applyFilters stores the map in the
 * criteria model and, if anything changed, logs one analytics event per selected visible option.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSFacetOption;
import com.garvotia.dinerapp.android.dataServices.dto.GHSFilterFragmentsModel;
import com.garvotia.dinerapp.android.model.search.SearchFilters.SearchFilter;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.views.CheckableRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OptionsFilterFragment extends BaseFragment implements FilterCallback
{
    @Inject
    ApiCallProvider searchDataService;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Keyed by option id, which is also each row's view tag. HashMap iteration order decides the
     * order in which rows are added.
     */
    private Map<String, GHSFacetOption> facetOptions = new HashMap<>();
    /**
     * Set by any row click and cleared by clearFilters. It gates the analytics and is OR'd into
     * the criteria's refinement flag.
     */
    private boolean optionsChanged = false;
    private View rootView;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getBaseApplication().getComponent().inject(this);

        GHSFilterFragmentsModel filterFragmentsModel = searchDataService.getAvailableFiltersModel().filterFragmentsModel();
        for(Map.Entry<String, GHSFacetOption> entry : filterFragmentsModel.getSingleValueRefinements().entrySet())
        {
            // Each entry is wrapped in a new GHSFacetOption built from the model's one, and row
            // clicks change these instances.
            facetOptions.put(entry.getKey(),new GHSFacetOption(entry.getValue()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Rows must exist before onResume, because refreshOptionViews finds them by tag.
        addFacetOptions((ViewGroup)rootView);

        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        refreshOptionViews();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_optionsfilter;
    }

    @Override
    public void applyFilters(FilterSortCriteria filterSortData)
    {
        GHSFilterFragmentsModel model = filterSortData.getFilterFragmentsModel();
        // Puts this fragment's map into the criteria model in place of its single-value
        // refinements.
        model.setSingleValueRefinements(facetOptions);
        filterSortData.setFilterFragmentsModel(model);

        // Runs only when a row was clicked since the last clear. Every selected visible option is
        // then logged, not only the ones clicked.
        if(optionsChanged)
        {
            for(String id : facetOptions.keySet())
            {
                GHSFacetOption option = facetOptions.get(id);
                if(option.isSelected() && option.isVisible())
                {
                    // Ids other than the three below give an empty label.
                    String string = "";
                    if(option.getId().equals(SearchFilter.NEW_RESTAURANT.toString()))
                    {
                        string = "new";
                    }
                    else if(option.getId().equals(SearchFilter.ORDER_TRACKING_ENABLED.toString()))
                    {
                        string = "order tracking";
                    }
                    else if(option.getId().equals(SearchFilter.COUPONS.toString()))
                    {
                        string = "coupons available";
                    }

                    analyticsTracker.trackEvent( OrderDetails.builder("restaurant list filter", "filter by restaurant features")
                                                               .setLabel(string.toLowerCase())
                                                               .build());
                }
            }
        }

        // The OR keeps a flag already set by another filter.
        filterSortData.setHasUserSelectedRefinements(filterSortData.getHasUserSelectedRefinements() || optionsChanged);
    }

    @Override
    public void clearFilters()
    {
        for(String id : facetOptions.keySet())
        {
            GHSFacetOption option = facetOptions.get(id);
            // Only the OPEN_NOW option ends selected. For example, options OPEN_NOW, COUPONS and
            // NEW_RESTAURANT end as selected, cleared and cleared.
            option.setSelected(SearchFilter.fromString(option.getId()) == SearchFilter.OPEN_NOW);
            facetOptions.put(id, option);
        }

        // Relies on rootView from onCreateView, since refreshOptionViews looks the rows up in it.
        refreshOptionViews();
        optionsChanged = false;
    }

    private void addFacetOptions(ViewGroup rootView)
    {
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for(Map.Entry<String, GHSFacetOption> entry : facetOptions.entrySet())
        {
            GHSFacetOption option = entry.getValue();

            // Hidden options get no row, so refreshOptionViews finds no view for them and skips
            // them.
            if(!option.isVisible())
            {
                continue;
            }

            // inflate the layout
            View view = inflater.inflate(R.layout.filter_facet_option, null);
            // The tag lets refreshOptionViews find this row by option id.
            view.setTag(option.getId());
            TextView textView = (TextView) view.findViewById(R.id.facet_name);
            textView.setText(option.getDisplayName());
            textView.setContentDescription(option.getDisplayName());

            // toggleOption looks the option up again by its id in the map rather than using this
            // captured instance.
            view.setOnClickListener(v -> onOptionClicked(option, v));

            // Rows go before the last existing child so that child stays at the bottom. For
            // example, with one child already present, the first row goes to index 0 and the
            // second to index 1, and the original child moves to index 2.
            if(rootView.getChildCount() == 0)
            {
                rootView.addView(view);
            }
            else
            {
                rootView.addView(view, rootView.getChildCount() - 1);
            }
        }
    }

    private void onOptionClicked(GHSFacetOption option, View v)
    {            
        toggleOption(option.getId());
        // Set even when the id is blank or not in the map and nothing toggles.
        optionsChanged = true;
    }
    
    private void toggleOption(String id)
    {
        // Blank ids are ignored instead of being looked up.
        if(StringUtils.isBlank(id))
        {
            return;
        }

        // update the selected values
        if(facetOptions.containsKey(id))
        {
            GHSFacetOption option = facetOptions.get(id);
            option.setSelected(!option.isSelected());
        }
    }

    private void refreshOptionViews()
    {
        for(Map.Entry<String, GHSFacetOption> entry : facetOptions.entrySet())
        {
            GHSFacetOption option = entry.getValue();

            View view = rootView.findViewWithTag(option.getId());
            if(view != null)
            {
                view.setActivated(option.isSelected());
                view.setSelected(option.isSelected());
                if(view instanceof CheckableRelativeLayout)
                {
                    ((CheckableRelativeLayout) view).setChecked(option.isSelected());
                }
            }
        }

        // show the delivery message if the delivery filter is visible
        if(facetOptions.containsKey(SearchFilter.DELIVERY_OFFERED.toString())
           && facetOptions.get(SearchFilter.DELIVERY_OFFERED.toString()).isVisible())
        {
            rootView.findViewById(R.id.delivery_filter_msg).setVisibility(View.VISIBLE);
        }
        else
        {
            rootView.findViewById(R.id.delivery_filter_msg).setVisibility(View.GONE);
        }
    }
}

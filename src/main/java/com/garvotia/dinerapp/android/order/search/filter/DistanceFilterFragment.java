/*
 * Lets the user pick a search radius on a seek bar and writes it into the filter criteria when the
 * filter screen applies its filters. The saved radius arrives as a float argument and onCreate
 * turns it into whole miles. The bar shows it at 100 progress steps per mile, and 0 miles stands
 * for the quarter-mile choice. The listener is bound in onResume, after onCreateView has set the
 * starting progress. applyFilters and clearFilters read and reset the shared selectedMiles and
 * hasUserChanged fields.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

import javax.inject.Inject;

public class DistanceFilterFragment extends BaseFragment implements FilterCallback
{
    @Inject
    ApiCallProvider searchDataService;

    //UI Widgets
    private TextView distanceText;
    private SeekBar distanceSeekBar;

    //State
    private int selectedMiles;
    /**
     * Pickup radius of the address, truncated to whole miles. It stays 0 when the address or its
     * radius is null, so clearing then lands on the quarter-mile choice.
     */
    private int defaultMiles;
    /**
     * Set by every progress callback and OR'd into the criteria's refinement flag by applyFilters.
     */
    private boolean hasUserChanged;


    public static Bundle createArguments(FilterSortCriteria filterData)
    {
        Bundle args = new Bundle();

        // Stored under the same key that onCreate reads back.
        args.putFloat( "savedDistanceFilterValue", filterData.getDistanceRadius());

        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getBaseApplication().getComponent().inject(this);

        GHSIAddressDataModel address = searchDataService.getFilterSortCriteria().getAddress();

        if(address != null && address.getPickupRadius() != null)
        {
            defaultMiles = address.getPickupRadius().intValue();
        }

        float radius = getArguments().getFloat("savedDistanceFilterValue");

        // Example: a saved 0 uses defaultMiles, a saved 0.25 maps to 0 (shown as a quarter mile),
        // and a saved 3.7 truncates to 3.
        if(radius == 0)
        {
            selectedMiles = defaultMiles;
        }
        else if(radius > 0 && radius < 1)
        {
            selectedMiles = 0;
        }
        else
        {
            selectedMiles = (int) radius;
        }

        hasUserChanged = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        distanceText = (TextView) rootView.findViewById(R.id.distance_filter_miles_text);
        distanceSeekBar = (SeekBar) rootView.findViewById(R.id.distance_selector);

        distanceSeekBar.setMax(1000);
        // No listener exists yet, so this starting progress does not mark the value as changed.
        distanceSeekBar.setProgress(selectedMiles * 100);
        updateDistanceText();

        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Bound here rather than in onCreateView, so setting the starting progress never reaches
        // the listener.
        bindSeekBarListener();
    }

    private void bindSeekBarListener()
    {
        distanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // the seek bar works in hundredths of a mile
                int miles = progress / 100;

                // Only a change of whole mile updates the label, so progress 350 and 399 both give
                // 3.
                if (selectedMiles != miles)
                {
                    selectedMiles = miles;
                    updateDistanceText();
                }

                hasUserChanged = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_distance_filter;
    }

    @Override
    public void applyFilters(FilterSortCriteria filterSortData)
    {
        // Example: 4 miles writes 4.0, while 0 miles, including a saved fraction under one, writes
        // 0.25.
        if (selectedMiles >= 1)
        {
            filterSortData.setDistanceRadius((float)selectedMiles);
        }
        else
        {
            filterSortData.setDistanceRadius(.25f);
        }

        // The OR means this fragment never clears a flag set by another filter.
        filterSortData.setHasUserSelectedRefinements(filterSortData.getHasUserSelectedRefinements() || hasUserChanged);
    }

    @Override
    public void clearFilters()
    {
        selectedMiles = defaultMiles;
        // If this setProgress reaches the bound listener, the listener sets hasUserChanged, so the
        // flag is reset only after it.
        distanceSeekBar.setProgress(selectedMiles * 100);
        updateDistanceText();

        hasUserChanged = false;
    }

    private void updateDistanceText()
    {
        // Above 1 the plural text is formatted with the mile count, exactly 1 uses the singular
        // text, and 0 or below uses the quarter-mile text.
        if (selectedMiles > 1)
        {
            distanceText.setText(String.format(getResources().getText(R.string.restaurant_filter_distance_current_plural).toString(),Integer.toString(selectedMiles)));
        }
        else if(selectedMiles == 1)
        {
            distanceText.setText(getResources().getText(R.string.restaurant_filter_distance_current_singular));
        }
        else
        {
            distanceText.setText(getResources().getText(R.string.restaurant_filter_distance_current_quarter));
        }
    }
}

/*
 * Shows whether search results are for as soon as possible or for a scheduled time, lets the user
 * pick a time in a separate picker activity, and writes the choice into the filter criteria. The
 * saved time, order timing and fulfillment type come in through the argument bundle, and onCreate
 * drops any saved time less than two hours ahead. A tap on the row starts the picker with request
 * code 11, and onActivityResult passes its result to setFutureOrder. applyFilters then copies the
 * state into the criteria and logs an analytics event only when a picked time differs from the
 * time the criteria already held.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;
import com.garvotia.patternlibrary.GHSTextView;

import java.util.Calendar;

import javax.inject.Inject;

public class FutureOrderFilterFragment extends BaseFragment implements FilterCallback
{
    /**
     * Source of the current criteria's order type, which is passed to the time picker.
     */
    @Inject
    AppPreferences orderDataService;
    @Inject
    AnalyticsTracker analyticsTracker;

    //State
    private boolean isFutureOrder;
    /**
     * Epoch milliseconds of the scheduled time, or 0 when no future time is set.
     */
    private long futureOrderTime;
    private FulfillmentType orderType;
    /**
     * Set only by setFutureOrder, so applyFilters tracks an event only after a time has been
     * supplied through it.
     */
    private boolean timeChanged;

    //UI Widgets
    private GHSTextView timeText;

    public static Bundle createArguments(FilterSortCriteria filterData)
    {
        Bundle args = new Bundle();

        // For null criteria the bundle stays empty. onCreate then reads a time of 0 and null
        // timing and type, which gives an as-soon-as-possible order.
        if(filterData != null)
        {
            args.putLong( "savedFutureOrderTime", filterData.getWhenFor() );
            args.putSerializable( "savedOrderType", filterData.getOrderType() );
            args.putSerializable( "savedSubOrder", filterData.getSubOrderType() );
        }

        return args;
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        getBaseApplication().getComponent().inject( this );

        Bundle args = getArguments();

        if(args != null)
        {
            futureOrderTime = args.getLong( "savedFutureOrderTime",0 );
            // Compares enum identity, so a missing entry gives null and an as-soon-as-possible
            // order.
            isFutureOrder = args.getSerializable( "savedSubOrder" ) == OrderTiming.FUTURE;
            orderType = (FulfillmentType) args.getSerializable( "savedOrderType" );

            Calendar earliestTimeAllowed = Calendar.getInstance();
            // Truncating to the minute makes the cutoff fall on a whole minute.
            earliestTimeAllowed.set(Calendar.SECOND, 0);
            earliestTimeAllowed.set(Calendar.MILLISECOND, 0);

            // a future order must be at least two hours ahead
            Calendar defaultTime = Calendar.getInstance();
            defaultTime.setTimeInMillis(earliestTimeAllowed.getTimeInMillis() + 7200000L);

            // Example: at 12:34:56 the cutoff is 14:34:00, so a saved 14:00 slot, or a time of 0,
            // is reset to an as-soon-as-possible order.
            if(futureOrderTime < defaultTime.getTimeInMillis())
            {
                isFutureOrder = false;
                futureOrderTime = 0;
            }
        }
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        GHSTextView selectedOrderTypeTextView;

        timeText = (GHSTextView) view.findViewById( R.id.future_ordering_time_text );
        timeText.setActivated( true );

        selectedOrderTypeTextView = (GHSTextView) view.findViewById( R.id.future_ordering_order_type_text );
        // Any type other than PICKUP, including null, shows the delivery text.
        selectedOrderTypeTextView.setText(orderType == FulfillmentType.PICKUP ? R.string.refine_filter_pick_up_my_food : R.string.refine_filter_deliver_my_food);

        // The whole root view opens the picker, not only the time text.
        view.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                FutureOrderFilterFragment.this.openTimePicker();
            }
        } );

        // Needed here because onCreate runs before a view exists, and updateTimeText does nothing
        // without one.
        updateTimeText();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_future_order_filter;
    }

    @Override
    public void applyFilters( FilterSortCriteria filterSortData )
    {
        // Read before setWhenFor overwrites it, so the comparison below sees the criteria's
        // previous time.
        long startingFutureOrderTime = filterSortData.getWhenFor();

        filterSortData.setSubOrderType( isFutureOrder ? OrderTiming.FUTURE : OrderTiming.DEFAULT );
        // An as-soon-as-possible order always stores 0, whatever time was last picked.
        filterSortData.setWhenFor( isFutureOrder ? futureOrderTime : 0 );
        filterSortData.setHasUserSelectedRefinements( filterSortData.getHasUserSelectedRefinements() || isFutureOrder );

        // Example: picking the same 18:00 slot that the criteria already held sets timeChanged but
        // logs nothing.
        if(timeChanged && (startingFutureOrderTime != futureOrderTime))
        {
            trackTimeChange( filterSortData );
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        // 11 is the request code that openTimePicker uses. A cancelled picker leaves the state
        // unchanged.
        if(resultCode == Activity.RESULT_OK && requestCode == 11)
        {
            setFutureOrder( data.getBooleanExtra( "IS_FUTURE_ORDER", false ), data.getLongExtra( "FUTURE_ORDER_TIME", 0 ) );
        }
    }

    private void trackTimeChange( FilterSortCriteria filterSortData )
    {
        // Reads the timing that applyFilters has just written, so the label matches the applied
        // choice.
        String text = filterSortData.getSubOrderType() == OrderTiming.DEFAULT ? "asap applied" : "future order time applied";

        analyticsTracker.trackEvent( OrderDetails.builder("future ordering", "change order time picker_cta")
                                        .setLabel(text)
                                        .build());
    }

    @Override
    public void clearFilters()
    {
        // Returns to an as-soon-as-possible order. The criteria change only on the next
        // applyFilters.
        isFutureOrder = false;
        futureOrderTime = 0;
        updateTimeText();
    }

    public void setFutureOrder(boolean isFutureOrder, long futureOrderTime)
    {
        // Marks the time as picked so that applyFilters may track it.
        timeChanged = true;
        this.futureOrderTime = futureOrderTime;
        this.isFutureOrder = isFutureOrder;

        updateTimeText();
    }

    private void openTimePicker()
    {
        // Starts the picker at the current time selection. The order type comes from the injected
        // preferences' criteria, not from the argument bundle.
        DateTimePickerArgs dateTimePickerArgs = new DateTimePickerArgs(futureOrderTime, false, null, true,
                orderDataService.getFilterSortCriteria().getOrderType(), false, PastOrdersSection.NONE, null);
        startActivityForResult(DateTimePickerActivity.createIntent(dateTimePickerArgs), 11);
    }

    private void updateTimeText()
    {
        // Guards calls made while no view exists, such as a result arriving before onViewCreated
        // has set timeText.
        if (getView() == null)
        {
            return;
        }
        String text = null;
        if(isFutureOrder)
        {
            // Combines a weekday, month and day text with the formatted time through the
            // day_comma_time resource.
            String timeForString = DateFormatter.formatTime(futureOrderTime);
            String dayOfWeek = DateFormatter.format(futureOrderTime, "EEEE, MMM d");
            text = getString(R.string.day_comma_time, dayOfWeek, timeForString);
        }

        timeText.setText( isFutureOrder ? text : BaseApplication.getInstance().getString( R.string.action_bar_asap  ) );
    }
}

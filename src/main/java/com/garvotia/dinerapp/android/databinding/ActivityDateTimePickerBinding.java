/*
 * Abstract binding for activity_date_time_picker that exposes five included CalendarDayBinding
 * rows alongside plain views such as the loading flipper, title and error texts, confirm button
 * and TimePickerView. The protected constructor stores each view and registers every included row
 * binding with this one as its container. inflate always works detached, with a null parent and no
 * attachment.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.dinerapp.android.views.TimePickerView;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ActivityDateTimePickerBinding extends ViewDataBinding {
    public final CalendarDayBinding timeRowOne;
    public final CalendarDayBinding timeRowTwo;
    public final CalendarDayBinding timeRowThree;
    public final CalendarDayBinding timeRowFour;
    public final CalendarDayBinding timeRowFive;
    public final LoadingViewFlipper loadingFlipper;
    public final RelativeLayout pickerContainer;
    public final LinearLayout buttonRow;
    public final GHSTextView titleText;
    public final GHSTextView subtitleText;
    public final GHSTextView errorText;
    public final GHSButton confirmButton;
    public final TimePickerView timePicker;

    protected ActivityDateTimePickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                            CalendarDayBinding timeRowOne, CalendarDayBinding timeRowTwo, CalendarDayBinding timeRowThree, CalendarDayBinding timeRowFour, CalendarDayBinding timeRowFive,
                                            LoadingViewFlipper loadingFlipper, RelativeLayout pickerContainer, LinearLayout buttonRow, GHSTextView titleText, GHSTextView subtitleText,
                                            GHSTextView errorText, GHSButton confirmButton, TimePickerView timePicker
    ) {
        super(bindingComponent, root, localFieldCount);
        this.timeRowOne = timeRowOne;
        // setContainedBinding makes this binding the row's container, so a rebind requested by a
        // row is routed through this parent; each call is passed the field, which must already be
        // assigned.
        setContainedBinding(this.timeRowOne);
        this.timeRowTwo = timeRowTwo;
        setContainedBinding(this.timeRowTwo);
        this.timeRowThree = timeRowThree;
        setContainedBinding(this.timeRowThree);
        this.timeRowFour = timeRowFour;
        setContainedBinding(this.timeRowFour);
        this.timeRowFive = timeRowFive;
        setContainedBinding(this.timeRowFive);
        // The remaining views are plain widgets with no binding of their own, so they are only
        // stored.
        this.loadingFlipper = loadingFlipper;
        this.pickerContainer = pickerContainer;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.confirmButton = confirmButton;
        this.timePicker = timePicker;
    }

    public static ActivityDateTimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_date_time_picker through DataBindingUtil, using the given
     * component for any binding adapters the layout needs.
     */
    public static ActivityDateTimePickerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_date_time_picker, null, false, bindingComponent);
    }
}

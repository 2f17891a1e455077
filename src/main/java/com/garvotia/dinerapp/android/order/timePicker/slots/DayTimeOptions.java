/*
 * Holds a slot result as two lists of TimePickerView.TimeSlot. In buildTimeSlots, availableSlots
 * keeps only quarters not yet past and allSlots also keeps past ones. Instances are built through
 * the AutoValue builder, backed by TimePickerModelValue.Builder.
 */
package com.garvotia.dinerapp.android.order.timePicker.slots;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.views.TimePickerView;

import java.util.List;

@AutoValue
public abstract class DayTimeOptions {
    public abstract List<TimePickerView.TimeSlot> getAvailableSlots();

    public abstract List<TimePickerView.TimeSlot> getAllSlots();

    public static ResultBuilder builder() {
        return new TimePickerModelValue.Builder();
    }

    @AutoValue.Builder
    public abstract static class ResultBuilder {
        public abstract ResultBuilder setAvailableSlots(List<TimePickerView.TimeSlot> slots);

        public abstract ResultBuilder setAllSlots(List<TimePickerView.TimeSlot> slots);

        public abstract DayTimeOptions build();
    }
}

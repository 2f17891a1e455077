/*
 * Immutable DayTimeOptions holding two slot lists, the selectable ones and the ones to display,
 * which the two getters return as stored. Instances come only from the nested Builder, whose
 * setters reject null and whose build fails unless both lists were set, so both fields are never
 * null afterwards. equals and hashCode are built from the same two lists, so equal values hash
 * alike.
 */
package com.garvotia.dinerapp.android.order.timePicker.slots;

import com.garvotia.dinerapp.android.views.TimePickerView;

import java.util.List;

final class TimePickerModelValue extends DayTimeOptions {
    private final List<TimePickerView.TimeSlot> selectableDays;
    private final List<TimePickerView.TimeSlot> displayDays;

    /**
     * Private so that Builder.build is the sole caller; the lists are kept as passed, not copied.
     */
    private TimePickerModelValue(
        List<TimePickerView.TimeSlot> selectableDays,
        List<TimePickerView.TimeSlot> displayDays) {
        this.selectableDays = selectableDays;
        this.displayDays = displayDays;
    }

    @Override
    public List<TimePickerView.TimeSlot> getAvailableSlots() {
        return selectableDays;
    }

    @Override
    public List<TimePickerView.TimeSlot> getAllSlots() {
        return displayDays;
    }

    @Override
    public String toString() {
        return "TimePickerModel{"
            + "selectableDays=" + selectableDays + ", "
            + "displayDays=" + displayDays
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DayTimeOptions counts and is read through its getters, so another implementation
        // holding equal lists is equal to this one.
        if (o instanceof DayTimeOptions) {
            DayTimeOptions that = (DayTimeOptions) o;
            return this.selectableDays.equals(that.getAvailableSlots())
                 && this.displayDays.equals(that.getAllSlots());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Start at 1, multiply by 1000003, xor in a list hash, and repeat, with int overflow
        // wrapping; with two empty lists (hash 1 each) this gives 1000002, then -722379962, then
        // -722379961.
        int h = 1;
        h *= 1000003;
        h ^= this.selectableDays.hashCode();
        h *= 1000003;
        h ^= this.displayDays.hashCode();
        return h;
    }

    /**
     * Setters reject null at once, so build's null checks only catch a list that was never set.
     */
    static final class Builder extends DayTimeOptions.ResultBuilder {
        private List<TimePickerView.TimeSlot> selectableDays;
        private List<TimePickerView.TimeSlot> displayDays;

        Builder() {
        }

        @Override
        public DayTimeOptions.ResultBuilder setAvailableSlots(List<TimePickerView.TimeSlot> selectableDays) {
            if (selectableDays == null) {
                throw new NullPointerException("Null selectableDays");
            }
            this.selectableDays = selectableDays;
            return this;
        }

        @Override
        public DayTimeOptions.ResultBuilder setAllSlots(List<TimePickerView.TimeSlot> displayDays) {
            if (displayDays == null) {
                throw new NullPointerException("Null displayDays");
            }
            this.displayDays = displayDays;
            return this;
        }

        @Override
        public DayTimeOptions build() {
            // Names of unset lists are appended with a leading space, so with neither set the
            // message reads "Missing required properties: selectableDays displayDays".
            String missing = "";
            if (this.selectableDays == null) {
                missing += " selectableDays";
            }
            if (this.displayDays == null) {
                missing += " displayDays";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TimePickerModelValue(
                this.selectableDays,
                this.displayDays);
        }
    }

}

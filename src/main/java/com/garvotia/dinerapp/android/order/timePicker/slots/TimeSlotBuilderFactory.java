/*
 * Dagger factory that builds a new TimePickerProvider on each get call. It pulls one instance from
 * each of four providers and passes them in the constructor's order: clock, rounder, gap checker,
 * margin calculator.
 */
package com.garvotia.dinerapp.android.order.timePicker.slots;

import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.FuzzyMarginCalculator;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.time.TimeZoneGapChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeSlotBuilderFactory implements Factory<TimePickerProvider> {
    private Provider<Clock> clockProvider;

    private Provider<DateParser> rounderProvider;

    private Provider<TimeZoneGapChecker> checkerProvider;

    private Provider<FuzzyMarginCalculator> delayProvider;

    @Override
    public TimePickerProvider get() {
        // Delegates to the provider overload, so each dependency is resolved anew on every call.
        return newTimeSlotBuilder(clockProvider, rounderProvider, checkerProvider, delayProvider);
    }

    public static TimePickerProvider newTimeSlotBuilder(
            Provider<Clock> clockProvider,
            Provider<DateParser> rounderProvider,
            Provider<TimeZoneGapChecker> checkerProvider,
            Provider<FuzzyMarginCalculator> delayProvider) {

        return new TimePickerProvider(clockProvider.get(), rounderProvider.get(), checkerProvider.get(), delayProvider.get());
    }

    public static TimePickerProvider newTimeSlotBuilder(
            Clock clock,
            DateParser rounder,
            TimeZoneGapChecker checker,
            FuzzyMarginCalculator delay) {

        // For callers that already hold the dependencies and need no providers.
        return new TimePickerProvider(clock, rounder, checker, delay);
    }
}

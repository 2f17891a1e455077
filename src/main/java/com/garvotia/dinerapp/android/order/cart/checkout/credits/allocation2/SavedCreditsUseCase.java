/*
 * Loads the saved event instances from CoworkerEventService as a Single. A failed load is reported
 * to CrashLogger and replaced by an empty list, so subscribers get an empty result instead of the
 * error.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public class SavedCreditsUseCase implements SingleUseCase<List<IEventInstance>> {

    private final CoworkerEventService eventRepository;
    private final CrashLogger errorReporter;

    SavedCreditsUseCase(CoworkerEventService eventRepository, CrashLogger errorReporter) {
        this.eventRepository = eventRepository;
        this.errorReporter = errorReporter;
    }

    @Override
    public Single<List<IEventInstance>> execute() {
        return eventRepository.getEvents()
                .onErrorReturn(SavedCreditsUseCase.this::onLoadError);
    }

    /**
     * Error handler for execute: the throwable is logged before the empty fallback is returned,
     * and a new mutable list is made for each failure.
     */
    private List<IEventInstance> onLoadError(Throwable e) throws Exception {
        errorReporter.logException(e);
        return new ArrayList<>();
    }
}

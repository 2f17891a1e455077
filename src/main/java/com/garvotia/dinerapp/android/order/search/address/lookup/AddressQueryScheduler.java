package com.garvotia.dinerapp.android.order.search.address.lookup;

import io.reactivex.Scheduler;

/**
 * DelayedRelay for String queries; all of its behaviour comes from DelayedRelay.
 */
public class AddressQueryScheduler extends DelayedRelay<String> {
    // Do NOT instantiate this class directly! Instead, inject it everywhere using dagger.
    AddressQueryScheduler(Scheduler scheduler) {
        super(scheduler);
    }
}

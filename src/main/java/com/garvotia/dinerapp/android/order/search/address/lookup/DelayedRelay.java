/*
 * Relays values pushed through emit to subscribers of observeDelayed, passing each value on only
 * after a quiet period.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class DelayedRelay<R> {

    private final PublishSubject<R> subject = PublishSubject.create();
    private final Scheduler scheduler;

    DelayedRelay(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * With a 300 ms timeout, values a at 0 ms and b at 100 ms yield only b, at 400 ms; a repeat of
     * the last passed value is dropped.
     */
    public Flowable<R> observeDelayed(Long timeout) {
        return subject
                .debounce(timeout, TimeUnit.MILLISECONDS, scheduler)
                .distinctUntilChanged()
                .switchMap(Observable::just)
                .toFlowable(BackpressureStrategy.DROP);
    }

    /**
     * Values emitted while nobody is subscribed are lost.
     */
    public void emit(R param) {
        subject.onNext(param);
    }

}

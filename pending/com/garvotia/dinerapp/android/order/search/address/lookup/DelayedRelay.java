package com.garvotia.dinerapp.android.order.search.address.lookup;

import io.b.BackpressureStrategy;
import io.b.Flowable;
import io.b.Scheduler;
import io.b.q;
import io.b.m.b_2;

import java.util.concurrent.TimeUnit;

/**
 * Emitted values pass through a subject that callers observe with a delay on the given scheduler.
 */
public class DelayedRelay<R> {

    private final b_2<R> subject = b_2.r();
    private final Scheduler scheduler;

    DelayedRelay(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * timeout is in milliseconds and runs on the scheduler passed to the constructor.
     */
    public Flowable<R> observeDelayed(Long timeout) {
        return subject
                .b(timeout, TimeUnit.MILLISECONDS, scheduler)
                .h()
                .m(q::b)
                .a(BackpressureStrategy.DROP);
    }

    public void emit(R param) {
        subject.a(param);
    }

}

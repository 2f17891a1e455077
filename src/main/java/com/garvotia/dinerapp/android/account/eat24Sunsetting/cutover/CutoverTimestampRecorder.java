/*
 * Records the current clock time as the moment the cutover dialog was last shown, storing it in
 * epoch milliseconds.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover;

import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingStorage;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import org.joda.time.DateTime;

public class CutoverTimestampRecorder implements CompletableUseCase {

    private final Eat24SunsettingStorage cutoverStore;
    private final Clock clock;

    CutoverTimestampRecorder(Eat24SunsettingStorage cutoverStore, Clock clock) {
        this.cutoverStore = cutoverStore;
        this.clock = clock;
    }

    @Override
    public Completable execute() {
        // fromCallable defers reading the clock until subscription, so each subscribe stores its
        // own fresh time rather than the time execute was called.
        return Single.fromCallable(clock::now)
                .flatMapCompletable(this::recordCutoverTime);
    }

    private CompletableSource recordCutoverTime(DateTime timestamp) throws Exception {
        return Completable.fromAction(() -> storeTimestamp(timestamp));
    }

    private void storeTimestamp(DateTime timestamp) throws Exception {
        // Only epoch milliseconds are kept, so any time zone carried by the DateTime is dropped.
        cutoverStore.setLastShown(timestamp.getMillis());
    }
}

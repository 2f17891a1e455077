/*
 * Computes how many whole hours have passed since the stored last-shown time, emitting once after
 * the account statistics stream first emits.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover;

import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingStorage;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.json.adapters.DinerOrderStatistics;

import io.reactivex.Single;

import org.joda.time.DateTime;
import org.joda.time.Hours;

public class HoursSinceCutoverProvider implements SingleUseCase<Integer> {

    private final Eat24SunsettingStorage cutoverStore;
    private final Clock clock;
    private final ReceiptRepository receiptRepository;

    HoursSinceCutoverProvider(Eat24SunsettingStorage cutoverStore, Clock clock, ReceiptRepository receiptRepository) {
        this.cutoverStore = cutoverStore;
        this.clock = clock;
        this.receiptRepository = receiptRepository;
    }

    @Override
    public Single<Integer> execute() {
        // The statistics only decide when the result is emitted, because computeHoursSince ignores
        // their content; firstOrError fails the Single if the stream completes empty.
        return receiptRepository.observeAccountSettings()
                .map(this::computeHoursSince)
                .firstOrError();
    }

    private Integer computeHoursSince(DinerOrderStatistics dinerOrderStatistics) throws Exception {
        Long lastShown = cutoverStore.getLastShown();
        // With nothing stored, the epoch is used, so a diner with no recorded display gets the
        // hours since 1970, a very large count.
        DateTime lastShownTime = lastShown == null ? new DateTime(0) : new DateTime(lastShown);

        // hoursBetween truncates to whole hours, so a dialog shown 90 minutes ago gives 1.
        return Hours.hoursBetween(lastShownTime, clock.now()).getHours();
    }
}

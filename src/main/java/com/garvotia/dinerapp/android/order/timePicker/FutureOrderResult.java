/*
 * Typed holder for what the picker returns, built by
 * DateTimePickerActivity.parseFutureOrderResult: whether a future order was chosen, its time in
 * milliseconds, the echoed screen type and the caller's metadata.
 */
package com.garvotia.dinerapp.android.order.timePicker;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;

public class FutureOrderResult<T extends Parcelable> {
    public final boolean isFutureOrder;
    public final long futureOrderTime;
    public final PastOrdersSection screenType;
    @Nullable
    public final T metadata;

    public FutureOrderResult(boolean isFutureOrder, long futureOrderTime, PastOrdersSection screenType, @Nullable T metadata) {
        this.isFutureOrder = isFutureOrder;
        this.futureOrderTime = futureOrderTime;
        this.screenType = screenType;
        this.metadata = metadata;
    }
}

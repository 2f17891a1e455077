/*
 * Turns a past order and its next available preorder time into date-time picker arguments, and
 * records the preorder tap in analytics first. The caller builds a PreorderParams, passes it to
 * execute and receives a Single. A time string that fails to parse goes to the crash logger
 * instead of producing arguments.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerModel;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.ItemType;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import io.reactivex.Single;

import java.util.Date;

/**
 * Use case to encapsulate the analytics tracking, error logging, and date-time picker argument creation of pre-ordering.
 */
public class PreorderTimeUseCase
        implements ParamSingleUseCase<PreorderTimeUseCase.PreorderParams, DateTimePickerArgs> {

    /**
     * Only parseIsoDate is used, to turn the params' next-available-time string into a Date.
     */
    private final DateHelper preorderTimeParser;
    private final AnalyticsTracker analytics;
    private final CrashLogger errorLogger;

    PreorderTimeUseCase(
            AnalyticsTracker analytics,
            CrashLogger errorLogger,
            DateHelper dateParser) {
        this.analytics = analytics;
        this.errorLogger = errorLogger;
        this.preorderTimeParser = dateParser;
    }

    @Override
    public Single<DateTimePickerArgs> execute(PreorderParams params)  {
        // The event label is "recent orders" only for the RECENTS section and an empty string for
        // every other section. The custom parameter always carries the section's analyticsName.
        String getAttr = params.getScreenType() == PastOrdersSection.RECENTS ? "recent orders" : "";
        analytics.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "preorder_cta")
                        .label(getAttr)
                        .setCustomParameter(params.getScreenType().analyticsName).build());
        // Both events fire before the time is parsed, so a tap is recorded even when no picker
        // arguments follow.
        analytics.trackPastOrder(PageName.ORDER_HISTORY, params.getPastOrder(), ItemType.PREORDER);

        Date nextPreorderTime = preorderTimeParser.parseIsoDate(params.getNextAvailableTime());
        // A null Date from the parser is logged as a NullPointerException. The returned
        // Single.never() emits neither a value nor an error, so the subscriber gets no callback at
        // all.
        if (nextPreorderTime == null) {
            errorLogger.logException(new NullPointerException("Next preorder time is null"));
            return Single.never();
        }

        DateTimePickerModel dateTimeModel = DateTimePickerModel.fromPastOrder(params.getPastOrder(), params.getFutureOrderAvailability());
        // The first argument is the parsed time as epoch milliseconds from Date.getTime(). The
        // order type, section and past order are passed through unchanged.
        DateTimePickerArgs pickerArgs = new DateTimePickerArgs(
                nextPreorderTime.getTime(),
                true,
                dateTimeModel,
                false,
                params.getPastOrder().getOrderType(),
                true,
                params.getScreenType(),
                params.getPastOrder());
        return Single.just(pickerArgs);
    }

    /**
     * Abstract input type for execute. create returns a PreorderParamsImpl, which rejects null
     * arguments.
     */
    public abstract static class PreorderParams {
        public abstract GHSIPastOrderDataModel getPastOrder();
        public abstract FutureOrderAvailability getFutureOrderAvailability();
        public abstract String getNextAvailableTime();
        public abstract PastOrdersSection getScreenType();

        public static PreorderParams create(GHSIPastOrderDataModel pastOrder,
                                            FutureOrderAvailability futureOrderAvailability,
                                            String nextAvailableTime,
                                            PastOrdersSection screenType) {
            return new PreorderParamsImpl(pastOrder, futureOrderAvailability, nextAvailableTime, screenType);
        }
    }

}

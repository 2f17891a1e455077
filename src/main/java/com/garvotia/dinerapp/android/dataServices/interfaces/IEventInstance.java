/*
 * Parcelable event instance: owner details, event name and type, start and end times, time zone,
 * budget amounts, expense and allocation settings, fulfilment types, locations, order cutoff and
 * predefined reasons.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public interface IEventInstance extends Parcelable {

    String getId();

    String getOwnerId();

    String getOwnerName();

    String getOwnerType();

    /**
     * Times are longs, with relative start and end given separately as strings.
     */
    long getInstanceEndLocal();

    long getInstanceStartLocal();

    String getEventName();

    String getInstanceType();

    String getRelativeStartLocal();

    String getRelativeEndLocal();

    String getTimeZone();

    /**
     * Money is held as int cents, so 1250 is 12.50; an int tops out near 21.47 million units.
     */
    int getOriginalAmountCents();

    boolean shouldDisplayBudgets();

    String getDinerPhone();

    boolean isAllocationsEnabled();

    boolean isAllocationsReportingEnabled();

    String getExpenseCodeAlias();

    String getExpenseCommentState();

    String getExpenseCodeRegex();

    String getBillableNumberState();

    ArrayList<String> getFullfillmentTypes();

    ArrayList<GHSIEventLocation> getLocations();

    int getOrderCutoffMinutes();

    int getAmountAvailableCents();

    double getMaxPickupDistance();

    String getExpenseCodesFormat();

    /**
     * Offset is a long whose unit this interface does not state.
     */
    long getOrderLocationTimezoneOffset();

    boolean areExpenseCommentsRequired();

    boolean isPredefinedReasonsEnabled();

    /**
     * Predefined reasons are Parcelable, so the list can be written along with the parcelled
     * instance.
     */
    List<IPredefinedReasons> getPredefinedReasons();
}

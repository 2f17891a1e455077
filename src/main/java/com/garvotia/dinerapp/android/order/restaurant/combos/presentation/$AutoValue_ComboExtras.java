/*
 * Holds the thirteen values of ComboExtras: menu item id, pickup flag, title and subtitle, an
 * address, a FulfillmentType, an OrderTiming, a time in milliseconds, scheduled and saved flags,
 * the combo selections, a note and a ComboExtrasMode. Being abstract, it is created only through a
 * subclass that calls its constructor. Every reference is required, and equality and hashing cover
 * all thirteen values.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

/**
 * The value part of ComboExtras: fields, accessors, equals, hashCode and toString. Written in the form
 * AutoValue generates; AutoValue_ComboExtras adds the Parcelable part.
 */
abstract class $AutoValue_ComboExtras extends ComboExtras {
    private final String menuItemId;
    private final boolean pickup;
    private final String title;
    private final String subtitle;
    private final GHSIAddressDataModel address;
    private final FulfillmentType orderType;
    private final OrderTiming orderTiming;
    private final long timeMillis;
    private final boolean scheduled;
    private final boolean saved;
    private final ComboSelections selections;
    private final String note;
    private final ComboExtrasMode mode;

    /**
     * Nine references are checked for null in parameter order, and the first null is named in the
     * exception; the four primitives (pickup, timeMillis, scheduled, saved) are stored unchecked,
     * so any timeMillis, zero or negative, is accepted. note may be empty but not null.
     */
    $AutoValue_ComboExtras(String menuItemId, boolean pickup, String title, String subtitle, GHSIAddressDataModel address, FulfillmentType orderType, OrderTiming orderTiming, long timeMillis, boolean scheduled, boolean saved, ComboSelections selections, String note, ComboExtrasMode mode) {
        if (menuItemId == null) {
            throw new NullPointerException("Null menuItemId");
        }
        this.menuItemId = menuItemId;
        this.pickup = pickup;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (subtitle == null) {
            throw new NullPointerException("Null subtitle");
        }
        this.subtitle = subtitle;
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
        if (orderTiming == null) {
            throw new NullPointerException("Null orderTiming");
        }
        this.orderTiming = orderTiming;
        this.timeMillis = timeMillis;
        this.scheduled = scheduled;
        this.saved = saved;
        if (selections == null) {
            throw new NullPointerException("Null selections");
        }
        this.selections = selections;
        if (note == null) {
            throw new NullPointerException("Null note");
        }
        this.note = note;
        if (mode == null) {
            throw new NullPointerException("Null mode");
        }
        this.mode = mode;
    }

    @Override
    public String getMenuItemId() {
        return menuItemId;
    }

    @Override
    public boolean isPickup() {
        return pickup;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public GHSIAddressDataModel getAddress() {
        return address;
    }

    @Override
    public FulfillmentType getOrderType() {
        return orderType;
    }

    @Override
    public OrderTiming getOrderTiming() {
        return orderTiming;
    }

    @Override
    public long getTimeMillis() {
        return timeMillis;
    }

    @Override
    public boolean isScheduled() {
        return scheduled;
    }

    @Override
    public boolean isSaved() {
        return saved;
    }

    @Override
    public ComboSelections getSelections() {
        return selections;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public ComboExtrasMode getMode() {
        return mode;
    }

    /**
     * Prints every field by name; address and selections print through their own toString.
     */
    @Override
    public String toString() {
        return "ComboExtras{"
            + "menuItemId=" + menuItemId + ", "
            + "pickup=" + pickup + ", "
            + "title=" + title + ", "
            + "subtitle=" + subtitle + ", "
            + "address=" + address + ", "
            + "orderType=" + orderType + ", "
            + "orderTiming=" + orderTiming + ", "
            + "timeMillis=" + timeMillis + ", "
            + "scheduled=" + scheduled + ", "
            + "saved=" + saved + ", "
            + "selections=" + selections + ", "
            + "note=" + note + ", "
            + "mode=" + mode
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any ComboExtras through its getters; timeMillis must match exactly, and
        // address, selections and the other objects use their own equals.
        if (o instanceof ComboExtras) {
            ComboExtras that = (ComboExtras) o;
            return this.menuItemId.equals(that.getMenuItemId())
                && this.pickup == that.isPickup()
                && this.title.equals(that.getTitle())
                && this.subtitle.equals(that.getSubtitle())
                && this.address.equals(that.getAddress())
                && this.orderType.equals(that.getOrderType())
                && this.orderTiming.equals(that.getOrderTiming())
                && this.timeMillis == that.getTimeMillis()
                && this.scheduled == that.isScheduled()
                && this.saved == that.isSaved()
                && this.selections.equals(that.getSelections())
                && this.note.equals(that.getNote())
                && this.mode.equals(that.getMode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds all thirteen values in declaration order, multiplying by 1000003 before each XOR;
        // the three flags add 1231 for true or 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= menuItemId.hashCode();
        h *= 1000003;
        h ^= pickup ? 1231 : 1237;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= orderType.hashCode();
        h *= 1000003;
        h ^= orderTiming.hashCode();
        h *= 1000003;
        // Folds the 64-bit time into 32 bits by XOR-ing its high half into its low half, as
        // Long.hashCode does. For timeMillis = 2^32 + 5 the high half is 1 and the low half is 5,
        // giving 1 ^ 5 = 4, so distinct times can share a hash, which equals still tells apart.
        h ^= (int) ((timeMillis >>> 32) ^ timeMillis);
        h *= 1000003;
        h ^= scheduled ? 1231 : 1237;
        h *= 1000003;
        h ^= saved ? 1231 : 1237;
        h *= 1000003;
        h ^= selections.hashCode();
        h *= 1000003;
        h ^= note.hashCode();
        h *= 1000003;
        h ^= mode.hashCode();
        return h;
    }
}

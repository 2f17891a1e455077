/*
 * Holds the one event instance carried by the credit split extras and gives it value semantics.
 * The constructor rejects null, so the getter, toString, equals and hashCode can use the field
 * without null checks. Writing to and reading from a parcel is done in the concrete subclass.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;

/**
 * AutoValue base implementation of {@link CreditSplitExtras}.
 */
abstract class $AutoValue_CreditSplitExtras extends CreditSplitExtras {
    private final IEventInstance eventInstance;

    $AutoValue_CreditSplitExtras(
            IEventInstance eventInstance) {
        if (eventInstance == null) {
            throw new NullPointerException("Null eventInstance");
        }
        this.eventInstance = eventInstance;
    }

    @Override
    public IEventInstance getEventInstance() {
        return eventInstance;
    }

    @Override
    public String toString() {
        return "CreditSplitExtras{" +
                "eventInstance=" + eventInstance +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreditSplitExtras) {
            CreditSplitExtras that = (CreditSplitExtras) o;
            return (this.eventInstance.equals(that.getEventInstance()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 1000003 and XORs in the field's hash; int overflow simply
        // wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.eventInstance.hashCode();
        return h;
    }

}

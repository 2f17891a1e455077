/*
 * Immutable request value for CreditsModelLoader carrying an IEventInstance and the
 * CreditSplitContext it is loaded against, returned by getInstance and getCreditsData. equals
 * matches any CreditsModelLoader.LoadParams whose getters return equal values. hashCode mixes the
 * same two fields.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;

final class EventInstanceParams extends CreditsModelLoader.LoadParams {
    private final IEventInstance eventInstance;
    private final CreditSplitContext splitContext;

    /**
     * Both arguments are required, and a null instance is reported before the split context is
     * checked. Equality then relies on the equals methods of the instance and the context
     * themselves.
     */
    EventInstanceParams(IEventInstance eventInstance, CreditSplitContext splitContext) {
        if (eventInstance == null) {
            throw new NullPointerException("Null eventInstance");
        }
        this.eventInstance = eventInstance;
        if (splitContext == null) {
            throw new NullPointerException("Null splitContext");
        }
        this.splitContext = splitContext;
    }

    @Override
    public IEventInstance getInstance() {
        return eventInstance;
    }

    @Override
    public CreditSplitContext getCreditsData() {
        return splitContext;
    }

    @Override
    public String toString() {
        return "Param{"
                + "eventInstance=" + eventInstance + ", "
                + "splitContext=" + splitContext
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreditsModelLoader.LoadParams) {
            CreditsModelLoader.LoadParams that = (CreditsModelLoader.LoadParams) o;
            return (this.eventInstance.equals(that.getInstance()))
                    && (this.splitContext.equals(that.getCreditsData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 before XORing in the next field hash, so swapping the
        // two fields would give a different hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= eventInstance.hashCode();
        h$ *= 1000003;
        h$ ^= splitContext.hashCode();
        return h$;
    }
}

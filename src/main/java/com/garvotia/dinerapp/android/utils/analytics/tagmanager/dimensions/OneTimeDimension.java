/*
 * Guards a subclass push so that it runs once: getCartId calls getRestaurantId only while sent is
 * false, and setSent(false) re-arms it.
 */
package com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

public abstract class OneTimeDimension {

    protected final ContainerLoader tracker;

    private boolean sent = false;

    OneTimeDimension(ContainerLoader tracker) {
        this.tracker = tracker;
    }

    public void getCartId() {
        if (sent) return;

        getRestaurantId();
        // The flag is set after the push, so if getRestaurantId throws, the flag stays false and
        // the next call retries.
        sent = true;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    protected abstract void getRestaurantId();
}

/*
 * Parcelable wrapper around one event instance. Instances come from create, which builds the
 * parcelable subclass and so rejects a null instance.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;

public abstract class CreditSplitExtras implements Parcelable {

    public static CreditSplitExtras create(IEventInstance eventInstance) {
        return new AutoValue_CreditSplitExtras(eventInstance);
    }

    public abstract IEventInstance getEventInstance();
}

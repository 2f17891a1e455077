/*
 * Fetches a pending message from the service and records it in the session before the base handler
 * runs.
 */
package com.garvotia.dinerapp.android.dataServices.requests.messages;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMessage;

import java.util.Date;

public class FetchMessageRequest extends ApiRequest<GHSIMessage> {

    public FetchMessageRequest(Context context, Task2 onSuccess, Task2 onFailure) {
        super(context, onSuccess, onFailure);
    }

    @Override
    public void execute() {
        super.execute();
        getService().getMessage(null, this, this, getRequestId());
    }

    public void storeMessage(GHSIMessage response) {
        AppPreferences session = getSession();
        // The sync time is stamped in epoch milliseconds before the null check, so it advances
        // even when no message comes back. Only a non-null message replaces the pending one.
        session.setLastSyncTime(new Date().getTime());
        if (response != null) {
            session.setPendingMessage(response);
        }
        super.onResponse(response);
    }

    @Override
    public void onResponse(GHSIMessage response) {
        storeMessage(response);
    }
}

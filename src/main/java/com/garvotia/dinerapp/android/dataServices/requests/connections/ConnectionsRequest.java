/*
 * Connections request built on ApiRequest: execute runs the base step, then asks the service with
 * this object as both response listener and error callback, and onResponse stores a non-null reply
 * in the session before handing it to the base class.
 */
package com.garvotia.dinerapp.android.dataServices.requests.connections;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

/**
 * Loads the diner's social-login connections and keeps them in the session, where the account
 * settings read them back.
 */
public class ConnectionsRequest extends ApiRequest<V2ConnectionDataModelWrapperDTO> {

    public ConnectionsRequest(Context context, Task2 onSuccess, Task2 onFailure) {
        super(context, onSuccess, onFailure);
    }

    @Override
    public void execute() {
        super.execute();
        getService().getConnections(getUdid(), this, this, getRequestId());
    }

    @Override
    public void onResponse(V2ConnectionDataModelWrapperDTO response) {
        // A null reply leaves the stored connections untouched but is still passed on.
        if (response != null) {
            getSession().setConnectionWrapper(response);
        }
        super.onResponse(response);
    }
}

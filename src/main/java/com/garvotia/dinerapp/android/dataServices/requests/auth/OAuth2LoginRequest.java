/*
 * Sends a prepared OAuth2 authentication request through the client. The class adds no response
 * handling of its own, so answers and errors pass straight through ApiRequest to the listeners and
 * do not touch the session.
 */
package com.garvotia.dinerapp.android.dataServices.requests.auth;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.OAuth2AuthRequest;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.OAuth2AuthResponseModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

public class OAuth2LoginRequest extends ApiRequest<OAuth2AuthResponseModel> {
    private OAuth2AuthRequest request;

    public OAuth2LoginRequest(Context context, OAuth2AuthRequest request, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        this.request = request;
    }

    @Override
    public void execute() {
        super.execute();

        getService().authenticate(request, this, this, getRequestId());
    }
}

/*
 * Sends a caller-supplied JSON string through ClickstreamApi.sendClickstreamEvents, wrapped
 * unchanged in an OkHttp request body whose media type is application/json.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.ClickstreamApi;

import io.reactivex.Completable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonApi {

    private final ClickstreamApi gateway;

    JsonApi(ClickstreamApi gateway) {
        this.gateway = gateway;
    }

    Completable postJson(String body) {
        MediaType jsonType = MediaType.parse("application/json");
        return gateway.sendClickstreamEvents(RequestBody.create(jsonType, body));
    }
}

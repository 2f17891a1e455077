/*
 * Rewrites OkHttp requests. addBaseHeaders fills default Vary, Accept and Content-Type values and
 * sets the configured User-Agent; addAuthorization sets the Authorization header; addHeaders
 * appends extra headers; readAuthLevel and finalizeRequest read and then strip a request's "auth"
 * header. Each rewrite builds a new Request through OkHttp3Instrumentation. readAuthLevel must run
 * before finalizeRequest, since the latter removes the header it reads.
 */
package com.garvotia.network.auth;

import com.garvotia.config.Configuration;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

@Instrumented
public class HeaderInterceptor {

    /**
     * Read once from Configuration at construction, so every request from this instance carries
     * the same User-Agent.
     */
    private final String userAgent;

    HeaderInterceptor(Configuration configuration) {
        this.userAgent = configuration.getUserAgent();
    }

    public Request addBaseHeaders(Request request) {
        Headers headers = request.headers();

        String vary = headerOrDefault(headers, "Vary", "Accept-Encoding");
        String accept = headerOrDefault(headers, "Accept", "*/*");
        String contentType = headerOrDefault(headers, "Content-Type", "application/json");

        Request.Builder builder = request.newBuilder()
                .header("Vary", vary)
                .header("Accept", accept)
                .header("Content-Type", contentType)
                .header("User-Agent", userAgent);

        // builds through New Relic's OkHttp instrumentation
        if (!(builder instanceof Request.Builder)) {
            return builder.build();
        }
        return OkHttp3Instrumentation.build(builder);
    }

    private String headerOrDefault(Headers headers, String name, String missing) {
        String value = headers.get(name);

        if (value == null) {
            value = missing;
        }

        return value;
    }

    public Request addAuthorization(Request request, String auth) {
        Request.Builder builder = request.newBuilder()
                .header("Authorization", auth);
        if (!(builder instanceof Request.Builder)) {
            return builder.build();
        }
        return OkHttp3Instrumentation.build(builder);
    }

    public Request finalizeRequest(Request request) {
        Request.Builder builder = request.newBuilder()
                .removeHeader("auth");
        if (!(builder instanceof Request.Builder)) {
            return builder.build();
        }
        return OkHttp3Instrumentation.build(builder);
    }

    /**
     * Each entry rebuilds from the latest request, so headers accumulate. addHeader keeps earlier
     * values of the same name, and an empty map returns the request unchanged.
     */
    public Request addHeaders(Request request, Map<String, String> add) {
        Request.Builder builder = null;
        for (Map.Entry<String, String> entry : add.entrySet()) {
            builder = request.newBuilder()
                    .addHeader(entry.getKey(), entry.getValue());
            if (!(builder instanceof Request.Builder)) {
                request = builder.build();
            } else {
                request = OkHttp3Instrumentation.build(builder);
            }
        }
        return request;
    }

    /**
     * Returns the first "auth" value, or null when there is none; AuthLevel.fromString turns that
     * null into NONE.
     */
    public String readAuthLevel(Request request) {
        List<String> auths = request.headers().values("auth");
        if (auths.isEmpty()) {
            return null;
        }

        return auths.get(0);
    }
}

/*
 * Sends real requests through an OkHttpClient carrying the AuthHeaderInterceptor to a
 * MockWebServer, then inspects what arrived. Each test tags a request with an "auth" header. The
 * interceptor is expected to strip that tag and add the base headers taken from the configuration,
 * with no Authorization header for "none" or for an unrecognised tag. setUp starts the server
 * before any request is sent, and tearDown shuts it down.
 */
package com.garvotia.api.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garvotia.brand.Brand;
import com.garvotia.config.Configuration;
import com.garvotia.network.auth.HeaderInterceptorFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AuthHeaderInterceptorTest {

    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The user-agent string given here is what the tests later expect back in the User-Agent
        // header.
        Configuration configuration = Configuration.create(Brand.GARVOTIA, "diner-agent", "key", true, true);
        // Requests without a token level never reach the token sources, so none are given.
        AuthHeaderInterceptor interceptor = AuthHeaderInterceptorFactory.provideInstance(
                () -> HeaderInterceptorFactory.provideHeaderInterceptor(() -> configuration), () -> null, () -> null);
        client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues one empty JSON response per call so that execute returns. The response is closed to
     * release the connection before the single recorded request is taken.
     */
    private RecordedRequest send(String authTag) throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        client.newCall(new Request.Builder().url(server.url("/restaurants/1")).header("auth", authTag).build())
                .execute().close();
        return server.takeRequest();
    }

    @Test
    public void noneTagGetsBaseHeadersWithoutTokenAndLosesTheTag() throws Exception {
        RecordedRequest request = send("none");

        assertNull(request.getHeader("Authorization"));
        assertNull(request.getHeader("auth"));
        assertEquals("diner-agent", request.getHeader("User-Agent"));
        assertEquals("application/json", request.getHeader("Content-Type"));
    }

    @Test
    public void unknownTagIsTreatedAsNone() throws Exception {
        // The tag check is expected to be case-sensitive, so "User" is handled the same way as
        // "none".
        RecordedRequest request = send("User");

        assertNull(request.getHeader("Authorization"));
        assertNull(request.getHeader("auth"));
    }
}

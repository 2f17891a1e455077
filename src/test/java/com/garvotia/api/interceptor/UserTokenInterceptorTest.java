/*
 * Runs the UserTokenInterceptor inside an OkHttpClient against a MockWebServer, using a
 * NetworkComponent that holds one user session with a token valid for an hour. A request tagged
 * "user" is expected to leave with a Bearer header built from that session's access token and
 * without the tag. An untagged request is expected to get only the base headers. The session is
 * placed in the store during setUp, before any request is sent, and the interceptor reaches the
 * store through a supplier.
 */
package com.garvotia.api.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garvotia.auth.response.Session;
import com.garvotia.auth.response.Token;
import com.garvotia.auth.token.ExpiryCheckerFactory;
import com.garvotia.auth.token.TokenValidatorFactory;
import com.garvotia.brand.Brand;
import com.garvotia.config.Configuration;
import com.garvotia.network.auth.HeaderInterceptorFactory;
import com.garvotia.network.auth.NetworkComponent;
import com.google.gson.Gson;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UserTokenInterceptorTest {

    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;

    /** Holds one user session, as the app's session store would. */
    private static final class StoreStandIn implements NetworkComponent {
        /**
         * This is the only session slot the class keeps: the anonymous setter discards its
         * argument and the anonymous getter always returns null.
         */
        private Session user;

        @Override public Map<String, String> getHeaders() { return Collections.emptyMap(); }
        @Override public void setUserSession(Session store) { user = store; }
        @Override public Session userSession() { return user; }
        @Override public void setAnonymousSession(Session store) { }
        @Override public Session anonymousSession() { return null; }
        /**
         * Returns a new Gson on every call, since nothing here caches one.
         */
        @Override public Gson getGson() { return new Gson(); }
        /**
         * Identity transformers, so Rx streams pass through unchanged with no scheduler switching.
         */
        @Override public <T> SingleTransformer<T, T> singleTransformer() { return upstream -> upstream; }
        @Override public CompletableTransformer completableTransformer() { return upstream -> upstream; }
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        Configuration configuration = Configuration.create(Brand.GARVOTIA, "diner-agent", "key", true, true);
        StoreStandIn store = new StoreStandIn();
        // An expiry one hour (3,600,000 ms) ahead sits well beyond the five-minute leeway that
        // TokenValidatorTest checks, so "abc" counts as usable.
        Token token = Token.builder().setAccessToken("abc").setTokenExpireTime(System.currentTimeMillis() + 3_600_000L).build();
        store.setUserSession(Session.builder().setSessionHandle(token).build());
        UserTokenInterceptor interceptor = UserTokenInterceptorFactory.provideInstance(
                () -> HeaderInterceptorFactory.provideHeaderInterceptor(() -> configuration),
                () -> store,
                () -> TokenValidatorFactory.provideValidator(ExpiryCheckerFactory.getInstance()));
        client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * A null tag sends the request with no auth header at all, which is a different case from any
     * tag value.
     */
    private RecordedRequest send(String authTag) throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        Request.Builder request = new Request.Builder().url(server.url("/diners/1"));
        if (authTag != null) {
            request.header("auth", authTag);
        }
        client.newCall(request.build()).execute().close();
        return server.takeRequest();
    }

    @Test
    public void userRequestCarriesTheBearerTokenAndLosesTheTag() throws Exception {
        RecordedRequest recorded = send("user");
        // The expected value is the token after "Bearer " with a single space.
        assertEquals("Bearer abc", recorded.getHeader("Authorization"));
        assertNull(recorded.getHeader("auth"));
        assertEquals("diner-agent", recorded.getHeader("User-Agent"));
    }

    @Test
    public void untaggedRequestGetsBaseHeadersOnly() throws Exception {
        RecordedRequest recorded = send(null);
        assertNull(recorded.getHeader("Authorization"));
        assertEquals("application/json", recorded.getHeader("Content-Type"));
    }
}

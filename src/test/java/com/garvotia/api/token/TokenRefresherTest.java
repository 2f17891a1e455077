/*
 * Exercises TokenRefresher over a real Retrofit AuthApi aimed at a MockWebServer, with Gson given
 * the three auth model adapters. A session whose token is still valid is expected back as the same
 * object, with no HTTP traffic. An expired session is expected to trigger a POST to /auth carrying
 * its refresh token and the configured API key as client_id, and the session parsed from the reply
 * is returned.
 */
package com.garvotia.api.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garvotia.auth.request.AnonymousAuthRequest;
import com.garvotia.auth.response.Session;
import com.garvotia.auth.response.Token;
import com.garvotia.auth.token.ExpiryCheckerFactory;
import com.garvotia.auth.token.TokenValidatorFactory;
import com.garvotia.brand.Brand;
import com.garvotia.config.Configuration;
import com.garvotia.network.service.AuthApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Under Robolectric, since Retrofit picks its platform from the Android classes on the class path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TokenRefresherTest {

    private final MockWebServer server = new MockWebServer();
    private TokenRefresher refresher;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Routes the three auth types, and any subclass through isAssignableFrom, to their own
        // static adapters. Returning null for every other type lets Gson fall back to its
        // remaining factories.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> TypeAdapter<T> create(Gson g, TypeToken<T> type) {
                Class<?> raw = type.getRawType();
                if (AnonymousAuthRequest.class.isAssignableFrom(raw)) {
                    return (TypeAdapter<T>) AnonymousAuthRequest.typeAdapter(g);
                }
                if (Session.class.isAssignableFrom(raw)) {
                    return (TypeAdapter<T>) Session.typeAdapter(g);
                }
                if (Token.class.isAssignableFrom(raw)) {
                    return (TypeAdapter<T>) Token.typeAdapter(g);
                }
                return null;
            }
        }).create();
        AuthApi api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuthApi.class);
        // The third argument, "api-key", is the value the refresh body is expected to carry as
        // client_id.
        Configuration configuration = Configuration.create(Brand.GARVOTIA, "agent", "api-key", true, true);
        refresher = TokenRefresherFactory.provideInstance(() -> api, () -> configuration,
                () -> TokenValidatorFactory.provideValidator(ExpiryCheckerFactory.getInstance()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a session whose access token "old" expires expiresInMillis from now. A negative
     * value, such as -1000, gives a token that has already expired.
     */
    private static Session session(String refreshToken, long expiresInMillis) {
        Token token = Token.builder().setAccessToken("old").setRefreshToken(refreshToken)
                .setTokenExpireTime(System.currentTimeMillis() + expiresInMillis).build();
        return Session.builder().setSessionHandle(token).build();
    }

    @Test
    public void validSessionIsReturnedWithoutARequest() {
        Session valid = session("r1", 3_600_000L);
        // The test uses assertSame rather than assertEquals, so the valid session must come back
        // as the very same instance and not as a copy.
        assertSame(valid, refresher.validateOrRefresh(valid).blockingGet());
        // A request count of zero shows the refresher never contacted the server for a valid
        // session.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void expiredSessionIsRefreshedWithItsRefreshToken() throws Exception {
        // The reply holds only an access token, so the refreshed handle is expected to read "new"
        // even with no refresh token or expiry in it.
        server.enqueue(new MockResponse().setBody("{\"session_handle\":{\"access_token\":\"new\"}}"));

        Session refreshed = refresher.validateOrRefresh(session("r1", -1_000L)).blockingGet();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/auth", request.getPath());
        // The body is checked by substring, so key order and extra fields do not matter. Passing
        // the body as the assertion message prints it if a check fails.
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"refresh_token\":\"r1\""));
        assertTrue(body, body.contains("\"client_id\":\"api-key\""));
        assertEquals("new", refreshed.getSessionHandle().getAccessToken());
    }
}

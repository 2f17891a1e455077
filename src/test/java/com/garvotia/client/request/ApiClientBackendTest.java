package com.garvotia.client.request;

import com.garvotia.a.e.d.response.Session;
import com.garvotia.api.request.AddMenuItemRequest;
import com.garvotia.api.request.GroupOrderDetails;
import com.garvotia.api.request.MenuOption;
import com.garvotia.api.request.PaymentMethodRequest;
import com.garvotia.brand.Brand;
import com.garvotia.client.ClientFactory;
import com.garvotia.config.Configuration;
import com.garvotia.json.GsonFactory;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.payment.PaymentType;
import com.garvotia.request.autocomplete.SearchParams;
import com.garvotia.search.json.Restaurant;
import com.garvotia.search.json.SearchResultWrapper;
import com.garvotia.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.BindException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Drives the app's Retrofit client (ClientFactory's ApiClient over network.service) against the
 * backend stand-in in stubs/: sign in, search, add an item to a cart, check out. The two calls that
 * the app makes through Volley (password sign-in, checkout) go out with OkHttp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientBackendTest {

    private StubServer server;
    private Configuration config;
    private TestComponent session;
    private ApiClient apiClient;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws IOException {
        try {
            server = StubServer.start(StubServer.DEFAULT_PORT);
            // The code's own local setting: staging + localhost gives http://localhost:8080.
            config = Configuration.create(Brand.GARVOTIA, "test-agent", "test-key", true, true);
        } catch (BindException busy) {
            server = StubServer.start(0);
            config = Configuration.create(Brand.GARVOTIA, "test-agent", "test-key", server.baseUrl(), server.baseUrl());
        }
        session = new TestComponent(GsonFactory.createGson(false));
        apiClient = ClientFactory.create(config, session, Collections.emptySet());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signInSearchAddToCartAndCheckOut() throws IOException {
        // Sign in: the diner's credentials on POST auth; the session is kept as the user session.
        Session user = Session.typeAdapter(session.getGson()).fromJson(post("auth",
                "{\"email\":\"diner@example.com\",\"password\":\"secret123\",\"client_id\":\"test-key\"}"));
        session.setUserSession(user);
        assertEquals("d1", user.getUser().getUdId());

        // Search, filtered by a cuisine facet.
        SearchParams params = SearchParams.newBuilder()
                .setCuisines(Collections.singletonList("cuisine:Pizza"))
                .build();
        SearchResultWrapper found = apiClient.fetchOrderStatus(params).blockingGet();
        assertEquals(1, found.getSearchResult().getRestaurants().size());
        Restaurant pizza = found.getSearchResult().getRestaurants().get(0);
        assertEquals("r100", pizza.getRestaurantId());

        // A cart with one item and its required option; its bill is summed from the line.
        JsonObject cart = apiClient.fetchByRequest(GroupOrderDetails.builder().setBrand(Brand.GARVOTIA).build(), JsonObject.class).blockingGet();
        String cartId = cart.get("id").getAsString();
        cart = apiClient.fetchByQuery(cartId, AddMenuItemRequest.create(pizza.getRestaurantId(), "m101", 2)
                .setOptions(Collections.singletonList(MenuOption.create("o2").build())).build(), JsonObject.class).blockingGet();
        JsonObject charges = cart.getAsJsonObject("charges");
        assertEquals(2 * (1299 + 400), charges.get("diner_subtotal").getAsInt());

        // Pickup, paid with the diner's card; checkout (a Volley call in the app) turns the cart into an order.
        apiClient.fetchByCode(cartId, JsonObject.class).blockingGet();
        apiClient.fetchByFilter(cartId, PaymentMethodRequest.create("cc-1", PaymentType.CREDIT_CARD).build(), JsonObject.class).blockingGet();
        JsonObject order = session.getGson().fromJson(post("espresso/carts/" + cartId + "/checkout", "{\"tip\":\"300\"}"), JsonObject.class);
        assertEquals("CHECKOUT_COMPLETE", order.get("cart_state").getAsString());
        JsonObject history = apiClient.fetchByToken(cartId, JsonObject.class).blockingGet().getAsJsonObject("result");
        assertEquals("UNCONFIRMED", history.get("state").getAsString());
        // 2 x 16.99 + 1.70 service + 2.72 tax + 3.00 tip
        assertEquals(4140, history.getAsJsonObject("charges").get("diner_grand_total").getAsInt());
    }

    @Test
    public void wrongPasswordGetsTheErrorBody() throws IOException {
        Request request = new Request.Builder().url(config.getGarvotiaBaseUrl() + "/auth")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"email\":\"diner@example.com\",\"password\":\"nope\"}")).build();
        try (Response response = http.newCall(request).execute()) {
            assertEquals(401, response.code());
            assertTrue(response.body().string().contains("\"field\":\"password\""));
        }
    }

    /** A call the app makes through Volley, with the signed-in diner's token once there is one. */
    private String post(String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(config.getGarvotiaBaseUrl() + "/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (session.userSession() != null) {
            request.header("Authorization", "Bearer " + session.userSession().getSessionHandle().getAccessToken());
        }
        try (Response response = http.newCall(request.build()).execute()) {
            String body = response.body().string();
            assertEquals(body, 200, response.code());
            return body;
        }
    }

    /** The session store the app supplies (NetworkComponent): two session slots, no extra headers. */
    private static final class TestComponent implements NetworkComponent {
        private final Gson gson;
        private Session user;
        private Session anonymous;

        TestComponent(Gson gson) {
            this.gson = gson;
        }

        @Override public Map<String, String> getHeaders() { return new HashMap<>(); }
        @Override public void setUserSession(Session store) { user = store; }
        @Override public Session userSession() { return user; }
        @Override public void setAnonymousSession(Session store) { anonymous = store; }
        @Override public Session anonymousSession() { return anonymous; }
        @Override public Gson getGson() { return gson; }
        @Override public <T> SingleTransformer<T, T> singleTransformer() { return upstream -> upstream; }
        @Override public CompletableTransformer completableTransformer() { return upstream -> upstream; }
    }
}

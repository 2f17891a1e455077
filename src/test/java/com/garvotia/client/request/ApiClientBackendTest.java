package com.garvotia.client.request;

import com.garvotia.auth.response.Session;
import com.garvotia.api.request.AddMenuItemRequest;
import com.garvotia.api.request.GroupOrderDetails;
import com.garvotia.api.request.MenuOption;
import com.garvotia.api.request.PaymentMethodRequest;
import com.garvotia.brand.Brand;
import com.garvotia.client.ClientFactory;
import com.garvotia.config.Configuration;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ErrorCallback;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.json.GsonFactory;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.payment.PaymentType;
import com.garvotia.request.autocomplete.SearchParams;
import com.garvotia.search.json.Restaurant;
import com.garvotia.search.json.SearchResultWrapper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Drives the app's two clients against the backend stand-in in stubs/ (on localhost:8080, the
 * app's own setting): the Volley client the component builds (errors.ApiClient) signs the diner in
 * with a password and checks out; the Retrofit client (ClientFactory's ApiClient over
 * network.service), given the same session, searches and fills the cart.
 */
public class ApiClientBackendTest extends AppTestBase {

    private TestComponent session;
    private ApiClient apiClient;

    @Before
    public void setUp() {
        // The code's own local setting: staging + localhost gives http://localhost:8080.
        Configuration config = Configuration.create(Brand.GARVOTIA, "test-agent", "test-key", true, true);
        session = new TestComponent(GsonFactory.createGson(false));
        apiClient = ClientFactory.create(config, session, Collections.emptySet());
    }

    @Test
    public void signInSearchAddToCartAndCheckOut() throws java.io.IOException {
        // Password sign-in through Volley; the app keeps the session as the diner's, and the
        // Retrofit client is handed the same one.
        GHSIUserAuthDataModel diner = volley((answer, failed) ->
                apiClient().login(EMAIL, PASSWORD, null, null, answer, failed, "test"));
        assertEquals("d1", diner.getUdid());
        apiClient().updateUserAuth(diner, true);
        session.setUserSession(Session.typeAdapter(session.getGson()).fromJson(session.getGson().toJson(diner)));

        // Search, filtered by a cuisine facet.
        SearchParams params = SearchParams.newBuilder()
                .setFacets(Collections.singletonList("cuisine:Pizza"))
                .build();
        SearchResultWrapper found = apiClient.fetchOrderStatus(params).blockingGet();
        assertEquals(1, found.getSearchResult().getRestaurants().size());
        Restaurant pizza = found.getSearchResult().getRestaurants().get(0);
        assertEquals("100", pizza.getRestaurantId());

        // A cart with one item and its required option; its bill is summed from the line.
        JsonObject cart = apiClient.fetchByRequest(GroupOrderDetails.builder().setBrand(Brand.GARVOTIA).build(), JsonObject.class).blockingGet();
        String cartId = cart.get("id").getAsString();
        cart = apiClient.fetchByQuery(cartId, AddMenuItemRequest.create(pizza.getRestaurantId(), "101", 2)
                .setOptions(Collections.singletonList(MenuOption.create("o2").build())).build(), JsonObject.class).blockingGet();
        JsonObject charges = cart.getAsJsonObject("charges");
        assertEquals(2 * (1299 + 400), charges.get("diner_subtotal").getAsInt());

        // Pickup, paid with the diner's card; checkout, through Volley, turns the cart into an order.
        apiClient.fetchByCode(cartId, JsonObject.class).blockingGet();
        apiClient.fetchByFilter(cartId, PaymentMethodRequest.create("cc-1", PaymentType.CREDIT_CARD).build(), JsonObject.class).blockingGet();
        GHSICartDataModel order = volley((answer, failed) ->
                apiClient().checkoutCart(cartId, null, "300", null, answer, failed, "test"));
        assertEquals(GHSICartDataModel.GHSCartState.CHECKOUT_COMPLETE, order.getCartState());
        JsonObject history = apiClient.fetchByToken(cartId, JsonObject.class).blockingGet().getAsJsonObject("result");
        assertEquals("COMPLETED", history.get("state").getAsString());
        // 2 x 16.99 + 1.70 service + 2.72 tax + 3.00 tip
        assertEquals(4140, history.getAsJsonObject("charges").get("diner_grand_total").getAsInt());
    }

    /** One call of the app's Volley client; its answer, delivered on the main looper. */
    @SuppressWarnings("unchecked")
    private static <T> T volley(BiConsumer<ResponseListener<T>, ErrorCallback> call) {
        Object[] answer = new Object[1];
        ApiError[] failed = new ApiError[1];
        call.accept(response -> answer[0] = response, error -> failed[0] = error);
        waitFor("the answer", () -> answer[0] != null || failed[0] != null);
        assertNull(failed[0] == null ? null : failed[0].getLocalizedMessage(), failed[0]);
        return (T) answer[0];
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

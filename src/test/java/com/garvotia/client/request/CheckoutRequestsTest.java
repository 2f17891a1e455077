/*
 * Calls CheckoutRequests over a Retrofit RestaurantApi aimed at a MockWebServer and checks the URL
 * and headers that reach the server. A menu item request is expected to put its version,
 * restaurant and item into the path, keep the "anonymous" auth tag, and send its time as an
 * ISO-8601 UTC query value. A location search is expected to send latitude, longitude and result
 * types as query parameters.
 */
package com.garvotia.client.request;

import static org.junit.Assert.assertEquals;

import com.garvotia.api.request2.MenuItemRequest;
import com.garvotia.enums.AutocompleteResultType;
import com.garvotia.network.service.RestaurantApi;
import com.garvotia.request.autocomplete.LocationSearchRequest;

import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** Under Robolectric, since Retrofit picks its platform from the Android classes on the class path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckoutRequestsTest {

    private final MockWebServer server = new MockWebServer();
    private CheckoutRequests requests;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Each test sends exactly one request, so this single queued response is enough. No
        // converter is added because every response body is closed without being read.
        server.enqueue(new MockResponse().setBody("{}"));
        RestaurantApi api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RestaurantApi.class);
        requests = new CheckoutRequests(api);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void menuItemRequestFillsTheVersionedPathAndKeepsTheAuthTag() throws Exception {
        // Closing the returned body releases the connection before the recorded request is taken.
        requests.confirmCheckout(MenuItemRequest.create("/v4", "r1", "m2").build()).blockingGet().close();

        RecordedRequest request = server.takeRequest();
        // The version "/v4" carries its own leading slash, and the expected path has no doubled
        // slash between restaurants and v4.
        assertEquals("/restaurants/v4/r1/menu_items/m2", request.getPath());
        // No interceptor sits on this client, so the tag header the request declares reaches the
        // server exactly as sent.
        assertEquals("anonymous", request.getHeader("auth"));
    }

    @Test
    public void menuItemRequestSendsTheTimeItWasBuiltWith() throws Exception {
        DateTime time = new DateTime(2020, 1, 31, 18, 30, DateTimeZone.UTC);
        requests.confirmCheckout(MenuItemRequest.create("/v4", "r1", "m2").setTime(time).build()).blockingGet().close();

        // 18:30 UTC is expected back as 2020-01-31T18:30:00.000Z, including the milliseconds and
        // the Z zone suffix.
        assertEquals("2020-01-31T18:30:00.000Z", server.takeRequest().getRequestUrl().queryParameter("time"));
    }

    @Test
    public void autocompleteSendsCoordinatesAndResultTypes() throws Exception {
        LocationSearchRequest search = LocationSearchRequest
                .builder(40.5, -74.25, Collections.singletonList(AutocompleteResultType.RESTAURANT))
                .build();

        requests.placeOrder(search).blockingGet().close();

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/autocomplete", url.encodedPath());
        assertEquals("40.5", url.queryParameter("lat"));
        assertEquals("-74.25", url.queryParameter("lng"));
        // The RESTAURANT enum value is expected in lower case under resultTypeList.
        assertEquals("restaurant", url.queryParameter("resultTypeList"));
    }
}

/*
 * Sends the app's HTTP calls through one lazily created Volley queue. Request methods build a
 * UrlBuilder URL and, for writes, a body map or DTO, and pass them to get, post, put or straight
 * to send; only fetchContent queues its own request. send picks the request class, attaches the
 * token that AccountType selects from UserAuthPreferences at that moment, tags the request and
 * queues it. Replies are parsed by GsonResponseParser into the type each method names; failures
 * pass through forbiddenResponseHandler, then authErrorHandler with the caller's ErrorCallback.
 * Sign-in replies are not stored here: a token counts only once updateUserAuth saves it.
 */
package com.garvotia.dinerapp.android.dataServices.errors;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.eat24.app.R;
import com.garvotia.config.Configuration;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.ExpenseReportModel;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSOrderReviewCheckDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSReorderDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.OAuth2AuthRequest;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.OAuth2AuthResponseModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2BillModelDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2BraintreeTokenizationKeyDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartPaymentDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DeliveryLookupDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2EventInstanceDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ExpenseReportResultsDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2FavoritesDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2GiftCardWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2MessageDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderHistoryByRestaurantsDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderHistorySearchResultDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderReviewCheckDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderReviewDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderStatusDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2PaymentTokenModelDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantAvailabilityDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantListDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2TokenizeCreditCardDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2UserAuthDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2UserCartsDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ValidatedCartDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2VaultedPaymentsDTO;
import com.garvotia.dinerapp.android.dataServices.errors.url.UrlBuilder;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAllowedPaymentType;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryInfo;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMenuItemUpdateModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPickupInfo;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.network.http.ApiResponse;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonBodyRequest;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.dataServices.requests.auth.SocialProvider;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.modules.ThirdPartyModule;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSortOrder;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.json.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The Volley side of the data services: the callbacks the requests deliver to, the account types
 * they run as, and the parser that reads a response body with the project's Gson. Each call is
 * sent on Volley's queue to the API's base URL (the Configuration's), tagged so that its request
 * can cancel it, with the stored access token; errors pass through the ForbiddenResponseHandler
 * (bot-protection challenges) and the AuthErrorHandler.
 */
public class ApiClient {

    /**
     * Holds the application context whenever the given context has one, so the queue, which lives
     * as long as this object, doesn't keep an Activity alive.
     */
    private final Context context;
    private final Configuration configuration;
    private final UserAuthPreferences userAuthPreferences;
    private final AuthErrorHandler authErrorHandler;
    private final ForbiddenResponseHandler forbiddenResponseHandler;
    /**
     * Decrypts the CMS space id and access token from string resources; fetchContent is its only
     * user.
     */
    private final ApiStringDecrypter cmsKeys;
    /**
     * Created on first use by getRequestQueue and reused for every request after that;
     * cancelRequests also reaches it through that method.
     */
    private RequestQueue requestQueue;

    @Inject
    public ApiClient(Context context, Configuration configuration, UserAuthPreferences userAuthPreferences,
                     AuthErrorHandler authErrorHandler, ForbiddenResponseHandler forbiddenResponseHandler,
                     ApiStringDecrypter cmsKeys) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.configuration = configuration;
        this.userAuthPreferences = userAuthPreferences;
        this.authErrorHandler = authErrorHandler;
        this.forbiddenResponseHandler = forbiddenResponseHandler;
        this.cmsKeys = cmsKeys;
    }

    /** Which account a request runs as. */
    public enum AccountType {
        /**
         * USER sends the signed-in (primary) auth's token, ANONYMOUS_USER the secondary one, and
         * USER_WHEN_LOGGED_IN the primary one only while isLoggedIn is true, otherwise the
         * secondary; accessToken makes this choice, and the type is also passed to
         * authErrorHandler on failure.
         */
        USER,
        ANONYMOUS_USER,
        USER_WHEN_LOGGED_IN
    }

    /** Receives the parsed result of a request. */
    public interface ResponseListener<T> {
        /**
         * Gets the parsed reply as the type the calling method asked for, or null when the body
         * was empty or the type was Void; most request methods take this interface without a type
         * argument, so the result type is not checked at compile time.
         */
        void onResponse(T response);
    }

    /** Receives the error of a failed request. */
    public interface ErrorCallback {
        /**
         * For requests queued by send, this is reached only through authErrorHandler, which wraps
         * it; fetchContent hands it to its request directly.
         */
        void onErrorResponse(ApiError error);
    }

    /**
     * Parses a response body (JSON, in the charset the headers name) into the given type with the
     * project's Gson. An empty body gives a null result; a body that is not valid JSON for the type
     * gives a ParseError.
     */
    public static class GsonResponseParser<T> {
        private final Gson gson;

        public GsonResponseParser() {
            // The default parser; send and fetchContent create one per request with this
            // constructor.
            this(GsonFactory.createGson(false));
        }

        public GsonResponseParser(Gson gson) {
            this.gson = gson;
        }

        public Response<T> parse(NetworkResponse response, Type type) {
            try {
                // A missing body counts as empty; otherwise the bytes are decoded with the charset
                // named in the response headers, or UTF-8 when none is named.
                String json = response.data == null ? ""
                        : new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                // Empty or whitespace-only bodies, and the Void type, give a null result without
                // calling Gson, so calls such as logout and the review posts succeed on an empty
                // reply; any other body must parse as the given type.
                T result = json.trim().isEmpty() || Void.class.equals(type) ? null : gson.<T>fromJson(json, type);
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException | JsonParseException e) {
                // An unknown charset name, or JSON that Gson cannot map to the type, becomes a
                // ParseError for the request's error listener; other runtime exceptions are not
                // caught here.
                return Response.error(new ParseError(e));
            }
        }
    }

    // ---- the signed-in user ----

    /** Signed in: a stored user auth with an email. */
    public boolean isLoggedIn() {
        GHSIUserAuthDataModel userAuth = getStoredUserAuthModel();
        // A stored auth with a blank email counts as signed out, which also makes
        // USER_WHEN_LOGGED_IN requests fall back to the anonymous token.
        return userAuth != null && StringUtils.isNotBlank(userAuth.getEmail());
    }

    /** A session is valid while the signed-in user's token has not expired; the anonymous token is no session. */
    public boolean isSessionValid() {
        return !AuthTokens.isExpired(getStoredUserAuthModel(), new Date(), false);
    }

    /** The anonymous (secondary) auth. */
    public GHSIUserAuthDataModel getUserAuthModel() {
        return userAuthPreferences.getSecondaryUserAuth();
    }

    /** The signed-in user's (primary) auth. */
    public GHSIUserAuthDataModel getStoredUserAuthModel() {
        return userAuthPreferences.getUserAuth();
    }

    /**
     * Writes one of the two slots that accessToken reads, so the next request sent picks up the
     * new token; true targets the signed-in slot, false the anonymous one.
     */
    public void updateUserAuth(GHSIUserAuthDataModel userAuth, boolean isPrimary) {
        if (isPrimary) {
            userAuthPreferences.setUserAuth(userAuth);
        } else {
            userAuthPreferences.setSecondaryUserAuth(userAuth);
        }
    }

    /** Renews the stored user's session with its refresh token and stores the new one. */
    public void syncUser(Context context) {
        GHSIUserAuthDataModel userAuth = getStoredUserAuthModel();
        // Does nothing, and calls no listener, when no primary auth is stored or its refresh token
        // is no longer valid at the current time.
        if (userAuth != null && AuthTokens.isRefreshTokenValid(userAuth, new Date())) {
            // On success the reply replaces the primary auth; the error callback is null, so a
            // failure reaches only authErrorHandler, and the syncUser tag lets cancelRequests with
            // that string stop the call.
            refreshToken(userAuth.getRefreshToken(),
                    (ResponseListener<GHSIUserAuthDataModel>) response -> updateUserAuth(response, true),
                    null, "syncUser");
        }
    }

    public void cancelRequests(Object tag) {
        // Volley cancels every queued or running request whose tag is this object, compared by
        // reference, and a cancelled request delivers neither a response nor an error.
        getRequestQueue().cancelAll(tag);
    }

    // ---- auth ----

    /**
     * Password sign-in, as GoogleLoginRequest sends it: its callers (AuthRequestManager,
     * AuthRepository) pass the user name and the password. The device key stays on the device; only
     * the device id is sent.
     */
    public void login(String email, String password, String deviceId, String deviceKey,
                      ResponseListener listener, ErrorCallback errorCallback, String tag) {
        // Every auth body starts from authParams, which adds brand and client_id.
        Map<String, Object> params = authParams();
        params.put("email", email);
        params.put("password", password);
        putDevice(params, deviceId, null);
        // Runs with the anonymous token because no user token exists yet; the V2UserAuthDTO reply
        // is only passed on and is used for requests only after the caller stores it with
        // updateUserAuth.
        post("Login", AccountType.ANONYMOUS_USER, "auth", params, V2UserAuthDTO.class, listener, errorCallback, tag);
    }

    /** The device key stays on the device; only the device id is sent. */
    public void socialLogin(SocialProvider provider, String email, String token, String deviceId, String deviceKey,
                            ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = authParams();
        params.put("access_token", token);
        params.put("email", email);
        putDevice(params, deviceId, null);
        // The provider's enum name, lower-cased, becomes the path segment, e.g. a constant named
        // ABC posts to connect/abc; the provider's token goes in as access_token.
        post("SocialLogin", AccountType.ANONYMOUS_USER, "connect/" + provider.name().toLowerCase(), params,
                V2UserAuthDTO.class, listener, errorCallback, tag);
    }

    /** Signs in with email and password. */
    public void loginWithPassword(String email, String password, String deviceId, String productType,
                                  ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = authParams();
        params.put("email", email);
        params.put("password", password);
        // Same body as login plus product_type; both post to auth under the endpoint name Login.
        params.put("product_type", productType);
        putDevice(params, deviceId, null);
        post("Login", AccountType.ANONYMOUS_USER, "auth", params, V2UserAuthDTO.class, listener, errorCallback, tag);
    }

    /** Creates an account; the reply is the new account's auth. */
    public void createAccount(String email, String password, String firstName, String lastName, String deviceId,
                              ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = authParams();
        params.put("email", email);
        params.put("password", password);
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        putDevice(params, deviceId, null);
        // The names go in as first_name and last_name; creating an account posts to credentials,
        // while the updates below PUT to credentials plus the diner id.
        post("CreateAccount", AccountType.ANONYMOUS_USER, "credentials", params, V2UserAuthDTO.class,
                listener, errorCallback, tag);
    }

    /** Changes the password, with the current credentials as UpdateCredentialsRequest sends them; the reply is the diner's auth. */
    public void updatePassword(String dinerId, String email, String password, String newPassword,
                               ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = authParams();
        params.put("email", email);
        params.put("password", password);
        params.put("new_password", newPassword);
        // put always runs as USER_WHEN_LOGGED_IN; both credential updates share the endpoint name
        // UpdateCredentials, which is what authErrorHandler sees.
        put("UpdateCredentials", "credentials/" + dinerId, params, V2UserAuthDTO.class, listener, errorCallback, tag);
    }

    /** Changes the email, with the current credentials as UpdateCredentialsRequest sends them; the reply is the diner's auth. */
    public void updateEmail(String dinerId, String email, String password, String newEmail,
                            ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = authParams();
        params.put("email", email);
        params.put("password", password);
        params.put("new_email", newEmail);
        put("UpdateCredentials", "credentials/" + dinerId, params, V2UserAuthDTO.class, listener, errorCallback, tag);
    }

    public void logout(ResponseListener listener, ErrorCallback errorCallback, String tag) {
        // The empty map is the POST body, and with Void.class any reply is dropped, so the
        // listener gets null on success; the stored auths are not cleared here.
        post("Logout", AccountType.USER, "auth/logout", new HashMap<String, Object>(), Void.class, listener, errorCallback, tag);
    }

    public void refreshToken(String refreshToken, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = authParams();
        // refreshToken and loginWithToken send identical bodies to the same path; only the
        // endpoint name given to authErrorHandler differs.
        params.put("refresh_token", refreshToken);
        post("RefreshToken", AccountType.ANONYMOUS_USER, "auth", params, V2UserAuthDTO.class, listener, errorCallback, tag);
    }

    public void loginWithToken(String refreshToken, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = authParams();
        params.put("refresh_token", refreshToken);
        post("TokenLogin", AccountType.ANONYMOUS_USER, "auth", params, V2UserAuthDTO.class, listener, errorCallback, tag);
    }

    /**
     * A GET with the session key as the last path segment; the reply parses as the same user auth
     * type as the other sign-ins.
     */
    public void loginWithSessionKey(String sessionKey, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        get("SessionLogin", AccountType.ANONYMOUS_USER, new UrlBuilder(url("session/" + sessionKey)),
                V2UserAuthDTO.class, listener, errorCallback, tag);
    }

    public void authenticate(OAuth2AuthRequest request, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        // Goes straight to send, so the typed OAuth2AuthRequest is the JSON body and the reply
        // parses into OAuth2AuthResponseModel instead of V2UserAuthDTO.
        send("OAuth2Login", AccountType.ANONYMOUS_USER, Request.Method.POST, url("auth"), request,
                OAuth2AuthResponseModel.class, listener, errorCallback, tag);
    }

    // ---- restaurants ----

    public void searchRestaurants(FilterSortCriteria criteria, int pageSize, int pageNumber, String searchQuery,
                                  String locationLabel, int maxItems, boolean openOnly, boolean deliveryOnly,
                                  FlagResolver flagResolver, ResponseListener listener, String tag,
                                  ErrorCallback errorCallback) {
        UrlBuilder builder = new UrlBuilder(url("restaurants/search"));
        builder.appendQueryParameter("pageSize", String.valueOf(pageSize));
        builder.appendQueryParameter("pageNum", String.valueOf(pageNumber));
        builder.appendQueryParameter("searchId", searchQuery);
        builder.appendQueryParameter("variationId", locationLabel);
        builder.appendQueryParameter("sortPosition", String.valueOf(maxItems));
        builder.appendQueryParameter("openOnly", String.valueOf(openOnly));
        builder.appendQueryParameter("deliveryOnly", String.valueOf(deliveryOnly));
        // The point goes as text, longitude first: latitude 40.5 and longitude -74.25 give
        // POINT(-74.25 40.5).
        if (criteria != null && criteria.getAddress() != null) {
            builder.appendQueryParameter("location",
                    "POINT(" + criteria.getAddress().getLongitude() + " " + criteria.getAddress().getLatitude() + ")");
        }
        // A null criteria sends only the paging and flag parameters, with no location.
        if (criteria != null) {
            appendCriteria(builder, criteria);
        }
        get("SearchRestaurants", AccountType.USER_WHEN_LOGGED_IN, builder, V2RestaurantListDTO.class, listener, errorCallback, tag);
    }

    /** What the diner searches for: the term, delivery or pickup, a later time, the chosen filters and the sort. */
    private static void appendCriteria(UrlBuilder builder, FilterSortCriteria criteria) {
        // Has no null check of its own; searchRestaurants checks criteria before calling.
        builder.appendQueryParameter("searchTerm", criteria.getSearchTerm());
        builder.appendQueryParameter("locationMode", criteria.getOrderType() == null ? null : criteria.getOrderType().toString());
        // A time goes out only for FUTURE orders with a positive whenFor; any other order timing,
        // or a zero time, sends none.
        if (criteria.getSubOrderType() == OrderTiming.FUTURE && criteria.getWhenFor() > 0) {
            builder.appendQueryParameter("whenFor", String.valueOf(criteria.getWhenFor()));
        }
        if (criteria.getCuisineList() != null) {
            // Each selected cuisine adds its own facet parameter under the same key, e.g. two
            // selected cuisines X and Y give facet=cuisine:X and facet=cuisine:Y; unselected ones
            // add nothing.
            for (com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine cuisine : criteria.getCuisineList()) {
                if (cuisine.selected()) {
                    builder.appendQueryParameter("facet", "cuisine:" + cuisine.name());
                }
            }
        }
        if (criteria.getPriceModel() != null && criteria.getPriceModel().getHasUserSelected()) {
            // The highest selected price filter becomes a 1-based level: the enum's first constant
            // sends price_rating:1, its third price_rating:3; nothing goes out until the user has
            // picked one.
            builder.appendQueryParameter("facet", "price_rating:" + (criteria.getPriceModel().getMaxSelectedFilter().ordinal() + 1));
        }
        if (criteria.getRatingsModel() != null && criteria.getRatingsModel().userSelected()) {
            builder.appendQueryParameter("facet", "rating:" + criteria.getRatingsModel().rating());
        }
        // The current sort option is always appended, even when null.
        builder.appendQueryParameter("sorts", criteria.getCurrentSortOption());
    }

    public void getRestaurant(String restaurantId, String latitude, String longitude, String zipCode,
                              OrderTiming fulfillmentType, Long time, boolean includeMenu, boolean includeReviews,
                              boolean includeUnavailable, boolean includeHours, ResponseListener listener,
                              ErrorCallback errorCallback, String tag) {
        UrlBuilder builder = new UrlBuilder(url("restaurants/" + restaurantId));
        appendLocation(builder, latitude, longitude, zipCode, fulfillmentType, time);
        // The include flags are inverted where the server's parameter hides things: includeMenu
        // true sends hideChoiceCategories=false and includeUnavailable false sends
        // hideUnavailableMenuItems=true, while the other two pass through unchanged.
        builder.appendQueryParameter("hideChoiceCategories", String.valueOf(!includeMenu));
        builder.appendQueryParameter("includeReviews", String.valueOf(includeReviews));
        builder.appendQueryParameter("hideUnavailableMenuItems", String.valueOf(!includeUnavailable));
        builder.appendQueryParameter("includeAvailableHours", String.valueOf(includeHours));
        get("GetRestaurant", AccountType.USER_WHEN_LOGGED_IN, builder, V2RestaurantDTO.class, listener, errorCallback, tag);
    }

    public void getRestaurantAvailability(List<String> restaurantIds, String latitude, String longitude, String zipCode,
                                          OrderTiming fulfillmentType, Long time, boolean includeClosed,
                                          boolean includeUnavailable, ResponseListener listener,
                                          ErrorCallback errorCallback, String tag) {
        UrlBuilder builder = new UrlBuilder(url("restaurants/availability_summaries"));
        // Each id adds its own ids parameter, so three ids give three repeated entries; a null
        // list sends none.
        if (restaurantIds != null) {
            for (String id : restaurantIds) {
                builder.appendQueryParameter("ids", id);
            }
        }
        // Location, zipCode, orderType and time are built the same way as in getRestaurant.
        appendLocation(builder, latitude, longitude, zipCode, fulfillmentType, time);
        builder.appendQueryParameter("includeClosed", String.valueOf(includeClosed));
        builder.appendQueryParameter("includeUnavailable", String.valueOf(includeUnavailable));
        get("RestaurantAvailability", AccountType.USER_WHEN_LOGGED_IN, builder, V2RestaurantAvailabilityDTO.class,
                listener, errorCallback, tag);
    }

    // ---- carts ----

    public void fetchUserCarts(boolean activeOnly, ResponseListener listener, String tag, ErrorCallback errorCallback) {
        UrlBuilder builder = new UrlBuilder(url("espresso/carts"));
        // The active flag always goes out, true or false; the V2UserCartsDTO reply can then be
        // filtered locally with its retain and remove methods.
        builder.appendQueryParameter("active", String.valueOf(activeOnly));
        get("UserCarts", AccountType.USER_WHEN_LOGGED_IN, builder, V2UserCartsDTO.class, listener, errorCallback, tag);
    }

    /** Fetches the requested cart; the current cart's id goes along when there is one. */
    public void fetchCart(String currentCartId, String cartId, String restaurantId, ResponseListener listener,
                          ErrorCallback errorCallback, String tag) {
        // The requested cart id is in the path, while currentCartId and restaurantId go as query
        // parameters, null included.
        UrlBuilder builder = new UrlBuilder(url("espresso/carts/" + cartId));
        builder.appendQueryParameter("currentCartId", currentCartId);
        builder.appendQueryParameter("restaurantId", restaurantId);
        get("FetchCart", AccountType.USER_WHEN_LOGGED_IN, builder, V2CartDTO.class, listener, errorCallback, tag);
    }

    public void fetchCartState(String cartId, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        get("CartState", AccountType.USER_WHEN_LOGGED_IN, new UrlBuilder(url("espresso/carts/" + cartId + "/state")),
                V2CartDTO.class, listener, errorCallback, tag);
    }

    public void fetchBill(String cartId, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        get("Bill", AccountType.USER_WHEN_LOGGED_IN, new UrlBuilder(url("espresso/carts/" + cartId + "/bill")),
                V2BillModelDTO.class, listener, errorCallback, tag);
    }

    /** Takes a payment (a promo code's or a gift card's, by its id) off the current cart. */
    public void syncCart(String currentCartId, String paymentId, ResponseListener listener, ErrorCallback errorCallback,
                         String tag) {
        // Only forwards: the DELETE goes to the current cart's payment path under the endpoint
        // name RemoveCartPayment, not a name of its own.
        removeCartPayment(currentCartId, paymentId, listener, errorCallback, tag);
    }

    public void updateCart(String cartId, String checkoutToken, ResponseListener listener, ErrorCallback errorCallback,
                           String tag) {
        Map<String, Object> params = new HashMap<>();
        // The checkout token goes in the body here but in the query string for deleteCart.
        params.put("checkout_token", checkoutToken);
        put("UpdateCart", "espresso/carts/" + cartId, params, V2CartDTO.class, listener, errorCallback, tag);
    }

    public void deleteCart(String cartId, String checkoutToken, ResponseListener listener, ErrorCallback errorCallback,
                           String tag) {
        UrlBuilder builder = new UrlBuilder(url("espresso/carts/" + cartId));
        // A DELETE with no body, so the token goes as a query parameter and send builds a
        // GsonTypeRequest, because the body is null and the method is neither POST nor PUT.
        builder.appendQueryParameter("checkout_token", checkoutToken);
        send("DeleteCart", AccountType.USER_WHEN_LOGGED_IN, Request.Method.DELETE, builder.toString(), null,
                V2CartDTO.class, listener, errorCallback, tag);
    }

    public void updateCartTime(String cartId, long time, ResponseListener listener, ErrorCallback errorCallback,
                               String tag) {
        Map<String, Object> params = new HashMap<>();
        // The time goes as a JSON number under when_for; this class does not convert its unit.
        params.put("when_for", time);
        put("CartTime", "espresso/carts/" + cartId + "/fulfillment_time", params, V2CartDTO.class, listener, errorCallback, tag);
    }

    public void updateCartName(String cartId, String name, ResponseListener listener, ErrorCallback errorCallback,
                               String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("cart_name", name);
        // Same path as updateCart; only the body key differs.
        put("CartName", "espresso/carts/" + cartId, params, V2CartDTO.class, listener, errorCallback, tag);
    }

    public void updateTip(String cartId, float amount, GHSICartDataModel.TipTypes tipType, ResponseListener listener,
                          ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = new HashMap<>();
        // amount goes as a float, and a null tipType puts a null tip_type into the map.
        params.put("amount", amount);
        params.put("tip_type", tipType == null ? null : tipType.toString());
        put("CartTip", "espresso/carts/" + cartId + "/tip", params, V2CartDTO.class, listener, errorCallback, tag);
    }

    /**
     * The flag is true for the order-settings and out-of-range changes, which may lack contact
     * details and go to the incomplete endpoint; checkout and address choices pass false and set
     * the complete info that checkout requires.
     */
    public void updateDeliveryInfo(String cartId, boolean scheduled, GHSIDeliveryInfo deliveryInfo,
                                   ResponseListener listener, ErrorCallback errorCallback, String tag) {
        // scheduled true sends to incomplete_delivery and false to delivery_info, e.g. cart c1
        // with false goes to espresso/carts/c1/delivery_info; the deliveryInfo object itself is
        // the JSON body.
        put("UpdateDeliveryInfo", "espresso/carts/" + cartId + (scheduled ? "/incomplete_delivery" : "/delivery_info"),
                deliveryInfo, V2CartDTO.class, listener, errorCallback, tag);
    }

    public void updatePickupInfo(String cartId, boolean scheduled, GHSIPickupInfo pickupInfo, ResponseListener listener,
                                 ErrorCallback errorCallback, String tag) {
        // Same split as for delivery, between incomplete_pickup and pickup_info.
        put("UpdatePickupInfo", "espresso/carts/" + cartId + (scheduled ? "/incomplete_pickup" : "/pickup_info"),
                pickupInfo, V2CartDTO.class, listener, errorCallback, tag);
    }

    public void addMenuItem(String cartId, GHSIMenuItemUpdateModel menuItem, ResponseListener listener,
                            ErrorCallback errorCallback, String tag) {
        // The menu item model is the POST body to the cart's lines collection; the reply parses as
        // the cart.
        post("AddMenuItem", AccountType.USER_WHEN_LOGGED_IN, "espresso/carts/" + cartId + "/lines", menuItem,
                V2CartDTO.class, listener, errorCallback, tag);
    }

    public void updateMenuItem(String cartId, String lineId, GHSIMenuItemUpdateModel menuItem, ResponseListener listener,
                               ErrorCallback errorCallback, String tag) {
        // lineId names an existing cart line, and the item model is the body of the PUT to that
        // line's path.
        put("UpdateMenuItem", "espresso/carts/" + cartId + "/lines/" + lineId, menuItem, V2CartDTO.class,
                listener, errorCallback, tag);
    }

    public void removeCartItem(String cartId, String lineId, ResponseListener listener, ErrorCallback errorCallback,
                               String tag) {
        // A bodiless DELETE, so send uses GsonTypeRequest; the reply parses as the cart.
        send("RemoveCartItem", AccountType.USER_WHEN_LOGGED_IN, Request.Method.DELETE,
                url("espresso/carts/" + cartId + "/lines/" + lineId), null, V2CartDTO.class, listener, errorCallback, tag);
    }

    public void addPayment(String cartId, GHSCartPaymentDataModel payment, ResponseListener listener,
                           ErrorCallback errorCallback, String tag) {
        // Sent in the cart's payment form (payment_id, type, amount, id_key), as carts return payments.
        post("AddPayment", AccountType.USER_WHEN_LOGGED_IN, "espresso/carts/" + cartId + "/payments", new V2CartPaymentDTO(payment),
                V2CartDTO.class, listener, errorCallback, tag);
    }

    public void removeCartPayment(String cartId, String paymentId, ResponseListener listener,
                                  ErrorCallback errorCallback, String tag) {
        // Same pattern as removeCartItem, applied to payments; syncCart also ends up here.
        send("RemoveCartPayment", AccountType.USER_WHEN_LOGGED_IN, Request.Method.DELETE,
                url("espresso/carts/" + cartId + "/payments/" + paymentId), null, V2CartDTO.class, listener,
                errorCallback, tag);
    }

    public void applyCartCoupon(String cartId, String couponId, ResponseListener listener,
                                ErrorCallback errorCallback, String tag) {
        // The body is null, but the method is PUT, so send still builds a GsonBodyRequest; the
        // coupon id is the last path segment.
        put("ApplyCartCoupon", "espresso/carts/" + cartId + "/coupons/" + couponId, null, V2CartDTO.class,
                listener, errorCallback, tag);
    }

    public void addCartAddOn(String cartId, String type, ResponseListener listener, ErrorCallback errorCallback,
                             String tag) {
        Map<String, Object> params = new HashMap<>();
        // type names the add-on to create; removing it later needs the add-on's id, not this type.
        params.put("type", type);
        post("AddCartAddOn", AccountType.USER_WHEN_LOGGED_IN, "espresso/carts/" + cartId + "/add_ons", params,
                V2CartDTO.class, listener, errorCallback, tag);
    }

    public void removeCartAddOn(String cartId, String addOnId, ResponseListener listener,
                                ErrorCallback errorCallback, String tag) {
        send("RemoveCartAddOn", AccountType.USER_WHEN_LOGGED_IN, Request.Method.DELETE,
                url("espresso/carts/" + cartId + "/add_ons/" + addOnId), null, V2CartDTO.class, listener,
                errorCallback, tag);
    }

    /** Checks out the session's cart, at the scheduled time when one is given. */
    public void checkoutCart(Long scheduledTime, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = new HashMap<>();
        // A null scheduledTime still puts a when_for key, with a null value, into the map.
        params.put("when_for", scheduledTime);
        post("Checkout", AccountType.USER_WHEN_LOGGED_IN, "espresso/carts/checkout", params, V2CartDTO.class,
                listener, errorCallback, tag);
    }

    public void checkoutCart(String cartId, String checkoutToken, String tipAmount, String instructions,
                             ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = new HashMap<>();
        // This overload targets a given cart with its checkout token; the tip goes as a string
        // here, unlike the float in updateTip.
        params.put("checkout_token", checkoutToken);
        params.put("tip", tipAmount);
        params.put("instructions", instructions);
        post("Checkout", AccountType.USER_WHEN_LOGGED_IN, "espresso/carts/" + cartId + "/checkout", params,
                V2CartDTO.class, listener, errorCallback, tag);
    }

    public void reorder(GHSReorderDataModel reorder, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = new HashMap<>();
        // Always runs as USER, so it sends the primary auth's token whatever isLoggedIn says.
        params.put("brand", configuration.getBrand().toString());
        params.put("when_for", reorder.getWhenFor());
        // The flag is inverted: allowing a partial reorder sends fail_out_on_validation_error
        // false, and forbidding it sends true; the order id, not a cart id, fills the path.
        params.put("fail_out_on_validation_error", !reorder.getAllowPartialReorder());
        post("Reorder", AccountType.USER, "espresso/carts/" + reorder.getOrderId() + "/recart", params,
                V2ValidatedCartDTO.class, listener, errorCallback, tag);
    }

    // ---- gift cards and payments ----

    public void fetchGiftCards(String dinerId, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        get("GiftCards", AccountType.USER, new UrlBuilder(url("codes/vault/" + dinerId + "/giftcards")),
                V2GiftCardWrapperDTO.class, listener, errorCallback, tag);
    }

    public void addGiftCard(String dinerId, String code, ResponseListener listener, ErrorCallback errorCallback,
                            String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        // The GET in fetchGiftCards and this POST share one path; the code goes in the body and
        // the reply parses as the gift card wrapper.
        post("AddGiftCard", AccountType.USER, "codes/vault/" + dinerId + "/giftcards", params,
                V2GiftCardWrapperDTO.class, listener, errorCallback, tag);
    }

    public void getPayments(String dinerId, boolean useCache, ResponseListener listener, ErrorCallback errorCallback,
                            String tag) {
        UrlBuilder builder = new UrlBuilder(url("payments/" + dinerId + "/payments"));
        // cached is always sent, true or false.
        builder.appendQueryParameter("cached", String.valueOf(useCache));
        get("GetPayments", AccountType.USER, builder, V2VaultedPaymentsDTO.class, listener, errorCallback, tag);
    }

    public void getPaymentToken(PaymentTokenEnum paymentType, ResponseListener listener, ErrorCallback errorCallback,
                                String tag) {
        Map<String, Object> params = new HashMap<>();
        // String.valueOf sends the enum's toString text.
        params.put("payment_type", String.valueOf(paymentType));
        post("PaymentToken", AccountType.USER_WHEN_LOGGED_IN, "payments/client_token", params,
                V2PaymentTokenModelDTO.class, listener, errorCallback, tag);
    }

    public void getBraintreeTokenizationKey(ResponseListener listener, ErrorCallback errorCallback, String tag) {
        get("BraintreeKey", AccountType.USER_WHEN_LOGGED_IN, new UrlBuilder(url("payments/tokenization_key")),
                V2BraintreeTokenizationKeyDTO.class, listener, errorCallback, tag);
    }

    public void createPaymentResource(String accountId, String tokenId, Map<String, Object> parameters,
                                      boolean singleUse, PaymentTokenEnum tokenType, ResponseListener listener,
                                      ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("account_id", accountId);
        params.put("token_id", tokenId);
        // The caller's map nests as a JSON object under parameters; single_use goes as a boolean
        // and payment_type as the enum's text.
        params.put("parameters", parameters);
        params.put("single_use", singleUse);
        params.put("payment_type", String.valueOf(tokenType));
        post("CreatePaymentResource", AccountType.USER_WHEN_LOGGED_IN, "payments/resources", params,
                com.garvotia.dinerapp.android.dataServices.dto.GHSPaymentResourceCreatedDataModel.class, listener, errorCallback, tag);
    }

    public void tokenizeCreditCard(String cardNumber, String expirationMonth, String expirationYear, String cvv,
                                   String firstName, String lastName, String zipCode, boolean saveCard,
                                   ResponseListener listener, ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("cc_number", cardNumber);
        params.put("cc_expiration_month", expirationMonth);
        params.put("cc_expiration_year", expirationYear);
        params.put("cc_cvv", cvv);
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("cc_zipcode", zipCode);
        // The vault flag carries saveCard.
        params.put("vault", saveCard);
        // Uses the tokenizer's own base URL, joined by plain concatenation instead of url(), yet
        // it still goes through send, so it carries the app's access token and the same error
        // handling.
        send("TokenizeCreditCard", AccountType.USER_WHEN_LOGGED_IN, Request.Method.POST,
                configuration.getTokenizerBaseUrl() + "/payments/tokenize", params, V2TokenizeCreditCardDTO.class,
                listener, errorCallback, tag);
    }

    public void getAllowedPaymentEvents(GHSIAllowedPaymentType paymentType, long restaurantId, ResponseListener listener,
                                        ErrorCallback errorCallback, String tag) {
        UrlBuilder builder = new UrlBuilder(url("corps/event_instances"));
        builder.appendQueryParameter("restaurant_id", String.valueOf(restaurantId));
        // The reply is a JSON array, and an anonymous TypeToken subclass keeps the
        // ArrayList<V2EventInstanceDTO> element type that a Class literal would lose to erasure.
        Type type = new TypeToken<ArrayList<V2EventInstanceDTO>>() {}.getType();
        get("AllowedPaymentEvents", AccountType.USER, builder, type, listener, errorCallback, tag);
    }

    public void getExpenseReport(ExpenseReportModel expenseReport, ResponseListener listener,
                                 ErrorCallback errorCallback, String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("diner_id", expenseReport.dinerId);
        params.put("event_id", expenseReport.eventId);
        params.put("expense_code", expenseReport.expenseCode);
        params.put("expense_comments", expenseReport.expenseComments);
        params.put("predefined_reason_internal_name", expenseReport.predefinedReasonInternalName);
        // The cart id picks the order, and the five report fields come straight from the model's
        // public fields.
        put("ExpenseReport", "corps/order/" + expenseReport.cartId + "/order_metadata", params,
                V2ExpenseReportResultsDTO.class, listener, errorCallback, tag);
    }

    // ---- orders ----

    public void getPastOrders(String dinerId, int pageNumber, int pageSize, PastOrdersSortOrder sortOrder,
                              boolean includeActive, boolean includeAll, ResponseListener listener,
                              ErrorCallback errorCallback, String tag) {
        UrlBuilder builder = new UrlBuilder(url("diners/" + dinerId + "/search_listing"));
        builder.appendQueryParameter("pageSize", String.valueOf(pageSize));
        builder.appendQueryParameter("pageNum", String.valueOf(pageNumber));
        // A null sort order sends a null sorts value; includeActive and includeAll always go out.
        builder.appendQueryParameter("sorts", sortOrder == null ? null : sortOrder.toString());
        builder.appendQueryParameter("includeActive", String.valueOf(includeActive));
        builder.appendQueryParameter("includeAll", String.valueOf(includeAll));
        get("PastOrders", AccountType.USER, builder, V2OrderHistorySearchResultDTO.class, listener, errorCallback, tag);
    }

    public void getPastOrdersByRestaurant(String dinerId, int pageNumber, int pageSize, PastOrdersSortOrder sortOrder,
                                          boolean includeActive, ResponseListener listener, String tag,
                                          ErrorCallback errorCallback) {
        // Same paging and sort parameters as getPastOrders, but without includeAll.
        UrlBuilder builder = new UrlBuilder(url("diners/" + dinerId + "/order-history/group/restaurant"));
        builder.appendQueryParameter("pageSize", String.valueOf(pageSize));
        builder.appendQueryParameter("pageNum", String.valueOf(pageNumber));
        builder.appendQueryParameter("sorts", sortOrder == null ? null : sortOrder.toString());
        builder.appendQueryParameter("includeActive", String.valueOf(includeActive));
        get("PastOrdersByRestaurant", AccountType.USER, builder, V2OrderHistoryByRestaurantsDTO.class,
                listener, errorCallback, tag);
    }

    /**
     * The status of one order: by its id under the diner's orders, or by the order token alone;
     * the xid goes along when given.
     */
    public void getOrderStatus(boolean byOrderId, String dinerId, String orderId, String xid,
                               ResponseListener listener, ErrorCallback errorCallback, String tag) {
        // The diner path is used only when byOrderId is true and dinerId is set; byOrderId true
        // with a null dinerId falls back to orderstatus plus the order id.
        UrlBuilder builder = new UrlBuilder(byOrderId && dinerId != null
                ? url("diners/" + dinerId + "/orders/" + orderId + "/order-status")
                : url("orderstatus/" + orderId));
        // xid is appended as given, null included.
        builder.appendQueryParameter("xid", xid);
        get("OrderStatus", AccountType.USER_WHEN_LOGGED_IN, builder, V2OrderStatusDTO.class, listener, errorCallback, tag);
    }

    /** The review state of each of the orders. */
    public void getOrderReviews(List<GHSOrderReviewCheckDataModel> orders, ResponseListener listener,
                                ErrorCallback errorCallback, String tag) {
        // A null list or null entries are skipped, so a null list posts an empty orders array;
        // each kept order becomes a V2OrderReviewCheckDTO.
        ArrayList<V2OrderReviewCheckDTO> checks = new ArrayList<>();
        if (orders != null) {
            for (GHSOrderReviewCheckDataModel order : orders) {
                if (order != null) {
                    checks.add(new V2OrderReviewCheckDTO(order));
                }
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orders", checks);
        // The reply is an array with one V2OrderReviewDTO per order, read through a TypeToken.
        Type type = new TypeToken<ArrayList<V2OrderReviewDTO>>() {}.getType();
        post("OrderReviews", AccountType.USER, "ratings/orders/state", params, type, listener, errorCallback, tag);
    }

    /** Sends an order's review. */
    public void submitOrderReview(GHSCreateOrderReviewDataModel review, ResponseListener listener,
                                  ErrorCallback errorCallback, String tag) {
        // The whole review model is the body, and the reply is dropped as Void, so success reaches
        // the listener as null.
        post("SubmitOrderReview", AccountType.USER, "ratings/orders/" + review.getOrderId() + "/reviews", review,
                Void.class, listener, errorCallback, tag);
    }

    /** Quits the review of an order. */
    public void quitOrderReview(String orderId, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        // A POST with a null body still builds a GsonBodyRequest; the listener gets null on
        // success.
        post("QuitOrderReview", AccountType.USER, "ratings/orders/" + orderId + "/reviews/quit", null,
                Void.class, listener, errorCallback, tag);
    }

    public void getDeliveries(String dinerId, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        UrlBuilder builder = new UrlBuilder(url("v1/deliveries/lookup"));
        // The fixed key names the kind of id that value holds; the path starts with v1 under the
        // same base URL.
        builder.appendQueryParameter("key", "garvotia_diner_uuid");
        builder.appendQueryParameter("value", dinerId);
        get("DeliveryLookup", AccountType.USER, builder, V2DeliveryLookupDTO.class, listener, errorCallback, tag);
    }

    /** The diner's social-login connections. */
    public void getConnections(String dinerId, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        get("Connections", AccountType.USER, new UrlBuilder(url("credentials/" + dinerId)),
                V2ConnectionDataModelWrapperDTO.class, listener, errorCallback, tag);
    }

    // ---- favorites, messages, content, addresses ----

    public void getFavorites(String dinerId, boolean includeUnavailable, boolean cached, ResponseListener listener,
                             ErrorCallback errorCallback, String tag) {
        UrlBuilder builder = new UrlBuilder(url("diners/" + dinerId + "/favorites/restaurants"));
        // Both flags are always sent.
        builder.appendQueryParameter("includeUnavailable", String.valueOf(includeUnavailable));
        builder.appendQueryParameter("cached", String.valueOf(cached));
        get("GetFavorites", AccountType.USER, builder, V2FavoritesDTO.class, listener, errorCallback, tag);
    }

    public void removeFavorite(String dinerId, String restaurantId, ResponseListener listener,
                               ErrorCallback errorCallback, String tag) {
        // The DELETE's reply parses as the favorites type.
        send("RemoveFavorite", AccountType.USER, Request.Method.DELETE,
                url("diners/" + dinerId + "/favorites/restaurants/" + restaurantId), null, V2FavoritesDTO.class,
                listener, errorCallback, tag);
    }

    /** The active message for the diner, or for the current (signed-in, else anonymous) user when none is named. */
    public void getMessage(String dinerId, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        // Prefers the primary auth and falls back to the secondary one; getStoredUserAuthModel is
        // read twice.
        GHSIUserAuthDataModel userAuth = getStoredUserAuthModel() != null ? getStoredUserAuthModel() : getUserAuthModel();
        // An explicit dinerId wins; otherwise the chosen auth's udid fills the path.
        String id = dinerId != null ? dinerId : userAuth != null ? userAuth.getUdid() : null;
        get("Message", AccountType.USER_WHEN_LOGGED_IN, new UrlBuilder(url("alerts/" + id + "/active.json")),
                V2MessageDTO.class, listener, errorCallback, tag);
    }

    /**
     * The CMS's entries of the content type (the one entry when an id is given), from the CMS's
     * delivery API with the CMS's own token; the api_localhost setting points it at this machine.
     */
    public <T> void fetchContent(String contentType, String contentId, Class<T> contentClass,
                                 ResponseListener listener, ErrorCallback errorCallback, String tag) {
        // AppInfo.getEnvironment() chooses ThirdPartyModule's localhost endpoint over
        // CMS_ENDPOINT; the space id is decrypted from a string resource on every call, and the
        // path ends at the master environment's entries.
        UrlBuilder builder = new UrlBuilder((AppInfo.getEnvironment() ? ThirdPartyModule.CMS_LOCALHOST_ENDPOINT : CMS_ENDPOINT)
                + "spaces/" + cmsKeys.decrypt(R.string.cms_contentful_spaceid) + "/environments/master/entries");
        builder.appendQueryParameter("content_type", contentType);
        if (contentId != null) {
            // sys.id is added only when an id is given; otherwise every entry of the content type
            // is requested.
            builder.appendQueryParameter("sys.id", contentId);
        }
        // Built here instead of through send, so errors go straight to errorCallback, without
        // forbiddenResponseHandler or authErrorHandler, and the reply parses into contentClass.
        ApiResponse request = new GsonTypeRequest(builder.toString(), new GsonResponseParser(), contentClass,
                Request.Method.GET, listener, errorCallback);
        // The CMS's own token replaces any user token for this request.
        request.setAccessToken(cmsKeys.decrypt(R.string.cms_contentful_accesstoken));
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    /** The CMS's own delivery host. */
    private static final String CMS_ENDPOINT = "https://cdn.contentful.com/";

    /** The first address found at the point. */
    public void getAddressByLocation(double latitude, double longitude, ResponseListener listener,
                                     ErrorCallback errorCallback, String tag) {
        UrlBuilder builder = new UrlBuilder(url("geocode/reverse"));
        builder.appendQueryParameter("latitude", String.valueOf(latitude));
        builder.appendQueryParameter("longitude", String.valueOf(longitude));
        // The listener is wrapped: a null or empty list gives onResponse(null), otherwise only the
        // first address is passed on, e.g. three matches deliver just the first; errors bypass the
        // wrapper.
        Type type = new TypeToken<ArrayList<GHSAddressDataModel>>() {}.getType();
        get("AddressByLocation", AccountType.USER_WHEN_LOGGED_IN, builder, type,
                (ResponseListener<List<GHSAddressDataModel>>) addresses -> listener.onResponse(
                        addresses == null || addresses.isEmpty() ? null : addresses.get(0)),
                errorCallback, tag);
    }

    public void searchAddress(String query, ResponseListener listener, ErrorCallback errorCallback, String tag) {
        UrlBuilder builder = new UrlBuilder(url("geocode"));
        builder.appendQueryParameter("address", query);
        // Unlike getAddressByLocation, the whole list is passed on unchanged.
        Type type = new TypeToken<ArrayList<GHSAddressDataModel>>() {}.getType();
        get("SearchAddress", AccountType.USER_WHEN_LOGGED_IN, builder, type, listener, errorCallback, tag);
    }

    // ---- sending ----

    private String url(String path) {
        String base = configuration.getGarvotiaBaseUrl();
        // Puts exactly one slash between base and path: base B/ or B with path auth both give
        // B/auth; a path that starts with a slash would still produce two.
        return (base.endsWith("/") ? base : base + "/") + path;
    }

    private Map<String, Object> authParams() {
        // A new map on each call, so one caller's additions never reach another request.
        Map<String, Object> params = new HashMap<>();
        params.put("brand", configuration.getBrand().toString());
        params.put("client_id", configuration.getApiKey());
        return params;
    }

    private static void putDevice(Map<String, Object> params, String deviceId, String devicePublicKey) {
        // Blank or null values are left out instead of being sent empty.
        if (StringUtils.isNotBlank(deviceId)) {
            params.put("device_id", deviceId);
        }
        if (StringUtils.isNotBlank(devicePublicKey)) {
            params.put("device_public_key", devicePublicKey);
        }
    }

    private static void appendLocation(UrlBuilder builder, String latitude, String longitude, String zipCode,
                                       OrderTiming fulfillmentType, Long time) {
        // The point needs both coordinates to be non-blank and goes longitude first, as in the
        // search query; zipCode, orderType and time are always appended, possibly as null.
        if (StringUtils.isNotBlank(latitude) && StringUtils.isNotBlank(longitude)) {
            builder.appendQueryParameter("location", "POINT(" + longitude + " " + latitude + ")");
        }
        builder.appendQueryParameter("zipCode", zipCode);
        builder.appendQueryParameter("orderType", fulfillmentType == null ? null : fulfillmentType.toString());
        builder.appendQueryParameter("time", time == null ? null : String.valueOf(time));
    }

    private void get(String endpoint, AccountType accountType, UrlBuilder builder, Type type, ResponseListener listener,
                     ErrorCallback errorCallback, String tag) {
        // A GET with a null body always becomes a GsonTypeRequest.
        send(endpoint, accountType, Request.Method.GET, builder.toString(), null, type, listener, errorCallback, tag);
    }

    private void post(String endpoint, AccountType accountType, String path, Object body, Type type,
                      ResponseListener listener, ErrorCallback errorCallback, String tag) {
        // The path is prefixed with the base URL, so post cannot target another host.
        send(endpoint, accountType, Request.Method.POST, url(path), body, type, listener, errorCallback, tag);
    }

    private void put(String endpoint, String path, Object body, Type type, ResponseListener listener,
                     ErrorCallback errorCallback, String tag) {
        // Takes no account type: every PUT sent here runs as USER_WHEN_LOGGED_IN.
        send(endpoint, AccountType.USER_WHEN_LOGGED_IN, Request.Method.PUT, url(path), body, type, listener,
                errorCallback, tag);
    }

    @SuppressWarnings("unchecked")
    private void send(String endpoint, AccountType accountType, int method, String url, Object body, Type type,
                      ResponseListener listener, ErrorCallback errorCallback, String tag) {
        // Wraps the caller's callback: any error carrying a network response, whatever its status,
        // is first passed to forbiddenResponseHandler as a new VolleyError built from that
        // response; then authErrorHandler always gets the error, the endpoint name, the account
        // type, the login state at failure time, the caller's callback and false.
        ErrorCallback onError = error -> {
            if (error != null && error.getNetworkResponse() != null) {
                forbiddenResponseHandler.onVolleyError(new VolleyError(error.getNetworkResponse()));
            }
            authErrorHandler.handleError(error, endpoint, accountType, isLoggedIn(), errorCallback, false);
        };
        // A body request whenever there is a body or the method is POST or PUT, so
        // applyCartCoupon's bodiless PUT and quitOrderReview's bodiless POST use GsonBodyRequest,
        // while GETs and bodiless DELETEs use GsonTypeRequest.
        ApiResponse request = body != null || method == Request.Method.POST || method == Request.Method.PUT
                ? new GsonBodyRequest(url, body, new GsonResponseParser(), type, method, listener, onError)
                : new GsonTypeRequest(url, new GsonResponseParser(), type, method, listener, onError);
        // The token is chosen now, at queue time, so a token stored just before this call is the
        // one sent.
        request.setAccessToken(accessToken(accountType));
        // The tag is what cancelRequests matches against.
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    private String accessToken(AccountType accountType) {
        GHSIUserAuthDataModel user = getStoredUserAuthModel();
        GHSIUserAuthDataModel anonymous = getUserAuthModel();
        // USER always picks the primary auth, USER_WHEN_LOGGED_IN only while isLoggedIn is true,
        // and ANONYMOUS_USER never; e.g. with a primary auth that has no email, a
        // USER_WHEN_LOGGED_IN request sends the secondary token but a USER request sends the
        // primary one.
        boolean asUser = accountType == AccountType.USER
                || (accountType == AccountType.USER_WHEN_LOGGED_IN && isLoggedIn());
        GHSIUserAuthDataModel auth = asUser ? user : anonymous;
        // A missing auth gives a null token instead of an error.
        return auth != null ? auth.getAccessToken() : null;
    }

    /**
     * Synchronized, so two threads asking at once get the same queue; Volley.newRequestQueue also
     * starts the queue, so it is ready at the first add.
     */
    private synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }
}

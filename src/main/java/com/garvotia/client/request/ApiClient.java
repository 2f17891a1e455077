/*
 * Gives callers one façade over many request delegates. Each method passes its arguments,
 * unchanged and in the same order, to exactly one delegate call. For a Single result, the raw body
 * from that call is composed through JsonBodyConverter with a Gson TypeAdapter. The adapter fixes
 * the result type, either named in the method or given by the caller as Class<T>. Every field is
 * final and set once in the constructor, so the class keeps no state of its own between calls.
 */
package com.garvotia.client.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.garvotia.address.request.AddressRequest;
import com.garvotia.api.event.request.model.DinerEvent;
import com.garvotia.api.event.request.model.OrderEvent;
import com.garvotia.api.model.Name;
import com.garvotia.api.model.PhoneNumber;
import com.garvotia.api.model.Preference2;
import com.garvotia.api.model.SearchRequest;
import com.garvotia.api.request.AddMenuItemRequest;
import com.garvotia.api.request.GroupOrderDetails;
import com.garvotia.api.request.KeyValueRequest;
import com.garvotia.api.request.PaymentMethodRequest;
import com.garvotia.api.request2.MenuItemListing;
import com.garvotia.api.request2.MenuItemRequest;
import com.garvotia.api.request2.MenuSchedule;
import com.garvotia.api.request2.MenuSearch;
import com.garvotia.api.response.CorporateEventInstance;
import com.garvotia.api.response.EventIdentity;
import com.garvotia.api.response.SearchResults;
import com.garvotia.chat.routing.ChatRoutingResponse;
import com.garvotia.config.RecommendationAction;
import com.garvotia.corporate.allocation.CorporateOrderAllocation;
import com.garvotia.deeplink.DeferredDeeplinkResponse;
import com.garvotia.deferreddeeplink.model.DeeplinkRequest;
import com.garvotia.enums.FulfillmentType;
import com.garvotia.favorites.response.FavoriteListResponse;
import com.garvotia.json.adapters.DinerProfile;
import com.garvotia.json.adapters.FrequentItems;
import com.garvotia.json.adapters.PhoneNumbers;
import com.garvotia.json.adapters.PhoneVerification2;
import com.garvotia.json.adapters.SearchResult;
import com.garvotia.loyalty.model.Program;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.order.model.CheckoutPayments;
import com.garvotia.order.model.CheckoutSummary;
import com.garvotia.order.types.PreferenceOption;
import com.garvotia.payment.json.OrderDeviceData;
import com.garvotia.payment.json.PointsRedemption;
import com.garvotia.recommendation.model.MenuItemRecommendationsResult;
import com.garvotia.recommendation.model.RecommendationResponse;
import com.garvotia.request.autocomplete.LocationSearchRequest;
import com.garvotia.request.autocomplete.SearchParams;
import com.garvotia.restaurant.model.AvailabilityResponse;
import com.garvotia.restaurant.model.DeliveryTimes2;
import com.garvotia.restaurant.model.MenuItem;
import com.garvotia.review.request.ValidationRule;
import com.garvotia.api.model.restaurant.review.request.ReviewSearchRequest;
import com.garvotia.search.json.AutocompleteResponse;
import com.garvotia.search.json.SearchListing;
import com.garvotia.search.json.SearchResultWrapper;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import org.joda.time.DateTime;

/**
 * Delegates to the request classes and parses their response bodies with Gson.
 */
public class ApiClient {

    /**
     * An AssetLoader that backs addFavorite, through fetch(path), and fetchCurrentUser, through
     * fetchDefault().
     */
    private final AssetLoader userApi;
    /**
     * A PaymentRequests used only by fetchDeal.
     */
    private final PaymentRequests cartApi;
    /**
     * A ConfigLoader used only by fetchChatRouting.
     */
    private final ConfigLoader menuApi;
    /**
     * A CartRequests that backs both address autocomplete searches and the four generic fetch,
     * fetchWithFilter, fetchById and fetchByIdWithFilter methods.
     */
    private final CartRequests searchApi;
    /**
     * A LoginRequests used only by fetchList.
     */
    private final LoginRequests promoApi;
    /**
     * An AddressRequests used only by fetchRestaurant.
     */
    private final AddressRequests addressApi;
    /**
     * The RestaurantApi below, so calls made through this field end in CorporateApi; it backs
     * submitReview, fetchReviews, fetchReviewsPage, submitAllocations and fetchAddress.
     */
    private final RestaurantApi reviewApi;
    /**
     * The JsonApi below, used only by postJson.
     */
    private final JsonApi gatewayApi;
    /**
     * A CheckoutRequests that backs the menu item, autocomplete, order and checkout methods and
     * their generic counterparts fetchByRef, fetchByEntity, fetchByHandle and fetchByDescriptor.
     */
    private final CheckoutRequests restaurantApi;
    private final FavoriteRequests accountApi;
    /**
     * The OrderApi below, so every call made through this field ends in a CartApi call.
     */
    private final OrderApi checkoutApi;
    private final ConfigRequests paymentApi;
    /**
     * An ApiRepository that backs updateSettings, saveProfile, the loyalty and phone lookups,
     * fetchPage, fetchStatusForToken and fetchByToken.
     */
    private final ApiRepository loyaltyApi;
    /**
     * A DataLoader that backs sendFeedback (save), sendRating (delete) and fetchByKey (fetch).
     */
    private final DataLoader favoriteApi;
    private final MenuRequests deliveryApi;
    /**
     * An OrderRequests that backs submitPayment, fetchMenuItemRecommendations, fetchWithOptions
     * and fetchWithOptionsAndItems.
     */
    private final OrderRequests priceApi;
    /**
     * Parses the body for every method with a fixed result type. Adapters registered on this
     * instance affect those results, but reach the generic methods only if localStore.getGson()
     * returns this same instance.
     */
    private final Gson gson;
    /**
     * Only getGson() is used here. It is called twice in each generic method: once for the
     * converter and once to obtain the adapter.
     */
    private final NetworkComponent localStore;

    /**
     * The constructor is package-private, so only code in this package can build an ApiClient.
     * Each argument is stored as given with no null check, so a null delegate surfaces only when a
     * method that uses it is called.
     */
    ApiClient(AssetLoader userApi,
                     PaymentRequests cartApi,
                     ConfigLoader menuApi,
                     CartRequests searchApi,
                     LoginRequests promoApi,
                     AddressRequests addressApi,
                     RestaurantApi reviewApi,
                     JsonApi gatewayApi,
                     CheckoutRequests restaurantApi,
                     FavoriteRequests accountApi,
                     OrderApi checkoutApi,
                     ConfigRequests paymentApi,
                     ApiRepository loyaltyApi,
                     DataLoader favoriteApi,
                     MenuRequests deliveryApi,
                     OrderRequests priceApi,
                     Gson gson,
                     NetworkComponent localStore) {
        this.userApi = userApi;
        this.cartApi = cartApi;
        this.menuApi = menuApi;
        this.searchApi = searchApi;
        this.promoApi = promoApi;
        this.addressApi = addressApi;
        this.reviewApi = reviewApi;
        this.gatewayApi = gatewayApi;
        this.restaurantApi = restaurantApi;
        this.accountApi = accountApi;
        this.checkoutApi = checkoutApi;
        this.paymentApi = paymentApi;
        this.loyaltyApi = loyaltyApi;
        this.favoriteApi = favoriteApi;
        this.deliveryApi = deliveryApi;
        this.priceApi = priceApi;
        this.gson = gson;
        this.localStore = localStore;
    }

    /**
     * The Completable methods return the delegate's result as is; nothing here parses a body.
     */
    public Completable submitReview(String brand, String comment) {
        // Ends in CorporateApi.validateExpenseCode through RestaurantApi.saveRating, with brand
        // passed as id and comment passed as rating.
        return reviewApi.saveRating(brand, comment);
    }

    public Completable postJson(String body) {
        // JsonApi wraps body unchanged as an application/json request body for
        // ClickstreamApi.sendClickstreamEvents, so the caller must pass text that is already
        // serialized JSON.
        return gatewayApi.postJson(body);
    }

    public Completable deleteCart(String restaurantId) {
        // OrderApi.cancel turns this into CartApi.deleteCart for the same restaurantId.
        return checkoutApi.cancel(restaurantId);
    }

    public Completable updateSettings(PreferenceOption request, Preference2 header) {
        return loyaltyApi.fetchItem(request, header);
    }

    public Completable saveProfile(Name request) {
        return loyaltyApi.fetchByTag(request);
    }

    public Completable sendFeedback(String header, OrderDeviceData request) {
        return favoriteApi.save(header, request);
    }

    public Completable sendRating(String path, PointsRedemption request) {
        return favoriteApi.delete(path, request);
    }

    public Single<FavoriteListResponse> addFavorite(String path) {
        // Both addFavorite and fetchCurrentUser read their body as a FavoriteListResponse; the
        // only difference is which AssetLoader call supplies the body.
        return userApi.fetch(path)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(FavoriteListResponse.class)));
    }

    public Single<FavoriteListResponse> fetchCurrentUser() {
        return userApi.fetchDefault()
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(FavoriteListResponse.class)));
    }

    public Single<DeferredDeeplinkResponse> fetchDeal(DeeplinkRequest request) {
        // The DeeplinkRequest goes to cartApi.submitPayment, and the reply is read as a
        // DeferredDeeplinkResponse.
        return cartApi.submitPayment(request)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(DeferredDeeplinkResponse.class)));
    }

    public Single<ChatRoutingResponse> fetchChatRouting() {
        // Takes no input; whatever ConfigLoader.fetch() returns is read as a ChatRoutingResponse.
        return menuApi.fetch()
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(ChatRoutingResponse.class)));
    }

    /**
     * A Class cannot describe List<String> because of type erasure, so the adapter is looked up
     * through TypeToken.getParameterized. getAdapter then returns a wildcard-typed adapter, which
     * is why the unchecked cast is needed.
     */
    public Single<List<String>> searchRestaurants(String searchTerm,
                                                            String broadSearchTerm,
                                                            String menuSearchTerm,
                                                            boolean experimentsEnabled) {
        // The three search strings share one type and go to autocompleteAddressBasic by position; swapping two
        // of them still compiles.
        return searchApi.autocompleteAddressBasic(searchTerm, broadSearchTerm, menuSearchTerm, experimentsEnabled)
                .compose(JsonBodyConverter.create(gson, (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class))));
    }

    public Single<List<String>> searchRestaurantsByArea(String area,
                                                                      String city,
                                                                      String state,
                                                                      String broadSearchTerm,
                                                                      boolean experimentsEnabled) {
        // Four Strings and a boolean go to autocompleteAddress strictly by position. As in
        // searchRestaurants, the reply is read as a JSON array of strings.
        return searchApi.autocompleteAddress(area, city, state, broadSearchTerm, experimentsEnabled)
                .compose(JsonBodyConverter.create(gson, (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class))));
    }

    public Single<Program> fetchRestaurant(String name,
                                           String searchTerm) {
        // name and searchTerm go to addressApi.saveAddress, and the body is parsed as a Program.
        return addressApi.saveAddress(name, searchTerm)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(Program.class)));
    }

    public Single<List<EventIdentity>> fetchReviews(final String brand, final OrderEvent orderEvent) {
        // RestaurantApi.searchByQuery forwards to CorporateApi.getCoOccurringEvents; the body must
        // be a JSON array of EventIdentity.
        return reviewApi.searchByQuery(brand, orderEvent)
                .compose(JsonBodyConverter.create(gson, (TypeAdapter<List<EventIdentity>>) gson.getAdapter(TypeToken.getParameterized(List.class, EventIdentity.class))));
    }

    public Single<SearchResults> fetchReviewsPage(final String eventIds,
                                                                final String sortBys,
                                                                final List<String> q,
                                                                final DinerEvent dinerEvent) {
        // Ends in CorporateApi.autocompleteDiners. The q list is passed as the same reference, so
        // later changes to it by the caller are not isolated from the request.
        return reviewApi.fetchReviewsPage(eventIds, sortBys, q, dinerEvent)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(SearchResults.class)));
    }

    public Single<List<CorporateEventInstance>> submitAllocations(final String eventIds,
                                                                          final String sortBys,
                                                                          final String queries,
                                                                          final List<String> sort,
                                                                          final String timeZone,
                                                                          final long pageNumber,
                                                                          final DateTime startTime) {
        // RestaurantApi converts startTime to text with DateTimeFormats.format before
        // CorporateApi.getAllocatedDinerEvents; every other argument passes through as given. The
        // reply is read as a list of CorporateEventInstance.
        return reviewApi.fetchAvailableTimes(eventIds, sortBys, queries, sort, timeZone, pageNumber, startTime)
                .compose(JsonBodyConverter.create(gson, (TypeAdapter<List<CorporateEventInstance>>) gson.getAdapter(TypeToken.getParameterized(List.class, CorporateEventInstance.class))));
    }

    public Single<CorporateOrderAllocation> fetchAddress(CorporateOrderAllocation value1) {
        // The allocation goes to CorporateApi.suggestAllocations, and the reply is parsed back
        // into the same CorporateOrderAllocation type.
        return reviewApi.fetchByAddress(value1)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(CorporateOrderAllocation.class)));
    }

    public Single<MenuItem> fetchMenuItemContent(MenuItemRequest request) {
        // Same confirmCheckout call as fetchByEntity, but parsed into MenuItem with the injected
        // Gson.
        return restaurantApi.confirmCheckout(request)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(MenuItem.class)));
    }

    public Single<AvailabilityResponse> fetchCart(MenuItemListing details) {
        // restaurantApi.quoteCheckout(details) supplies the body, which is read as an
        // AvailabilityResponse.
        return restaurantApi.quoteCheckout(details)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(AvailabilityResponse.class)));
    }

    public Single<AutocompleteResponse> searchLocations(LocationSearchRequest locationSearchRequest) {
        // restaurantApi.placeOrder receives the LocationSearchRequest, and the reply is read as an
        // AutocompleteResponse.
        return restaurantApi.placeOrder(locationSearchRequest)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(AutocompleteResponse.class)));
    }

    public Single<SearchResultWrapper> fetchOrderStatus(SearchParams searchParams) {
        // fetchByHandle makes the same placeScheduledOrder call but lets the caller choose the
        // result type instead of SearchResultWrapper.
        return restaurantApi.placeScheduledOrder(searchParams)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(SearchResultWrapper.class)));
    }

    public Single<SearchListing> fetchOrderDetails(SearchParams searchParams) {
        // Takes the same SearchParams as fetchOrderStatus, but goes to placeSimpleOrder and parses
        // the reply as a SearchListing.
        return restaurantApi.placeSimpleOrder(searchParams)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(SearchListing.class)));
    }

    public Single<DeliveryTimes2> placeOrder(String dinerId,
                                           String menuSearch,
                                           String menuSearchTerm,
                                           String searchQuery,
                                           String dinerEventId,
                                           DateTime menuItemSaleExpirationTime,
                                           MenuSchedule schedule) {
        // Seven arguments go to submitV3Checkout by position, and four of them are Strings, so a
        // swap between those still compiles. The DateTime is passed as an object, not formatted
        // here.
        return restaurantApi.submitV3Checkout(dinerId, menuSearch, menuSearchTerm, searchQuery, dinerEventId, menuItemSaleExpirationTime, schedule)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(DeliveryTimes2.class)));
    }

    public Single<CheckoutSummary> fetchCheckout(String restaurantId) {
        // OrderApi.fetchDetails calls CartApi.getCartById. applyPromo and revertCart read their
        // bodies into the same CheckoutSummary type.
        return checkoutApi.fetchDetails(restaurantId)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(CheckoutSummary.class)));
    }

    public Single<CheckoutPayments> getCarts() {
        // OrderApi.fetchAll calls CartApi.getCart with no argument, and the body is read as a
        // CheckoutPayments.
        return checkoutApi.fetchAll()
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(CheckoutPayments.class)));
    }

    public Single<CheckoutSummary> applyPromo(String restaurantId, KeyValueRequest request) {
        // OrderApi.submitReview calls CartApi.updateIncompleteDelivery with restaurantId and the
        // KeyValueRequest.
        return checkoutApi.submitReview(restaurantId, request)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(CheckoutSummary.class)));
    }

    public Single<CheckoutSummary> revertCart(String restaurantId) {
        // OrderApi.fetchHistory calls CartApi.revertCart for restaurantId.
        return checkoutApi.fetchHistory(restaurantId)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(CheckoutSummary.class)));
    }

    public Single<DinerProfile> fetchLoyalty(boolean pageNumber, boolean startTime, boolean activeOnly, boolean status) {
        // Four booleans go to fetchWithFlags by position, so swapping two of them still compiles
        // and only changes the request sent.
        return loyaltyApi.fetchWithFlags(pageNumber, startTime, activeOnly, status)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(DinerProfile.class)));
    }

    public Single<PhoneNumbers> redeemPoints(PhoneNumber request) {
        // The PhoneNumber goes to loyaltyApi.fetchByQuery, and the reply is read as PhoneNumbers.
        return loyaltyApi.fetchByQuery(request)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(PhoneNumbers.class)));
    }

    public Single<SearchResult> getPastOrders(SearchRequest request) {
        // The SearchRequest goes to loyaltyApi.fetchByRange, and the reply is read as a
        // SearchResult.
        return loyaltyApi.fetchByRange(request)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(SearchResult.class)));
    }

    public Single<FrequentItems> fetchPage(String restaurantId,
                                           Integer pageNum,
                                           Integer pageSize) {
        // pageNum and pageSize are Integer, so null reaches fetchPage unchanged.
        return loyaltyApi.fetchPage(restaurantId, pageNum, pageSize)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(FrequentItems.class)));
    }

    public Single<PhoneVerification2> fetchStatusForToken(String endpoint,
                                                                      String searchParams) {
        // endpoint and searchParams go to loyaltyApi.fetchPair in that order, and the reply is
        // read as a PhoneVerification2.
        return loyaltyApi.fetchPair(endpoint, searchParams)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(PhoneVerification2.class)));
    }

    public Single<RecommendationResponse> submitPayment(final String restaurantData,
                                                                   final String brand,
                                                                   final FulfillmentType request,
                                                                   final Float prep,
                                                                   final Boolean sort,
                                                                   final List<RecommendationAction> menuItems) {
        // The boxed prep and sort values reach createOrderAsync as given, so null passes through.
        // fetchWithOptionsAndItems makes the identical call but parses into a type chosen by the
        // caller.
        return priceApi.createOrderAsync(restaurantData, brand, request, prep, sort, menuItems)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(RecommendationResponse.class)));
    }

    public Single<MenuItemRecommendationsResult> fetchMenuItemRecommendations(String brand,
                                                                         List<String> menuItemSaleInfoIds,
                                                                         DateTime menuSearchTerm,
                                                                         String dinerEvent) {
        // Calls priceApi.listOrders with the id list and the DateTime unchanged, and reads the
        // reply as a MenuItemRecommendationsResult.
        return priceApi.listOrders(brand, menuItemSaleInfoIds, menuSearchTerm, dinerEvent)
                .compose(JsonBodyConverter.create(gson, gson.getAdapter(MenuItemRecommendationsResult.class)));
    }

    // The generic variants parse with the Gson supplied by NetworkComponent instead of the injected one.
    public <T> Single<T> fetch(Class<T> type) {
        // Because type is a Class, a generic target such as List<Foo> cannot be expressed here.
        // Passing List.class would get Gson's default handling of the element values.
        return searchApi.fetchCart()
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchWithFilter(AddressRequest value1,
                             Class<T> type) {
        // The AddressRequest goes to searchApi.fetchCartFor, and the body is parsed as the
        // caller's type.
        return searchApi.fetchCartFor(value1)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchById(String id,
                                            Class<T> type) {
        // The id goes to searchApi.fetchCartById, and the body is parsed as the caller's type.
        return searchApi.fetchCartById(id)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByIdWithFilter(String id,
                                       AddressRequest value1,
                                       Class<T> type) {
        // id and value1 go to searchApi.fetchCartItem, and the body is parsed as the caller's
        // type.
        return searchApi.fetchCartItem(id, value1)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<List<T>> fetchList(ValidationRule value1,
                                       Class<T> type) {
        // Builds the List<type> token at runtime, so the body must be a JSON array whose elements
        // fit type. The unchecked cast is what gives the converter its List<T> signature.
        return promoApi.login(value1)
                .compose(JsonBodyConverter.create(localStore.getGson(),
                        (TypeAdapter<List<T>>) localStore.getGson().getAdapter(TypeToken.getParameterized(List.class, type))));
    }

    public <T> Single<T> fetchByRef(MenuSearch reference,
                                    Class<T> type) {
        // restaurantApi.submitCheckout receives the MenuSearch, and the body is parsed as the
        // caller's type.
        return restaurantApi.submitCheckout(reference)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByEntity(MenuItemRequest value1,
                                              Class<T> type) {
        return restaurantApi.confirmCheckout(value1)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByHandle(SearchParams value1,
                                       Class<T> type) {
        return restaurantApi.placeScheduledOrder(value1)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByDescriptor(ReviewSearchRequest descriptor,
                                                   Class<T> type) {
        // restaurantApi.payOrder receives the ReviewSearchRequest, and the body is parsed as the
        // caller's type.
        return restaurantApi.payOrder(descriptor)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByRequest(GroupOrderDetails request,
                                               Class<T> type) {
        // OrderApi.placeOrder rebuilds the GroupOrderDetails with the brand from Configuration
        // before CartApi.createCart, so any brand set by the caller is replaced.
        return checkoutApi.placeOrder(request)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByQuery(String path,
                                               AddMenuItemRequest address,
                                               Class<T> type) {
        // path reaches OrderApi.updateOrder as its restaurantId and then goes to
        // CartApi.addCartLines.
        return checkoutApi.updateOrder(path, address)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByQueryPair(String cartId,
                                           String addressId,
                                           AddMenuItemRequest address,
                                           Class<T> type) {
        // cartId, addressId and the request go through OrderApi.updateItem to
        // CartApi.updateCartLine in the same order.
        return checkoutApi.updateItem(cartId, addressId, address)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByFilter(String value1,
                                       PaymentMethodRequest payment,
                                              Class<T> type) {
        // The second parameter's type selects between this overload and the KeyValueRequest one. A
        // literal null in that position matches both and does not compile without a cast.
        return checkoutApi.addItem(value1, payment)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByFilter(String cartId,
                                       KeyValueRequest deliveryLocation,
                                       Class<T> type) {
        // Calls CartApi.updateIncompleteDelivery through OrderApi.submitReview, like applyPromo,
        // parsed into the caller's type.
        return checkoutApi.submitReview(cartId, deliveryLocation)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByCode(String promoCode,
                                              Class<T> type) {
        // promoCode reaches OrderApi.fetchSummary as its restaurantId and then
        // CartApi.updateIncompletePickup; no other data is sent.
        return checkoutApi.fetchSummary(promoCode)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> getCart(String name,
                                              Class<T> type) {
        // name reaches OrderApi.fetchStatus as its restaurantId and then CartApi.editCart.
        return checkoutApi.fetchStatus(name)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByToken(String inactiveOnly,
                                               Class<T> type) {
        // The inactiveOnly string goes unchanged to loyaltyApi.fetchByKey, and the body is parsed
        // as the caller's type.
        return loyaltyApi.fetchByKey(inactiveOnly)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchByKey(String key,
                                    Class<T> type) {
        // The key goes to favoriteApi.fetch, and the body is parsed as the caller's type.
        return favoriteApi.fetch(key)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchWithOptions(String uaid,
                                        FulfillmentType request,
                                        String address,
                                        String cartSize,
                                        Float prep,
                                        Class<T> type) {
        // Five arguments go to priceApi.createOrder by position, and the boxed prep value may be
        // null.
        return priceApi.createOrder(uaid, request, address, cartSize, prep)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }

    public <T> Single<T> fetchWithOptionsAndItems(String restaurantData,
                                          String brand,
                                          FulfillmentType request,
                                          Float prep,
                                          Boolean sort,
                                          List<RecommendationAction> menuItems,
                                          Class<T> type) {
        return priceApi.createOrderAsync(restaurantData, brand, request, prep, sort, menuItems)
                .compose(JsonBodyConverter.create(localStore.getGson(), localStore.getGson().getAdapter(type)));
    }
}

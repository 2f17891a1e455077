/*
 * Parses a launch URI into a routing token plus the remaining path segments. It unwraps an "r"
 * redirect prefix that records affiliate or weblet attribution, then passes a DeepLinkRequest to
 * the handler registered for the token, throwing DeepLinkException when no Intent results. Static
 * helpers build Intents through DeepLinkBuilder, each choosing an auth requirement, a navigation
 * tab and a single stack item. extractDeepLinkState rebuilds a DeepLinkPlan from an Intent's
 * bundle extras. notificationIntent maps push extras onto these helpers and falls back to a plain
 * search Intent.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.AccountFragment;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersFragment;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivity;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.data.deeplink.PastOrdersDeepLink;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListParentFragment;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment;
import com.garvotia.dinerapp.android.order.rtp.RestaurantTargetedPromotionsFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchFragmentArgs;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.track_order.TrackOrderActivity;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.attribution2.AffiliateAttributor;
import com.garvotia.dinerapp.android.utils.attribution2.AttributionType;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes incoming deep links to appropriate {@link Intent}s.
 */
public class DeepLinkRouter2 {

    /**
     * Second segment after "r" that marks an affiliate redirect, as in
     * r/a/<affiliateId>/<token>/...; any id is accepted.
     */
    private static final String AFFILIATE_PREFIX = "a";
    /**
     * Second segment after "r" that marks a weblet redirect, as in r/w/<restaurantId>/<token>/...;
     * attribution is saved only for a numeric id.
     */
    private static final String WEBLET_PREFIX = "w";
    /**
     * Handlers keyed by routing token. A numeric token always uses the "restaurant" entry rather
     * than a key of its own.
     */
    private final Map<String, DeepLinkHandler> handlers;
    private final Context context;
    /**
     * Supplies the brand scheme that decides whether the URI host counts as the first segment.
     */
    private final ResourceProvider strings;
    /**
     * Receives every routed request and every affiliate or weblet attribution.
     */
    private final AffiliateAttributor analytics;

    DeepLinkRouter2(Context context, Map<String, DeepLinkHandler> handlers, ResourceProvider strings,
                    AffiliateAttributor analytics) {
        this.context = context;
        this.handlers = handlers;
        this.strings = strings;
        this.analytics = analytics;
    }

    /**
     * Lenient variant that never lets DeepLinkException escape. Any unresolved link becomes a
     * search Intent that carries the launch URI with no query or cuisine.
     */
    @Deprecated
    public Intent resolveIntent(Uri launchUri, Uri navigationUri) {
        try {
            return resolveIntentStrict(launchUri, navigationUri);
        } catch (DeepLinkException e) {
            return searchIntentFor(launchUri, null, null);
        }
    }

    /**
     * Resolves through each handler's handle() path, the not-logged-in branch of resolveLink.
     */
    @SuppressWarnings("RedundantThrows")
    Intent resolveIntentStrict(Uri launchUri, Uri navigationUri) throws DeepLinkException {
        return resolveLink(launchUri, navigationUri, false);
    }

    /**
     * Same routing as resolveIntentStrict, but handlers are asked through handleRequest() and
     * failures are thrown to the caller.
     */
    public Intent resolveLoggedInIntent(Uri launchUri, Uri navigationUri) throws DeepLinkException {
        return resolveLink(launchUri, navigationUri, true);
    }

    /**
     * Parse a request URI into a DeepLinkRequest, and pass it to a registered DeepLinkHandler.  If
     * no intent is yielded, an exception is thrown.
     */
    @SuppressWarnings("Duplicates")
    private Intent resolveLink(Uri launchUri, Uri navigationUri, boolean isLoggedIn) throws DeepLinkException {
        Intent result = null;
        List<String> segments = new ArrayList<>();
        String brandScheme = strings.getString(R.string.deep_link_brand_scheme);
        if (brandScheme.equalsIgnoreCase(launchUri.getScheme())) {
            //custom scheme url, so pathSegments does not include initial "routingToken"
            segments.add(launchUri.getHost());
            segments.addAll(launchUri.getPathSegments());
        } else {
            segments.addAll(launchUri.getPathSegments());
        }

        String routingToken = null;
        if (segments.size() > 0) {
            routingToken = segments.remove(0);
        }

        // The request gets its own copy of the segments after the token was removed.
        DeepLinkRequest request = new DeepLinkRequest(context, launchUri, navigationUri, new ArrayList<>(segments));
        // Example r/a/42/menu/7: resolveRedirect drops "a" and "42" and saves affiliate 42,
        // leaving [menu, 7]. "menu" becomes the token and the request keeps [7]. For r/menu/7 the
        // unknown prefix leaves [menu, 7] untouched, so the token is again "menu".
        if ("r".equals(routingToken)) {
            request = resolveRedirect(request);
            routingToken = request.firstSegment();
            if (!request.segments.isEmpty()) {
                request = request.withoutFirstSegment();
            }
        }

        // always record the incoming deep link request
        analytics.handleDeepLink(request);

        if (routingToken != null && StringUtils.isNumeric(routingToken)) {
            DeepLinkHandler handler = handlers.get("restaurant");
            result = isLoggedIn ? handler.handleRequest(request) : handler.handle(request);
        } else if (routingToken != null && handlers != null && handlers.containsKey(routingToken)) {
            DeepLinkHandler handler = handlers.get(routingToken);
            result = isLoggedIn ? handler.handleRequest(request) : handler.handle(request);
            // The interstitialContentTag query parameter is copied into an extra only in this
            // branch; numeric restaurant links do not get it.
            String interstitialContentTag = request.uri.getQueryParameter("interstitialContentTag");
            if (result != null && StringUtils.isNotBlank(interstitialContentTag)) {
                result.putExtra("tag.deepLink.interstitialContentTag", interstitialContentTag);
            }
        }

        // Unknown tokens, a null token and handlers that return null all end here.
        if (result == null) {
            throw new DeepLinkException(launchUri);
        }

        return result;
    }

    /**
     * Clears the session's current restaurant, then builds a RestaurantFragment from the session's
     * current address and search term, always as delivery. A non-null menu item id also sets the
     * menu-item deep link flag. Bookmark links require LOG_IN and other links NONE, and the result
     * opens in the SEARCH tab.
     */
    static Intent restaurantIntent(Context context, Uri uri, String rid, String menuItemId,
                                   boolean isBookmarkDeeplink) {

        BaseApplication.getInstance(context).getComponent().getSessionCache().setCurrentRestaurant((GHSIRestaurantDataModel) null);
        FilterSortCriteria currentCriteria = currentCriteria(context);
        GHSIAddressDataModel address = currentCriteria.getAddress();

        RestaurantFragment restaurantFragment = RestaurantFragment.Builder.newBuilder()
                .setRestaurantId(rid)
                .setMenuItemId(menuItemId)
                .setMenuItemDeepLink(menuItemId != null)
                .setAddress(address)
                .setOrderType(FulfillmentType.DELIVERY)
                .setQueryText(currentCriteria.getSearchTerm())
                .setShowAddressPicker(true)
                .setFromSearch(true)
                .setMarkBookmarkFromDeeplink(isBookmarkDeeplink)
                .build();
        AuthRequirement authRequirement = isBookmarkDeeplink ? AuthRequirement.LOG_IN : AuthRequirement.NONE;
        return new DeepLinkBuilder(authRequirement, uri)
                .setTab(NavigationTab.SEARCH)
                .addToStack(restaurantFragment)
                .build();
    }

    /**
     * @param request incoming deep link request
     * @return the request without its redirect segments
     */
    private DeepLinkRequest resolveRedirect(DeepLinkRequest request) {
        String token = request.firstSegment();
        if (AFFILIATE_PREFIX.equals(token)) {
            return recordAffiliateSource(request.withoutFirstSegment());
        } else if (WEBLET_PREFIX.equals(token)) {
            return recordWebletSource(request.withoutFirstSegment());
        }
        // Without an "a" or "w" prefix the request is returned unchanged, and its first segment
        // becomes the routing token.
        return request;
    }

    /**
     * The id segment is removed even when it is not numeric. For r/w/abc/menu no attribution is
     * saved and routing continues with "menu"; for r/w/99/menu weblet 99 is recorded.
     */
    private DeepLinkRequest recordWebletSource(DeepLinkRequest request) {
        if (!request.segments.isEmpty()) {
            String websiteRid = request.firstSegment();
            request = request.withoutFirstSegment();
            if (StringUtils.isNumeric(websiteRid) && !request.segments.isEmpty()) {
                trackSource(websiteRid, request, AttributionType.WEBLET);
            }
        }
        return request;
    }

    /**
     * Unlike the weblet form, any affiliate id is accepted. Attribution is skipped when nothing
     * follows the id, as in r/a/42.
     */
    private DeepLinkRequest recordAffiliateSource(DeepLinkRequest request) {
        if (!request.segments.isEmpty()) {
            String affiliateId = request.firstSegment();
            request = request.withoutFirstSegment();
            if (!request.segments.isEmpty()) {
                trackSource(affiliateId, request, AttributionType.AFFILIATE);
            }
        }
        return request;
    }

    /**
     * The saved request is the one already stripped of its redirect and id segments.
     */
    private void trackSource(String externalId, DeepLinkRequest request, AttributionType type) {
        analytics.saveAttribution(type, externalId, request);
    }

    /**
     * Returns null when the bundle is absent, when its auth requirement, tab or stack is missing,
     * or when the stack is empty. The stack is copied into a new list for the plan.
     */
    public static DeepLinkPlan extractDeepLinkState(Intent currentIntent) {
        Bundle deepLinkBundle = currentIntent.getBundleExtra("tag.deepLink.deeplinkBundle");
        if (deepLinkBundle == null) {
            return null;
        }
        AuthRequirement authRequirement = (AuthRequirement) deepLinkBundle.getSerializable("tag.deepLink.deeplinkAuthRequirement");
        NavigationTab navigationTabId = (NavigationTab) deepLinkBundle.getSerializable("tag.deepLink.deeplinkTab");
        ArrayList<DeepLinkStackItem> fragmentStack = deepLinkBundle.getParcelableArrayList("tag.deepLink.deeplinkStack");

        if (authRequirement == null || navigationTabId == null || fragmentStack == null || fragmentStack.isEmpty()) {
            return null;
        }

        // The interstitial tag is read from the Intent's top-level extras, where resolveLink and
        // notificationIntent put it; it may stay null.
        String interstitialContentTag = null;
        if (currentIntent.getExtras() != null) {
            interstitialContentTag = currentIntent.getExtras().getString("tag.deepLink.interstitialContentTag");
        }

        return new DeepLinkPlan(navigationTabId, authRequirement, new ArrayList<>(fragmentStack), interstitialContentTag);
    }

    /**
     * Null when the fragment has no arguments or no URI stored under the deep link key.
     */
    public static Uri getDeepLinkUri(Fragment fragment) {
        Uri deepLinkUri = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            deepLinkUri = arguments.getParcelable("tag.deepLink.deepLinkUri");
        }

        return deepLinkUri;
    }

    /**
     * Null when the activity's Intent has no extras or no URI under the deep link key.
     */
    public static Uri getDeepLinkUri(Activity activity) {
        Uri deepLinkUri = null;
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            deepLinkUri = extras.getParcelable("tag.deepLink.deepLinkUri");
        }

        return deepLinkUri;
    }

    /**
     * Scheduled-order screen in the MY_ACCOUNT tab with the DEFAULT auth requirement.
     */
    public static Intent futureOrdersIntent(Uri uri, String orderId) {
        return new DeepLinkBuilder(AuthRequirement.DEFAULT, uri)
                .setTab(NavigationTab.MY_ACCOUNT)
                .addToStack(FutureOrdersFragment.newInstance(orderId))
                .build();
    }

    /**
     * Search opened for a scheduled order time in the SEARCH tab, needing no login.
     */
    public static Intent searchIntent(Uri uri, long scheduledOrderTime) {
        return new DeepLinkBuilder(AuthRequirement.NONE, uri)
                .setTab(NavigationTab.SEARCH)
                .addToStack(SearchFragment.newScheduledInstance(scheduledOrderTime))
                .build();
    }

    /**
     * Past orders list in MY_ACCOUNT, opened in the mode given by pastOrdersDeepLink.
     */
    public static Intent pastOrdersIntent(Uri uri, String orderId, PastOrdersDeepLink pastOrdersDeepLink) {
        return new DeepLinkBuilder(AuthRequirement.DEFAULT, uri)
                .setTab(NavigationTab.MY_ACCOUNT)
                .addToStack(PastOrdersListParentFragment.newInstanceWithArgs(orderId, pastOrdersDeepLink))
                .build();
    }

    /**
     * Both branches require LOG_IN. With an order id the stack item is an activity Intent for
     * order tracking; with a blank or null id the account screen is shown instead.
     */
    public static Intent trackOrderIntent(Uri uri, String orderId) {
        if (StringUtils.isNotBlank(orderId)) {
            return new DeepLinkBuilder(AuthRequirement.LOG_IN, uri)
                    .setTab(NavigationTab.MY_ACCOUNT)
                    .addToStack(TrackOrderActivity.deepLinkIntent(orderId))
                    .build();
        } else {
            return new DeepLinkBuilder(AuthRequirement.LOG_IN, uri)
                    .setTab(NavigationTab.MY_ACCOUNT)
                    .addToStack(AccountFragment.newInstance(true))
                    .build();
        }
    }

    public static Intent savedRestaurantsIntent(Uri launchUri) {
        return new DeepLinkBuilder(AuthRequirement.DEFAULT, launchUri)
                .setTab(NavigationTab.MY_ACCOUNT)
                .addToStack(SavedRestaurantsFragment.newInstance())
                .build();
    }

    /**
     * The stack item here is an activity Intent rather than a fragment, and it requires LOG_IN.
     */
    public static Intent giftCardIntent(Uri launchUri, String giftCardNumber) {
        return new DeepLinkBuilder(AuthRequirement.LOG_IN, launchUri)
                .setTab(NavigationTab.MY_ACCOUNT)
                .addToStack(AddGiftCardActivity.newIntentWithCode(giftCardNumber, true))
                .build();
    }

    /**
     * A non-bookmark restaurant link, so it needs no login.
     */
    public static Intent restaurantIntent(Context context, Uri uri, String rid, String menuItemId) {
        return restaurantIntent(context, uri, rid, menuItemId, false);
    }

    /**
     * Passes true for the bookmark flag, so this overload needs LOG_IN and marks the restaurant
     * from the deep link.
     */
    public static Intent restaurantIntent(Context context, Uri uri, String rid) {
        return restaurantIntent(context, uri, rid, null, true);
    }

    /**
     * Maps push notification extras to an Intent. Null extras, a null type or a type that yields
     * no Intent all return the plain search Intent at the end.
     */
    public Intent notificationIntent(Context context, Bundle extras) {
        if (extras != null) {
            String notificationType = extras.getString("type");
            String interstitialContentTag = extras.getString("interstitialContentTag");
            Intent nextIntent = null;
            if (notificationType != null) {
                // only preorder, marketing and unknown types may be redirected to a restaurant or promo code
                boolean checkTargets = false;
                switch (notificationType) {
                    // A blank route yields no Intent. Otherwise the route is parsed as a launch
                    // URI and resolved leniently, so an unknown route still gives a search Intent.
                    case "route":
                        String route = extras.getString("route");
                        if ( !StringUtils.isBlank(route) ) {
                            nextIntent = this.resolveIntent(Uri.parse(route), null);
                        }
                        break;
                    case "engagement":
                        String engagementType = extras.getString("eng_type");
                        String orderId = extras.getString("eng_order_id");
                        // The match is case-insensitive; any other engagement type yields no
                        // Intent. The order id may be null.
                        if (engagementType != null) {
                            if (engagementType.equalsIgnoreCase("rating_review")) {
                                nextIntent = pastOrdersIntent(null, orderId, PastOrdersDeepLink.OPEN_RATE_REVIEW);
                            } else if (engagementType.equalsIgnoreCase("express_reorder")) {
                                nextIntent = pastOrdersIntent(null, orderId, PastOrdersDeepLink.EXPRESS_REORDER);
                            }
                        }
                        break;
                    case "transactional":
                        String orderType = extras.getString("tx_type");
                        // Any non-blank tx_type gives trackOrderIntent(null, null), which has no
                        // order id and therefore opens the account screen.
                        if (StringUtils.isNotBlank(orderType)) {
                            nextIntent = trackOrderIntent(null, null);
                        }
                        break;
                    case "preorder":
                        // A blank time leaves 0; otherwise the timestamp is parsed with
                        // millisecond precision and a literal Z. checkTargets lets a restaurant or
                        // promo code in the same extras replace this search Intent.
                        String strPreorderTime = extras.getString("po_default_time");
                        long preOrderTime = 0;
                        preOrderTime = StringUtils.isNotBlank(strPreorderTime) ?
                                CurrencyUtils.parseToMillis(strPreorderTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true) : preOrderTime;
                        nextIntent = searchIntent(null, preOrderTime);
                        checkTargets = true;
                        break;
                    case "marketing":
                    default:
                        // Marketing and unrecognised types produce an Intent only if a restaurant
                        // or promo code target is present.
                        checkTargets = true;
                        break;
                }

                if (checkTargets) {
                    String rid = extras.getString("restaurant_id");
                    String promoCodeId = extras.getString("promo_code_id");
                    String message = extras.getString("promo_code_message_open");
                    // A restaurant id takes precedence over a promo code. The promo code id and
                    // its message are passed as searchIntentFor's query and cuisine arguments.
                    if (rid != null) {
                        nextIntent = restaurantIntent(context, null, rid, null, false);
                    } else if (promoCodeId != null) {
                        nextIntent = searchIntentFor(null, promoCodeId, message);
                    }
                }
            }

            if (nextIntent != null) {
                // putExtra replaces any tag resolveLink had already copied from a route URI's
                // query.
                if (StringUtils.isNotBlank(interstitialContentTag)) {
                    nextIntent.putExtra("tag.deepLink.interstitialContentTag", interstitialContentTag);
                }
                return nextIntent;
            }
        }

        return searchIntentFromUri(null);
    }

    /**
     * A search with no filters; the scheduled time stays at the builder's -1.
     */
    public static Intent searchIntentFromUri(Uri deepLinkUri) {
        return new SearchLinkBuilder(deepLinkUri)
                .buildIntent();
    }

    public Intent searchIntentFor(Uri uri, String query, String cuisine) {
        return new SearchLinkBuilder(uri)
                .setSearchTerm(query)
                .setCuisine(cuisine)
                .buildIntent();
    }

    /**
     * Each filter is passed as given; a null string leaves that filter unset.
     */
    public static Intent searchIntentWithFilters(Uri uri, String sortOrder, long scheduledTime,
                                                 String dietaryTag, String promoCodeId, String searchTerm,
                                                 String cuisine) {
        return new SearchLinkBuilder(uri)
                .setSortOrder(sortOrder)
                .setScheduledTime(scheduledTime)
                .setDietaryFilter(dietaryTag)
                .setPromoCode(promoCodeId)
                .setSearchTerm(searchTerm)
                .setCuisine(cuisine)
                .buildIntent();
    }

    /**
     * Uses the default SearchFragment factory instead of SearchLinkBuilder and carries no URI.
     */
    public static Intent defaultSearchIntent() {
        return new DeepLinkBuilder(AuthRequirement.NONE, null)
                .setTab(NavigationTab.SEARCH)
                .addToStack(SearchFragment.newDefaultInstance(true))
                .build();
    }

    /**
     * Reads the session's current filter and sort criteria, which supply the address and search
     * term for restaurant links.
     */
    private static FilterSortCriteria currentCriteria(Context context) {
        return BaseApplication.getInstance(context)
                .getComponent().getSessionCache()
                .getFilterSortCriteria();
    }

    /**
     * Accumulates optional search filters; any filter left unset stays null.
     */
    public static class SearchLinkBuilder {
        private String searchTerm;
        private String cuisine;
        private String sortOrder;
        /**
         * -1 when never set; callers may pass 0 or a real time.
         */
        private long scheduledTime = -1;
        private String dietaryFilter;
        private String promoCode;
        private final Uri uri;

        public SearchLinkBuilder(Uri uri) {
            this.uri = uri;
        }

        public SearchLinkBuilder setSearchTerm(String searchTerm) {
            this.searchTerm = searchTerm;
            return this;
        }

        public SearchLinkBuilder setCuisine(String cuisine) {
            this.cuisine = cuisine;
            return this;
        }

        public SearchLinkBuilder setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public SearchLinkBuilder setScheduledTime(long scheduledTime) {
            this.scheduledTime = scheduledTime;
            return this;
        }

        public SearchLinkBuilder setDietaryFilter(String dietaryFilter) {
            this.dietaryFilter = dietaryFilter;
            return this;
        }

        public SearchLinkBuilder setPromoCode(String promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        /**
         * The same URI goes into the fragment's arguments and into the deep link. The result
         * always needs no login and opens one SearchFragment in the SEARCH tab.
         */
        public Intent buildIntent() {
            SearchFragmentArgs searchFragmentArgs = SearchFragmentArgs.create(
                    uri, searchTerm, cuisine, sortOrder, scheduledTime, dietaryFilter, promoCode);
            return new DeepLinkBuilder(AuthRequirement.NONE, uri)
                    .setTab(NavigationTab.SEARCH)
                    .addToStack(SearchFragment.newInstance(searchFragmentArgs))
                    .build();
        }
    }

    /**
     * Restaurant-targeted promotions in the SEARCH tab, needing no login.
     */
    public static Intent promotionsIntent(Uri uri) {
        return new DeepLinkBuilder(AuthRequirement.NONE, uri)
                .setTab(NavigationTab.SEARCH)
                .addToStack(RestaurantTargetedPromotionsFragment.newInstance())
                .build();
    }
}

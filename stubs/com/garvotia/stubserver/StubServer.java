package com.garvotia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's REST backend (the Retrofit services in com.garvotia.network.service and
 * the Volley requests of dataServices) on localhost: the JDK's HTTP server with Gson, state in
 * memory, seeded from seed.json. Serves only the endpoints the app's jobs call, the CMS's delivery API
 * and the bot-defense SDK's collector; the deferred-deep-link host is not served. Start: {@code java ... com.garvotia.stubserver.StubServer [port] [seed.json]}.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 8080;

    private interface Handler {
        Object handle(Call call);
    }

    /** One request: path groups, query values, JSON body and the caller's diner id ("" anonymous, null none). */
    static final class Call {
        final List<String> groups = new ArrayList<>();
        final Map<String, List<String>> query;
        final JsonObject body;
        final String principal;
        final String token;

        Call(Map<String, List<String>> query, JsonObject body, String principal, String token) {
            this.query = query;
            this.body = body;
            this.principal = principal;
            this.token = token;
        }

        String g(int i) {
            return groups.get(i);
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.handler = handler;
        }
    }

    /** A request the bot defense blocks: answered 403 with the block page. */
    private static final class Blocked extends RuntimeException {
        final JsonObject page;

        Blocked(JsonObject page) {
            this.page = page;
        }
    }

    private static final Object NO_CONTENT = new Object();
    /** A cart's own paths: a call on them with a diner's token makes an anonymous cart that diner's. */
    private static final Pattern CART_PATH = Pattern.compile("espresso/carts/((?!checkout$)[^/]+)(?:/.*)?");

    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final StubStore store;
    /** The clickstream events received, in order of arrival. */
    private final List<JsonObject> clickstream = java.util.Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public StubServer(JsonObject seed) {
        this.store = new StubStore(seed);
        defineRoutes();
    }

    /** The seed shipped beside this class (on the class path, else under stubs/ from the working directory). */
    public static JsonObject loadSeed(String file) throws IOException {
        if (file != null) {
            try (Reader r = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(r).getAsJsonObject();
            }
        }
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            Path p = Paths.get("stubs/com/garvotia/stubserver/seed.json");
            in = Files.newInputStream(p);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    /** Starts a server with the shipped seed on localhost:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(loadSeed(null));
        s.listen(port);
        return s;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port();
    }

    public List<JsonObject> clickstreamEvents() {
        synchronized (clickstream) {
            return new ArrayList<>(clickstream);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = new StubServer(loadSeed(args.length > 1 ? args[1] : null));
        s.listen(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void defineRoutes() {
        StubStore s = store;
        // sessions
        route("POST", "auth", c -> s.authenticate(c.body));
        route("POST", "credentials", c -> s.createAccount(c.body));
        route("POST", "connect/{}", c -> { throw new StubStore.ApiException(401, "access_token", "No account is linked to this " + c.g(0) + " sign-in."); });
        route("GET", "session/{}", c -> { throw new StubStore.ApiException(401, "session", "The session key is not valid."); });
        route("GET", "credentials/{}", c -> { s.requireDiner(c.principal, c.g(0)); return s.connections(c.principal); });
        route("POST", "auth/logout", c -> { s.logout(c.token); return NO_CONTENT; });

        // restaurants and search
        route("GET", "restaurants/search", c -> s.search(c.query));
        route("GET", "restaurants/search/search_listing", c -> { JsonObject r = s.search(c.query); // SearchListing: results and pager
            r.remove("search_id"); r.remove("search_result"); return r; });
        route("GET", "restaurants/availability_summaries", c -> s.availability(c.query.getOrDefault("ids", new ArrayList<>()), c.query));
        route("GET", "restaurants(?:/v\\d+)?/{}/menu_items/{}", c -> s.menuItemDetail(c.g(0), c.g(1)));
        route("GET", "restaurants(?:/v\\d+)?/{}", c -> s.restaurantDetail(c.g(0), c.query));

        // carts
        route("GET", "espresso/carts", c -> { StubStore.requireUser(c.principal); return s.userCarts(c.principal); });
        route("POST", "espresso/carts", c -> s.createCart(c.body, c.principal));
        route("POST", "espresso/carts/checkout", c -> s.checkout(s.activeCartOf(c.principal), c.body, c.principal));
        route("GET", "espresso/carts/{}", c -> s.getCart(c.g(0)));
        route("PUT", "espresso/carts/{}", c -> s.setField(c.g(0), "cart_name", c.body.get("cart_name")));
        route("PUT", "espresso/carts/{}/sync", c -> s.syncCart(c.g(0), c.body, c.principal));
        route("DELETE", "espresso/carts/{}", c -> { s.deleteCart(c.g(0)); return NO_CONTENT; });
        route("POST", "espresso/carts/{}/lines", c -> s.putLine(c.g(0), null, c.body, c.principal));
        route("PUT", "espresso/carts/{}/lines/{}", c -> s.putLine(c.g(0), c.g(1), c.body, c.principal));
        route("DELETE", "espresso/carts/{}/lines/{}", c -> s.removeLine(c.g(0), c.g(1)));
        route("POST", "espresso/carts/{}/payments", c -> s.addPayment(c.g(0), c.body, c.principal));
        route("DELETE", "espresso/carts/{}/payments/{}", c -> s.removePayment(c.g(0), c.g(1)));
        route("PUT", "espresso/carts/{}/incomplete_delivery", c -> s.setDelivery(c.g(0), c.body, false));
        route("PUT", "espresso/carts/{}/delivery_info", c -> s.setDelivery(c.g(0), c.body, true));
        route("PUT", "espresso/carts/{}/(?:incomplete_pickup|pickup_info)", c -> s.setPickup(c.g(0), c.body));
        route("PUT", "espresso/carts/{}/tip", c -> s.setTip(c.g(0), c.body));
        route("PUT", "espresso/carts/{}/fulfillment_time", c -> s.setField(c.g(0), "when_for", c.body.get("when_for")));
        route("GET", "espresso/carts/{}/bill", c -> s.billModel(c.g(0)));
        route("GET", "espresso/carts/{}/state", c -> s.getCart(c.g(0)));
        route("POST", "espresso/carts/{}/checkout", c -> s.checkout(c.g(0), c.body, c.principal));
        route("POST", "espresso/carts/{}/edit", c -> s.editOrder(c.g(0), c.principal));
        route("POST", "espresso/carts/{}/revert", c -> s.revertOrder(c.g(0), c.principal));
        route("(?:PUT|POST)", "espresso/carts/{}/coupons/{}", c -> s.applyCoupon(c.g(0), c.g(1), c.principal));
        route("POST", "espresso/carts/{}/recart", c -> { StubStore.requireUser(c.principal); return s.reorder(c.g(0), c.body, c.principal); });

        // orders
        route("GET", "diners/{}/orders/{}/order-status", c -> { s.requireDiner(c.principal, c.g(0)); return s.orderStatus(c.g(1), c.principal,
                StubStore.first(c.query, "last_known_timestamp", null)); });
        route("GET", "diners/{}/order-history/{}", c -> { s.requireDiner(c.principal, c.g(0)); return s.orderDetail(c.g(1), c.principal); });
        route("GET", "orderstatus/{}", c -> s.orderStatusById(c.g(0), StubStore.first(c.query, "xid", null)));
        route("GET", "diners/{}/order-history/group/restaurant", c -> { s.requireDiner(c.principal, c.g(0)); return s.pastOrdersByRestaurant(c.principal, c.query); });
        route("GET", "v1/deliveries/lookup", c -> { StubStore.requireUser(c.principal);
            return s.deliveries(c.principal, StubStore.first(c.query, "key", ""), StubStore.first(c.query, "value", "")); });
        route("GET", "diners/{}/search_listing", c -> { s.requireDiner(c.principal, c.g(0)); return s.pastOrders(c.principal, c.query); });

        // the diner account
        route("GET", "diners/{}/details", c -> { s.requireDiner(c.principal, c.g(0)); return s.dinerDetails(c.principal); });
        route("PUT", "credentials/{}/profile", c -> { s.requireDiner(c.principal, c.g(0)); return s.updateProfile(c.principal, c.body); });
        route("PUT", "credentials/{}", c -> { s.requireDiner(c.principal, c.g(0)); return s.changePassword(c.principal, c.body); });
        route("POST", "diners/{}/phone_numbers", c -> { s.requireDiner(c.principal, c.g(0)); return s.addPhone(c.principal, c.body); });
        route("PUT", "diners/{}/preferences/{}", c -> { s.requireDiner(c.principal, c.g(0)); return s.setPreference(c.principal, c.g(1), c.body); });
        route("GET", "diners/{}/addresses", c -> { s.requireDiner(c.principal, c.g(0)); return s.addressList(c.principal); });
        route("POST", "diners/{}/addresses", c -> { s.requireDiner(c.principal, c.g(0)); return s.saveAddress(c.principal, null, c.body); });
        route("PUT", "diners/{}/addresses/{}", c -> { s.requireDiner(c.principal, c.g(0)); return s.saveAddress(c.principal, c.g(1), c.body); });
        route("DELETE", "diners/{}/addresses/{}", c -> { s.requireDiner(c.principal, c.g(0)); s.deleteAddress(c.principal, c.g(1)); return s.addressList(c.principal); });
        route("GET", "diners/{}/favorites/restaurants", c -> { s.requireDiner(c.principal, c.g(0)); return s.favorites(c.principal); });
        route("POST", "diners/{}/favorites/restaurants(?:/([^/]+))?", c -> { s.requireDiner(c.principal, c.g(0));
            return s.addFavorite(c.principal, c.g(1) != null ? c.g(1) : StubStore.str(c.body, "restaurant_id")); });
        route("DELETE", "diners/{}/favorites/restaurants/{}", c -> { s.requireDiner(c.principal, c.g(0)); return s.removeFavorite(c.principal, c.g(1)); });
        route("GET", "payments/{}/payments", c -> { s.requireDiner(c.principal, c.g(0)); return s.vaultedPayments(c.principal); });
        route("DELETE", "payments/{}/payments/{}", c -> { s.requireDiner(c.principal, c.g(0)); s.deletePayment(c.principal, c.g(1)); return new JsonObject(); });
        route("GET", "codes/vault/{}/giftcards", c -> { s.requireDiner(c.principal, c.g(0)); return s.giftCards(c.principal); });
        route("POST", "codes/vault/{}/giftcards", c -> { s.requireDiner(c.principal, c.g(0)); return s.addGiftCard(c.principal, c.body); });
        route("GET", "corps/event_instances", c -> { StubStore.requireUser(c.principal); return s.corporateEvents(c.principal); });

        // reviews and addresses
        route("POST", "ratings/orders/state", c -> { StubStore.requireUser(c.principal); return s.reviewStates(c.body, c.principal); });
        route("POST", "ratings/orders/{}/reviews", c -> { StubStore.requireUser(c.principal); return s.review(c.g(0), c.body, c.principal); });
        route("POST", "ratings/orders/{}/reviews/quit", c -> { StubStore.requireUser(c.principal); s.quitReview(c.g(0), c.principal); return NO_CONTENT; });
        route("GET", "geocode", c -> s.geocode(c.principal, StubStore.first(c.query, "address", "")));
        route("GET", "geocode/reverse", c -> s.reverseGeocode(c.principal, StubStore.first(c.query, "latitude", null),
                StubStore.first(c.query, "longitude", null)));
        route("GET", "alerts/{}/active.json", c -> NO_CONTENT); // no active message
        route("GET", "geocode/autocomplete/v2", c -> s.addressSuggestions(c.principal, StubStore.first(c.query, "queryText", "")));
        route("GET", "ratings/search/restaurant/{}", c -> s.restaurantReviews(c.g(0), c.query));
        route("GET", "ratings/orders/{}/surveys/{}/tree", c -> { StubStore.requireUser(c.principal); return s.surveyTree(c.g(0), c.principal); });

        // search helpers, time picker, recommendations, rewards
        route("GET", "autocomplete", c -> s.autocomplete(StubStore.first(c.query, "prefix", ""),
                c.query.getOrDefault("resultTypeList", new ArrayList<>())));
        route("POST", "restaurants/(?:[^/]+/)?timepicker/{}", c -> s.deliveryTimes(c.g(0), StubStore.first(c.query, "orderType", null)));
        route("GET", "recommendations/restaurant", c -> s.restaurantRecommendations(c.query));
        route("GET", "recommendations/menuitem", c -> s.menuItemRecommendations(StubStore.first(c.query, "restaurantId", ""), new ArrayList<>()));
        route("GET", "recommendations/menuitem/crosssell", c -> s.menuItemRecommendations(StubStore.first(c.query, "restaurantId", ""),
                c.query.getOrDefault("menuItemIdsInCart", new ArrayList<>())));
        route("GET", "rewards/router/rewards/{}", c -> s.rewards(c.g(0), c.principal));
        route("GET", "diners/{}/restaurant/{}/previously-ordered", c -> { s.requireDiner(c.principal, c.g(0)); return s.previouslyOrdered(c.principal, c.g(1)); });
        route("POST", "orderstatus/phoneBridge/{}/create", c -> { StubStore.requireUser(c.principal); return s.phoneBridge(c.g(0), c.principal); });

        // corporate, payments' extras, chat, clickstream
        route("POST", "corps/order/suggest_allocations", c -> s.suggestAllocations(c.principal, c.body));
        route("POST", "corps/event_instances/{}/co_occurring", c -> new com.google.gson.JsonArray());
        route("POST", "corps/{}/diners/autocomplete", c -> { StubStore.requireUser(c.principal);
            return s.corporateDiners(c.principal, c.g(0), StubStore.first(c.query, "query", "")); });
        route("GET", "corps/event_instances/{}/as_allocated_diner/{}", c -> { StubStore.requireUser(c.principal); return s.corporateEvents(c.principal); });
        route("GET", "corps/order/validate_expense_code", c -> { StubStore.validateExpenseCode(StubStore.first(c.query, "eventId", null),
                StubStore.first(c.query, "expenseCode", null)); return NO_CONTENT; });
        route("PUT", "corps/order/{}/order_metadata", c -> s.expenseReport(c.g(0), c.body));
        route("POST", "payments/device_data/{}", c -> NO_CONTENT);
        route("POST", "payments/tokenize", c -> s.tokenizeCard(c.principal, c.body));
        route("POST", "payments/resources", c -> s.createPaymentResource(c.principal, c.body));
        route("POST", "payments/client_token", c -> { StubStore.requireUser(c.principal); JsonObject t = new JsonObject();
            t.addProperty("token", java.util.UUID.randomUUID().toString()); t.addProperty("tokenizer", "local");
            t.addProperty("payment_id", StubStore.str(c.body, "payment_type") + "-" + java.util.UUID.randomUUID()); return t; });
        route("GET", "payments/tokenization_key", c -> { JsonObject k = new JsonObject();
            k.addProperty("tokenization_key", "local_tokenization_key"); k.addProperty("profile_id", "local"); return k; });
        route("POST", "payments/amex_pay_with_points/{}", c -> {
            throw new StubStore.ApiException(422, "payment_id", "payment_payment_method_not_available", "Paying with points is not available for this card."); });
        route("POST", "rainbow/routing/chat/diner", c -> StubStore.chatRouting());
        // the bot-defense SDK's collector
        route("POST", "api/v1/collector/mobile", c -> s.collector(c.body));
        // the CMS's delivery API (the Contentful client): locales, content types and entries
        route("GET", "spaces/(?:([^/]+)/)??environments/{}/(locales|content_types|entries)",
                c -> s.cmsArray(c.g(0) == null ? "" : c.g(0), c.g(2), c.query));
        route("POST", "clickstream/events", c -> { c.body.getAsJsonArray("events").forEach(e -> clickstream.add(e.getAsJsonObject())); return NO_CONTENT; });
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/").replaceAll("^/+|/+$", "");
            // A request with a bot-defense token that the collector didn't sign gets the block page.
            String botToken = exchange.getRequestHeaders().getFirst("X-Msdk-Authorization");
            if (botToken != null && !StubStore.botTokenValid(botToken)) {
                throw new Blocked(store.block());
            }
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject body = readBody(exchange.getRequestBody());
            // On spaces/ paths the Authorization header is never checked, so any token or none is
            // answered, unlike Contentful, which answers 401 to a missing or invalid access token.
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // The CMS's paths carry the CMS's own access token, not an API session.
            String principal = path.startsWith("spaces/") ? null : store.principal(auth);
            String token = auth == null ? null : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
            result = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!exchange.getRequestMethod().matches(r.method)) continue;
                Call call = new Call(query, body, principal, token);
                Matcher cart = CART_PATH.matcher(path);
                if (cart.matches() && principal != null && !principal.isEmpty()) {
                    store.claimCart(URLDecoder.decode(cart.group(1), "UTF-8"), principal);
                }
                for (int i = 1; i <= m.groupCount(); i++) {
                    call.groups.add(m.group(i) == null ? null : URLDecoder.decode(m.group(i), "UTF-8"));
                }
                result = r.handler.handle(call);
                break;
            }
            // A path that no route matches gets 404 here, including a Contentful space path
            // without an environments segment, such as spaces/abc/entries, which Contentful itself
            // serves from its master environment.
            if (result == null) {
                throw new StubStore.ApiException(pathKnown ? 405 : 404, null,
                        (pathKnown ? "Method not allowed: " : "Not served here: ") + exchange.getRequestMethod() + " /" + path);
            }
        } catch (Blocked e) {
            status = 403;
            result = e.page;
        } catch (StubStore.ApiException e) {
            status = e.status;
            result = error(e);
        } catch (RuntimeException e) {
            status = 400;
            result = error(new StubStore.ApiException(400, null, "Bad request: " + e.getMessage()));
        }
        byte[] out = result == NO_CONTENT ? new byte[0] : gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(result == NO_CONTENT ? 204 : status, result == NO_CONTENT ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The error body both stacks read: V2ErrorMessageParser's messages[] (field, message) and the
     * Retrofit models' status, message and validation_errors[] (property, message_key). A refusal
     * the app has a code for names it as its message key, and as the message V2ErrorMapper reads.
     */
    private static JsonObject error(StubStore.ApiException e) {
        JsonObject m = new JsonObject();
        m.addProperty("code", String.valueOf(e.status));
        if (e.field != null) m.addProperty("field", e.field);
        String key = e.code != null ? e.code : e.field == null ? "error" : "error." + e.field;
        m.addProperty("message", e.code != null ? e.code : e.getMessage());
        m.addProperty("message_key", key);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(m);
        com.google.gson.JsonArray validation = new com.google.gson.JsonArray();
        if (e.field != null) {
            JsonObject v = new JsonObject();
            v.addProperty("property", e.field);
            v.addProperty("message_key", key);
            validation.add(v);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", String.valueOf(e.status));
        o.addProperty("message", e.getMessage());
        o.add("messages", list);
        o.add("validation_errors", validation);
        return o;
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = new JsonParser().parse(text);
        if (!e.isJsonObject()) {
            JsonObject wrapped = new JsonObject();
            wrapped.add("items", e);
            return wrapped;
        }
        return e.getAsJsonObject();
    }

    private static Map<String, List<String>> parseQuery(String raw) throws IOException {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }
}

/*
 * Keeps restaurants, diner accounts, tokens, carts, placed orders, reviews, card nonces and
 * bot-defense block ids in maps and answers each endpoint with a Gson object built from them. Most
 * entry points are synchronized on the store, so the maps, the diners' nested arrays and the
 * seed's arrays that some calls change (an unredeemed gift card is removed on redemption) are
 * changed by one thread at a time. A cart goes from createCart through putLine, delivery or
 * pickup, payments and tip into checkout, which moves it into orders. render and bill recompute
 * every total from the cart's lines and payments on each call, and an order's state is derived
 * from the time since it started rather than stored. Refusals throw ApiException, which carries an
 * HTTP status, the field at fault and an optional code.
 */
package com.garvotia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend state: restaurants, the diner account, sessions, carts and orders,
 * all in memory and seeded from seed.json. Money is in cents. The JSON written here follows the
 * project's model classes (the V2*DTO field names and the com.garvotia models' serialized names).
 */
final class StubStore {

    /** A request the server can't honour; becomes an error body the app's error parsers read. */
    static final class ApiException extends RuntimeException {
        final int status;
        final String field;
        /** The app's code for this refusal: its ErrorCode's name without ERROR_CODE_, in lower case; or null. */
        final String code;

        ApiException(int status, String field, String message) {
            this(status, field, null, message);
        }

        ApiException(int status, String field, String code, String message) {
            super(message);
            this.status = status;
            this.field = field;
            this.code = code;
        }
    }

    static final long TOKEN_LIFETIME_MS = 60L * 60L * 1000L;

    private final JsonObject seed;
    private final String currency;
    private final Map<String, JsonObject> restaurants = new LinkedHashMap<>();
    private final Map<String, JsonObject> diners = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();   // token -> diner id ("" = anonymous)
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();  // refresh token -> diner id
    private final Map<String, JsonObject> carts = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, Long> placedAt = new HashMap<>();
    private int counter = 1000;

    StubStore(JsonObject seed) {
        this.seed = seed;
        this.currency = seed.get("currency").getAsString();
        for (JsonElement r : seed.getAsJsonArray("restaurants")) {
            restaurants.put(str(r.getAsJsonObject(), "id"), r.getAsJsonObject());
        }
        JsonObject first = seed.getAsJsonObject("diner");
        diners.put(str(first, "id"), first);
    }

    private synchronized String nextId(String prefix) {
        return prefix + "-" + (++counter);
    }

    // ---- sessions ----

    /** POST auth: email + password signs the diner in, refresh_token renews, otherwise an anonymous session. */
    synchronized JsonObject authenticate(JsonObject body) {
        String dinerId;
        if (has(body, "email") || has(body, "password")) {
            JsonObject diner = byEmail(str(body, "email"));
            if (diner == null || !str(diner, "password").equals(str(body, "password"))) {
                throw new ApiException(401, "password", "login_wrong_combo", "The email or password is incorrect.");
            }
            dinerId = str(diner, "id");
        } else if (has(body, "refresh_token")) {
            dinerId = refreshTokens.get(str(body, "refresh_token"));
            if (dinerId == null) {
                throw new ApiException(401, "refresh_token", "The refresh token is not valid.");
            }
        } else if (has(body, "client_id") || "anonymous".equals(str(body, "scope"))) {
            dinerId = "";
        } else {
            throw new ApiException(400, "client_id", "generic_missing_required_input", "A client id is required.");
        }
        JsonObject out = session(dinerId, str(body, "brand"));
        if (has(body, "grant_type")) {
            // OAuth2AuthResponseModel reads the token at the top level.
            out.add("access_token", out.getAsJsonObject("session_handle").get("access_token"));
        }
        return out;
    }

    private JsonObject session(String dinerId, String brand) {
        long now = System.currentTimeMillis();
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, dinerId);
        tokenExpiry.put(access, now + TOKEN_LIFETIME_MS);
        refreshTokens.put(refresh, dinerId);

        JsonObject handle = new JsonObject();
        handle.addProperty("access_token", access);
        handle.addProperty("token_type", "Bearer");
        handle.addProperty("expire_in", TOKEN_LIFETIME_MS / 1000);
        handle.addProperty("refresh_token", refresh);
        handle.addProperty("refresh_expire_in", 30L * 24 * 3600);
        handle.addProperty("token_created_time", now);
        handle.addProperty("refresh_token_created_time", now);
        handle.addProperty("token_expire_time", now + TOKEN_LIFETIME_MS);
        handle.addProperty("refresh_token_expire_time", now + 30L * 24 * 3600 * 1000);
        handle.addProperty("token_created", iso(now));
        handle.addProperty("refresh_token_created", iso(now));
        JsonObject out = new JsonObject();
        if (!dinerId.isEmpty()) {
            JsonObject diner = diners.get(dinerId);
            JsonObject credential = new JsonObject();
            credential.addProperty("email", str(diner, "email"));
            credential.addProperty("gh_login_id", dinerId);
            credential.addProperty("ud_id", dinerId);
            credential.addProperty("first_name", str(diner, "first_name"));
            credential.addProperty("last_name", str(diner, "last_name"));
            credential.addProperty("brand", brand);
            out.add("credential", credential);
        }
        out.add("session_handle", handle);
        out.add("claims", new JsonArray());
        return out;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject d : diners.values()) {
            if (str(d, "email").equalsIgnoreCase(email)) return d;
        }
        return null;
    }

    private JsonObject dinerOf(String principal) {
        requireUser(principal);
        return diners.get(principal);
    }

    /** POST credentials: a new diner account, signed in at once. */
    synchronized JsonObject createAccount(JsonObject body) {
        String email = str(body, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiException(400, "email", "create_account_username", "The email address is not valid.");
        if (str(body, "password").length() < 8) throw new ApiException(400, "password", "create_account_password", "The password must have at least 8 characters.");
        if (byEmail(email) != null) throw new ApiException(409, "email", "create_account_username_exists", "An account with this email already exists.");
        JsonObject d = new JsonObject();
        String id = nextId("d");
        d.addProperty("id", id);
        d.addProperty("email", email);
        d.addProperty("password", str(body, "password"));
        d.addProperty("first_name", str(body, "first_name"));
        d.addProperty("last_name", str(body, "last_name"));
        d.addProperty("phone", "");
        for (String k : new String[]{"addresses", "credit_cards", "gift_cards", "favorites"}) d.add(k, new JsonArray());
        diners.put(id, d);
        return session(id, str(body, "brand"));
    }

    synchronized void logout(String token) {
        accessTokens.remove(token);
    }

    /** The diner id behind a bearer token, "" for an anonymous one, null when absent; bad tokens throw 401. */
    synchronized String principal(String authorization) {
        if (authorization == null || authorization.trim().isEmpty()) {
            return null;
        }
        String token = authorization.replaceFirst("(?i)^Bearer\\s+", "").trim();
        String id = accessTokens.get(token);
        Long expiry = tokenExpiry.get(token);
        if (id == null || expiry == null || expiry < System.currentTimeMillis()) {
            throw new ApiException(401, null, "The access token is not valid.");
        }
        return id;
    }

    static void requireUser(String principal) {
        if (principal == null || principal.isEmpty()) {
            throw new ApiException(401, null, "Sign in is required.");
        }
    }

    void requireDiner(String principal, String dinerId) {
        requireUser(principal);
        if (!principal.equals(dinerId)) {
            throw new ApiException(403, null, "This account can't be read with this session.");
        }
    }

    // ---- restaurants and search ----

    private JsonObject restaurant(String id) {
        JsonObject r = restaurants.get(id);
        if (r == null) {
            throw new ApiException(404, "restaurant_id", "No restaurant with id " + id);
        }
        return r;
    }

    static double[] parsePoint(String location) {
        if (location == null) {
            return null;
        }
        String[] parts = location.replaceAll("(?i)POINT\\(|\\)", " ").trim().split("[\\s,]+");
        if (parts.length < 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[1]), Double.parseDouble(parts[0])}; // lat, lng
        } catch (NumberFormatException e) {
            throw new ApiException(400, "location", "The location can't be read.");
        }
    }

    /** Distance in miles (haversine). */
    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private double distance(JsonObject r, double[] point) {
        if (point == null) {
            return 0;
        }
        JsonObject a = r.getAsJsonObject("address");
        return miles(point[0], point[1], Double.parseDouble(str(a, "latitude")), Double.parseDouble(str(a, "longitude")));
    }

    private static final java.time.format.DateTimeFormatter ISO =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    /** A time as the app's models parse it (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', UTC). */
    static String iso(long millis) {
        return ISO.format(java.time.Instant.ofEpochMilli(millis));
    }

    /** The first opening (or closing) of the restaurant at or after the time. */
    private long nextChange(JsonObject r, long from, boolean opening) {
        ZoneId zone = ZoneId.of(str(r, "time_zone"));
        LocalTime at = LocalTime.parse(str(r.getAsJsonObject("hours"), opening ? "open" : "close"));
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(from).atZone(zone).toLocalDate();
        long t = ZonedDateTime.of(day, at, zone).toInstant().toEpochMilli();
        return t >= from ? t : ZonedDateTime.of(day.plusDays(1), at, zone).toInstant().toEpochMilli();
    }

    /** Opening hours as V2DateTime lists them: each day (1 = Monday .. 7 = Sunday, but the hours' closed_days) with "HH:mm-HH:mm"; none when the service isn't offered. */
    private static JsonArray weekHours(JsonObject r, boolean offered) {
        JsonArray days = new JsonArray();
        JsonObject hours = r.getAsJsonObject("hours");
        for (int d = 1; d <= 7 && offered; d++) {
            if (hours.has("closed_days") && hours.getAsJsonArray("closed_days").contains(new com.google.gson.JsonPrimitive(d))) continue;
            JsonObject day = new JsonObject();
            day.addProperty("day_of_week", d);
            JsonArray ranges = new JsonArray();
            ranges.add(str(hours, "open") + "-" + str(hours, "close"));
            day.add("time_ranges", ranges);
            days.add(day);
        }
        return days;
    }

    /** Whether the restaurant is open, when it next opens and closes, and the first delivery and pickup times from then. */
    private void addAvailability(JsonObject o, JsonObject r, double[] point, long when, boolean withHours) {
        boolean open = isOpen(r, when);
        boolean pickup = r.get("pickup").getAsBoolean();
        long start = open ? when : nextChange(r, when, true);
        o.addProperty("open", open);
        o.addProperty("delivery_offered_to_diner_location", delivers(r, point));
        o.addProperty("next_open_at", iso(start));
        o.addProperty("next_closed_at", iso(nextChange(r, when, false)));
        JsonObject next = new JsonObject();
        if (delivers(r, point)) next.addProperty("next_delivery_time", iso(start + r.get("delivery_time_estimate").getAsInt() * 60_000L));
        if (pickup) next.addProperty("next_pickup_time", iso(start + r.get("pickup_time_estimate").getAsInt() * 60_000L));
        next.add("order_tiers", new JsonArray());
        o.add("next_open_closed_info", next);
        if (withHours) {
            o.add("available_hours", weekHours(r, r.get("delivery").getAsBoolean()));
            o.add("available_hours_pickup", weekHours(r, pickup));
            o.add("future_order_available_hours_delivery", weekHours(r, r.get("delivery").getAsBoolean()));
            o.add("future_order_available_hours_pickup", weekHours(r, pickup));
        }
    }

    boolean isOpen(JsonObject r, long atMillis) {
        JsonObject hours = r.getAsJsonObject("hours");
        LocalTime t = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(atMillis), ZoneId.of(str(r, "time_zone"))).toLocalTime();
        return !t.isBefore(LocalTime.parse(str(hours, "open"))) && !t.isAfter(LocalTime.parse(str(hours, "close")));
    }

    private boolean delivers(JsonObject r, double[] point) {
        return r.get("delivery").getAsBoolean()
                && (point == null || distance(r, point) <= r.get("delivery_radius_miles").getAsDouble());
    }

    /**
     * restaurants/search: keeps restaurants matching the query (name, cuisine or a menu item), the
     * cuisine/price/rating/open/order-type facets, and the delivery area of the location (or, with
     * locationMode PICKUP, pickup within 10 miles); open times are taken at whenFor (epoch millis or
     * ISO) when given; sorts by the sorts value; pages with pageNum (from 1) and pageSize.
     */
    synchronized JsonObject search(Map<String, List<String>> q) {
        String text = first(q, "queryText", first(q, "searchTerm", "")).trim().toLowerCase(Locale.US);
        double[] point = parsePoint(first(q, "location", null));
        String whenFor = first(q, "whenFor", "");
        long when = whenFor.isEmpty() ? System.currentTimeMillis()
                : whenFor.matches("\\d+") ? Long.parseLong(whenFor) : java.time.Instant.parse(whenFor).toEpochMilli();
        String mode = first(q, "locationMode", "").toUpperCase(Locale.US);
        boolean openOnly = Boolean.parseBoolean(first(q, "openOnly", "false"));
        boolean deliveryOnly = Boolean.parseBoolean(first(q, "deliveryOnly", "false"));
        List<String> cuisines = new ArrayList<>();
        Integer maxPrice = null;
        Double minRating = null;
        for (String f : q.getOrDefault("facet", new ArrayList<>())) {
            String[] kv = f.split(":", 2);
            String v = kv.length > 1 ? kv[1] : "";
            switch (kv[0].toLowerCase(Locale.US)) {
                case "cuisine": cuisines.add(v.toLowerCase(Locale.US)); break;
                case "price": case "price_rating": maxPrice = Integer.valueOf(v); break;
                case "rating": minRating = Double.valueOf(v); break;
                case "open": case "open_now": openOnly = Boolean.parseBoolean(v); break;
                case "delivery": deliveryOnly = Boolean.parseBoolean(v); break;
                default: break;
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : restaurants.values()) {
            boolean pickupNear = r.get("pickup").getAsBoolean() && (point == null || distance(r, point) <= 10.0);
            boolean inArea = mode.equals("PICKUP") ? pickupNear
                    : mode.equals("DELIVERY") ? delivers(r, point)
                    : delivers(r, point) || (!deliveryOnly && pickupNear);
            if (!inArea || (openOnly && !isOpen(r, when))) continue;
            if (!cuisines.isEmpty() && !containsAny(r.getAsJsonArray("cuisines"), cuisines)) continue;
            if (maxPrice != null && r.get("price_rating").getAsInt() > maxPrice) continue;
            if (minRating != null && r.get("rating").getAsDouble() < minRating) continue;
            if (!text.isEmpty() && !matches(r, text)) continue;
            hits.add(r);
        }
        String sort = first(q, "sorts", "default").toLowerCase(Locale.US);
        Comparator<JsonObject> order;
        if (sort.contains("distance")) {
            order = Comparator.comparingDouble(r -> distance(r, point));
        } else if (sort.contains("rating")) {
            order = Comparator.comparingDouble((JsonObject r) -> r.get("rating").getAsDouble()).reversed();
        } else if (sort.contains("price")) {
            order = Comparator.comparingInt(r -> r.get("price_rating").getAsInt());
        } else if (sort.contains("delivery_estimate") || sort.contains("time")) {
            order = Comparator.comparingInt(r -> r.get("delivery_time_estimate").getAsInt());
        } else {
            order = Comparator.comparing((JsonObject r) -> !isOpen(r, when)).thenComparingDouble(r -> distance(r, point));
        }
        hits.sort(order);

        int pageSize = Math.max(1, Integer.parseInt(first(q, "pageSize", "20")));
        int pageNum = Math.max(1, Integer.parseInt(first(q, "pageNum", "1")));
        int totalPages = Math.max(1, (hits.size() + pageSize - 1) / pageSize);
        JsonArray results = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(hits.size(), pageNum * pageSize); i++) {
            results.add(listing(hits.get(i), point, text, when));
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("total_pages", totalPages);
        pager.addProperty("current_page", pageNum);
        JsonObject stats = new JsonObject();
        stats.addProperty("total_results", hits.size());
        JsonObject searchResult = new JsonObject();
        searchResult.add("results", results);
        searchResult.add("pager", pager);
        searchResult.add("stats", stats);
        JsonArray facets = cuisineFacet(cuisines);
        facets.add(rangeFacet("price_rating", "Price", maxPrice == null ? 0 : maxPrice));
        facets.add(rangeFacet("rating", "Rating", minRating == null ? 0 : minRating.intValue()));
        searchResult.add("facet_list", facets);
        JsonArray sorts = new JsonArray();
        for (String name : new String[]{"default", "distance", "rating", "price", "delivery_estimate"}) {
            JsonObject so = new JsonObject();
            so.addProperty("sort_id", name);
            so.addProperty("field", name);
            so.addProperty("fragment", "sorts=" + name);
            so.addProperty("pretty_name", name.replace('_', ' '));
            sorts.add(so);
        }
        searchResult.add("sorts", sorts);
        JsonObject market = new JsonObject();
        market.addProperty("market_size", "SMALL");
        market.addProperty("geohash", point == null ? "" : String.format(Locale.US, "%.2f,%.2f", point[0], point[1]));
        market.add("adjusted_reasons", new JsonArray());
        searchResult.add("market_context", market);
        JsonObject out = new JsonObject();
        out.addProperty("search_id", nextId("search"));
        out.add("results", results);
        out.add("pager", pager);
        out.add("search_result", searchResult);
        return out;
    }

    private JsonArray cuisineFacet(List<String> selected) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject r : restaurants.values()) {
            for (JsonElement c : r.getAsJsonArray("cuisines")) {
                counts.merge(c.getAsString(), 1, Integer::sum);
            }
        }
        JsonArray values = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject v = new JsonObject();
            v.addProperty("value", e.getKey());
            v.addProperty("count", e.getValue());
            v.addProperty("selected", selected.contains(e.getKey().toLowerCase(Locale.US)));
            values.add(v);
        }
        JsonObject facet = new JsonObject();
        facet.addProperty("id", "cuisine");
        facet.addProperty("name", "Cuisine");
        facet.addProperty("multi", true);
        facet.add("values", values);
        JsonArray list = new JsonArray();
        list.add(facet);
        return list;
    }

    /** A price or rating facet: the values 1 to 5, each with the facet it asks for (price up to, rating from). */
    private static JsonObject rangeFacet(String id, String name, int selected) {
        JsonArray values = new JsonArray();
        for (int i = 1; i <= 5; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("value", String.valueOf(i));
            v.addProperty("link_fragment", id + ":" + i);
            v.addProperty("selected", i == selected);
            values.add(v);
        }
        JsonObject facet = new JsonObject();
        facet.addProperty("id", id);
        facet.addProperty("name", name);
        facet.add("values", values);
        return facet;
    }

    private static boolean containsAny(JsonArray values, List<String> wanted) {
        for (JsonElement v : values) {
            if (wanted.contains(v.getAsString().toLowerCase(Locale.US))) return true;
        }
        return false;
    }

    private boolean matches(JsonObject r, String text) {
        if (str(r, "name").toLowerCase(Locale.US).contains(text)) return true;
        for (JsonElement c : r.getAsJsonArray("cuisines")) {
            if (c.getAsString().toLowerCase(Locale.US).contains(text)) return true;
        }
        return !matchingItems(r, text).isEmpty();
    }

    private List<JsonObject> matchingItems(JsonObject r, String text) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement c : r.getAsJsonArray("menu")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                if (!text.isEmpty() && str(i.getAsJsonObject(), "name").toLowerCase(Locale.US).contains(text)) {
                    items.add(i.getAsJsonObject());
                }
            }
        }
        return items;
    }

    private JsonObject price(int cents) {
        JsonObject p = new JsonObject();
        p.addProperty("price", cents);
        p.addProperty("currency", currency);
        return p;
    }

    private JsonObject money(int cents) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", cents);
        p.addProperty("currency", currency);
        return p;
    }

    /** A search result (V2RestaurantListDTO.V2Restaurant fields, plus the id the Restaurant model reads). */
    private JsonObject listing(JsonObject r, double[] point, String text, long when) {
        JsonObject o = new JsonObject();
        o.addProperty("restaurant_id", str(r, "id"));
        o.addProperty("name", str(r, "name"));
        o.add("cuisines", r.get("cuisines"));
        o.addProperty("description", str(r, "description"));
        o.addProperty("pickup", r.get("pickup").getAsBoolean());
        o.addProperty("delivery", r.get("delivery").getAsBoolean());
        o.add("delivery_fee", price(r.get("delivery_fee").getAsInt()));
        o.add("delivery_fee_without_discounts", price(r.get("delivery_fee").getAsInt()));
        o.add("delivery_minimum", price(r.get("delivery_minimum").getAsInt()));
        o.addProperty("accepts_credit", true);
        o.addProperty("accepts_cash", true);
        o.add("address", r.getAsJsonObject("address").deepCopy());
        JsonObject phone = new JsonObject();
        phone.addProperty("phone_number", str(r, "phone"));
        phone.addProperty("country_code", "1");
        o.add("phone_number", phone);
        o.addProperty("price_rating", r.get("price_rating").getAsInt());
        o.addProperty("distance_from_location", String.format(Locale.US, "%.2f", distance(r, point)));
        o.addProperty("delivery_time_estimate", r.get("delivery_time_estimate").getAsInt());
        o.addProperty("pickup_time_estimate", r.get("pickup_time_estimate").getAsInt());
        o.addProperty("time_zone", str(r, "time_zone"));
        addAvailability(o, r, point, when, false);
        o.remove("delivery_offered_to_diner_location");
        for (Map.Entry<String, JsonElement> e : o.remove("next_open_closed_info").getAsJsonObject().entrySet()) {
            if (!"order_tiers".equals(e.getKey())) o.add(e.getKey(), e.getValue());
        }
        o.addProperty("online_ordering_available", true);
        o.addProperty("package_state_type_id", 1); // takes online orders (0, 7, 8 and 15-20 take none, 3 takes phone orders only)
        JsonObject ratings = new JsonObject();
        ratings.addProperty("rating_value", r.get("rating").getAsDouble());
        ratings.addProperty("rating_count", r.get("rating_count").getAsInt());
        o.add("ratings", ratings);
        o.add("badge_list", new JsonArray());
        o.add("additional_media_images", new JsonObject());
        JsonArray items = new JsonArray();
        for (JsonObject i : matchingItems(r, text)) {
            JsonObject m = new JsonObject();
            m.addProperty("id", str(i, "id"));
            m.addProperty("name", str(i, "name"));
            m.addProperty("description", str(i, "description"));
            m.addProperty("price", i.get("price").getAsInt());
            m.addProperty("category_name", categoryOf(r, str(i, "id")));
            m.add("highlighting_info", new JsonArray());
            m.add("dishes", new JsonArray());
            m.add("badge_list", new JsonArray());
            m.add("tag_list", new JsonArray());
            items.add(m);
        }
        o.add("menu_items", items);
        return o;
    }

    private static String categoryOf(JsonObject r, String itemId) {
        for (JsonElement c : r.getAsJsonArray("menu")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                if (str(i.getAsJsonObject(), "id").equals(itemId)) return str(c.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /**
     * The promo codes a restaurant offers as its coupons: the fields of both clients' models (the
     * Restaurant model's amount or percent and minimum_cart_total, V2's type, the minimum in dollars).
     */
    private JsonArray coupons(JsonObject r) {
        JsonArray out = new JsonArray();
        if (!r.has("promo_codes")) return out;
        for (JsonElement code : r.getAsJsonArray("promo_codes")) {
            JsonObject promo = find(seed.getAsJsonArray("promo_codes"), "code", code.getAsString());
            JsonObject c = new JsonObject();
            int value = promo.get("value").getAsInt();
            int minimum = promo.get("minimum").getAsInt();
            c.addProperty("id", str(promo, "code"));
            c.addProperty("type", str(promo, "type"));
            c.addProperty("description", str(promo, "description"));
            if ("PERCENT".equals(str(promo, "type"))) c.addProperty("percent", value);
            else c.add("amount", money(value));
            c.add("minimum_cart_total", money(minimum));
            c.addProperty("minimum", String.format(Locale.US, "%.2f", minimum / 100.0));
            c.addProperty("available", true);
            c.addProperty("combinable", false);
            out.add(c);
        }
        return out;
    }

    /** restaurants/{id}: the listing fields plus the menu (Restaurant model's menu_category_list). */
    synchronized JsonObject restaurantDetail(String id, Map<String, List<String>> q) {
        JsonObject r = restaurant(id);
        long when = timeOf(q);
        JsonObject o = listing(r, parsePoint(first(q, "location", null)), "", when);
        o.addProperty("id", str(r, "id"));
        o.addProperty("pickup_offered", r.get("pickup").getAsBoolean());
        o.addProperty("cuisine", r.getAsJsonArray("cuisines").get(0).getAsString());
        o.addProperty("sales_tax", r.get("tax_percent").getAsDouble());
        addAvailability(o, r, parsePoint(first(q, "location", null)), when,
                Boolean.parseBoolean(first(q, "includeAvailableHours", "true")));
        o.addProperty("open_delivery", isOpen(r, when) && delivers(r, parsePoint(first(q, "location", null))));
        o.addProperty("open_pickup", isOpen(r, when) && r.get("pickup").getAsBoolean());
        o.addProperty("phone_number_for_delivery", str(r, "phone"));
        o.add("latitude", r.getAsJsonObject("address").get("latitude"));
        o.add("longitude", r.getAsJsonObject("address").get("longitude"));
        o.add("restaurant_coupons", coupons(r));
        o.add("available_promo_codes", new JsonArray());
        o.addProperty("cash_tip_allowed", true);
        o.addProperty("pickup_tips_disabled", false);
        o.addProperty("special_instructions_disabled", false);
        // The seed's restaurants ask for no cross street; the app's model takes a missing value as required.
        o.addProperty("cross_street_required", r.has("cross_street_required") && r.get("cross_street_required").getAsBoolean());
        boolean hideChoices = Boolean.parseBoolean(first(q, "hideChoiceCategories", "false"));
        JsonArray categories = new JsonArray();
        if (!Boolean.parseBoolean(first(q, "hideMenuItems", "false"))) {
            for (JsonElement c : r.getAsJsonArray("menu")) {
                JsonObject cat = new JsonObject();
                cat.addProperty("id", str(c.getAsJsonObject(), "id"));
                cat.addProperty("name", str(c.getAsJsonObject(), "name"));
                JsonArray list = new JsonArray();
                for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                    list.add(menuItem(i.getAsJsonObject(), hideChoices));
                }
                cat.add("menu_item_list", list);
                categories.add(cat);
            }
        }
        o.add("menu_category_list", categories);
        return o;
    }

    /** A menu item in the MenuItem model's shape (Money prices, choice_category_list). */
    private JsonObject menuItem(JsonObject i, boolean hideChoices) {
        JsonObject m = new JsonObject();
        m.addProperty("id", str(i, "id"));
        m.addProperty("name", str(i, "name"));
        m.addProperty("description", str(i, "description"));
        m.add("price", money(i.get("price").getAsInt()));
        m.add("delivery_price", money(i.get("price").getAsInt()));
        m.add("pickup_price", money(i.get("price").getAsInt()));
        m.addProperty("available", true);
        boolean required = false;
        JsonArray cats = new JsonArray();
        for (JsonElement cc : i.getAsJsonArray("choices")) {
            JsonObject c = cc.getAsJsonObject();
            required |= c.get("min").getAsInt() > 0;
            JsonObject cat = new JsonObject();
            cat.addProperty("id", str(c, "id"));
            cat.addProperty("name", str(c, "name"));
            cat.addProperty("min_choice_options", c.get("min").getAsInt());
            cat.addProperty("max_choice_options", c.get("max").getAsInt());
            JsonArray opts = new JsonArray();
            for (JsonElement oe : c.getAsJsonArray("options")) {
                JsonObject op = new JsonObject();
                op.addProperty("id", str(oe.getAsJsonObject(), "id"));
                op.addProperty("description", str(oe.getAsJsonObject(), "name"));
                op.add("price", money(oe.getAsJsonObject().get("price").getAsInt()));
                op.add("choice_category_list", new JsonArray());
                opts.add(op);
            }
            cat.add("choice_option_list", opts);
            cats.add(cat);
        }
        m.addProperty("has_required_choices", required);
        m.add("choice_category_list", hideChoices ? new JsonArray() : cats);
        m.add("menu_item_features", new JsonArray());
        return m;
    }

    synchronized JsonObject menuItemDetail(String restaurantId, String itemId) {
        return menuItem(findItem(restaurant(restaurantId), itemId), false);
    }

    private JsonObject findItem(JsonObject r, String itemId) {
        for (JsonElement c : r.getAsJsonArray("menu")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                if (str(i.getAsJsonObject(), "id").equals(itemId)) return i.getAsJsonObject();
            }
        }
        throw new ApiException(400, "menu_item_id", "missing_menu_item", "No menu item " + itemId + " at this restaurant.");
    }

    synchronized JsonObject availability(List<String> ids, Map<String, List<String>> q) {
        double[] point = parsePoint(first(q, "location", null));
        JsonArray list = new JsonArray();
        long now = timeOf(q);
        for (String id : ids) {
            JsonObject r = restaurants.get(id);
            if (r == null || ("false".equals(first(q, "includeClosed", "true")) && !isOpen(r, now))) continue;
            JsonObject a = new JsonObject();
            a.addProperty("restaurant_id", id);
            a.addProperty("premium", true); // every restaurant here takes its orders through the app
            a.addProperty("open", isOpen(r, now));
            a.addProperty("open_delivery", isOpen(r, now) && delivers(r, point));
            a.addProperty("open_pickup", isOpen(r, now) && r.get("pickup").getAsBoolean());
            a.addProperty("delivery_offered_to_diner_location", delivers(r, point));
            a.addProperty("delivery_estimate", r.get("delivery_time_estimate").getAsInt());
            a.addProperty("pickup_estimate", r.get("pickup_time_estimate").getAsInt());
            a.addProperty("restaurant_name", str(r, "name"));
            a.add("cuisines", r.get("cuisines"));
            a.addProperty("available_for_delivery", delivers(r, point));
            a.addProperty("available_for_pickup", r.get("pickup").getAsBoolean());
            a.addProperty("decimal_distance_in_miles", (float) distance(r, point));
            JsonObject ra = r.getAsJsonObject("address");
            JsonObject address = new JsonObject();
            address.add("street_address", ra.get("street_address"));
            address.add("locality", ra.get("address_locality"));
            address.add("region", ra.get("address_region"));
            address.add("postal_code", ra.get("postal_code"));
            address.add("country", ra.get("address_country"));
            a.add("address", address);
            a.add("additional_media_images", new JsonObject());
            addAvailability(a, r, point, now, true);
            a.remove("next_open_at");
            a.remove("next_closed_at");
            list.add(a);
        }
        JsonObject out = new JsonObject();
        out.add("availability_summaries", list);
        return out;
    }

    // ---- carts ----

    private JsonObject cart(String id) {
        JsonObject c = carts.get(id);
        if (c == null) {
            throw new ApiException(404, "cart_id", "No cart with id " + id);
        }
        return c;
    }

    synchronized JsonObject createCart(JsonObject body, String principal) {
        JsonObject c = new JsonObject();
        String id = nextId("cart");
        c.addProperty("id", id);
        c.addProperty("cart_state", "ACTIVE");
        c.addProperty("brand", str(body, "brand"));
        c.addProperty("currency", currency);
        c.addProperty("asap", !has(body, "when_for"));
        if (has(body, "when_for")) c.addProperty("when_for", iso(millis(body.get("when_for"))));
        c.addProperty("diner_id", principal == null ? "" : principal);
        c.add("lines", new JsonArray());
        c.add("payments", new JsonArray());
        c.addProperty("tip", 0);
        c.addProperty("fulfillment_type", "DELIVERY");
        carts.put(id, c);
        return render(c);
    }

    synchronized JsonObject getCart(String id) {
        return render(cart(id));
    }

    synchronized JsonObject userCarts(String principal) {
        JsonObject map = new JsonObject();
        for (JsonObject c : carts.values()) {
            if (principal.equals(str(c, "diner_id")) && "ACTIVE".equals(str(c, "cart_state"))) {
                map.add(str(c, "id"), render(c));
            }
        }
        JsonObject out = new JsonObject();
        out.add("carts", map);
        return out;
    }

    /** The caller's newest active cart, for the checkout call that names no cart. */
    synchronized String activeCartOf(String principal) {
        requireUser(principal);
        String id = null;
        for (JsonObject c : carts.values()) {
            if (principal.equals(str(c, "diner_id")) && "ACTIVE".equals(str(c, "cart_state"))) id = str(c, "id");
        }
        if (id == null) throw new ApiException(404, "cart_id", "There is no active cart.");
        return id;
    }

    /** A cart made without a diner (carts are created anonymously) becomes the diner's once the diner works on it. */
    synchronized void claimCart(String id, String principal) {
        JsonObject c = carts.get(id);
        if (c != null && "ACTIVE".equals(str(c, "cart_state")) && str(c, "diner_id").isEmpty()) {
            c.addProperty("diner_id", principal);
        }
    }

    synchronized void deleteCart(String id) {
        cart(id);
        carts.remove(id);
    }

    private JsonObject activeCart(String id) {
        JsonObject c = cart(id);
        if (!"ACTIVE".equals(str(c, "cart_state"))) {
            throw new ApiException(409, "cart_id", "checkout_order_already_completed", "This cart has been checked out.");
        }
        return c;
    }

    /** POST lines (and PUT lines/{lineId}): prices the item with its chosen options. */
    synchronized JsonObject putLine(String cartId, String lineId, JsonObject body, String principal) {
        JsonObject c = activeCart(cartId);
        // The Retrofit AddMenuItemRequest sends snake_case names, the Volley GHSMenuItemUpdateModel its field names.
        String itemId = str(body, "menu_item_id", "menuItemId");
        String restaurantId = has(body, "restaurant_id") || has(body, "restaurantId") ? str(body, "restaurant_id", "restaurantId") : str(c, "restaurant_id");
        if (restaurantId.isEmpty()) {
            restaurantId = restaurantOfItem(itemId);
        }
        if (has(c, "restaurant_id") && !str(c, "restaurant_id").equals(restaurantId) && c.getAsJsonArray("lines").size() > 0) {
            throw new ApiException(400, "restaurant_id", "cart_order_from_multiple_restaurants", "A cart holds items of one restaurant only.");
        }
        JsonObject r = restaurant(restaurantId);
        JsonObject item = findItem(r, itemId);
        int quantity = has(body, "quantity") ? body.get("quantity").getAsInt() : 1;
        if (quantity < 1) {
            throw new ApiException(400, "quantity", "menu_quantity_invalid", "The quantity must be at least 1.");
        }
        int unit = item.get("price").getAsInt();
        JsonArray chosen = new JsonArray();
        Map<String, Integer> perCategory = new HashMap<>();
        JsonArray opts = body.has("options") && body.get("options").isJsonArray() ? body.getAsJsonArray("options") : new JsonArray();
        for (JsonElement oe : opts) {
            String optionId = str(oe.getAsJsonObject(), "id");
            JsonObject[] found = findOption(item, optionId);
            unit += found[1].get("price").getAsInt();
            perCategory.merge(str(found[0], "id"), 1, Integer::sum);
            JsonObject o = new JsonObject();
            o.addProperty("id", optionId);
            o.addProperty("name", str(found[1], "name"));
            o.add("price", found[1].get("price"));
            o.add("sub_options", new JsonArray());
            o.add("child_options", new JsonArray());
            chosen.add(o);
        }
        for (JsonElement cc : item.getAsJsonArray("choices")) {
            JsonObject cat = cc.getAsJsonObject();
            int n = perCategory.getOrDefault(str(cat, "id"), 0);
            if (n < cat.get("min").getAsInt() || n > cat.get("max").getAsInt()) {
                throw new ApiException(400, "options", n < cat.get("min").getAsInt() ? "menu_item_choices_too_few" : "menu_item_choices_too_many",
                        "Choose between " + cat.get("min").getAsInt() + " and "
                        + cat.get("max").getAsInt() + " of " + str(cat, "name") + ".");
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("id", lineId == null ? nextId("line") : lineId);
        line.addProperty("menu_item_id", str(item, "id"));
        line.addProperty("name", str(item, "name"));
        line.addProperty("restaurant_name", str(r, "name"));
        line.addProperty("quantity", quantity);
        line.addProperty("price", unit);
        line.addProperty("diner_total", unit * quantity);
        line.addProperty("special_instructions", str(body, "special_instructions", "specialInstructions"));
        line.add("options", chosen);
        JsonArray lines = c.getAsJsonArray("lines");
        if (lineId != null) {
            int at = indexOf(lines, lineId);
            if (at < 0) throw new ApiException(404, "line_id", "No cart line " + lineId);
            lines.set(at, line);
        } else {
            lines.add(line);
        }
        c.addProperty("restaurant_id", restaurantId);
        if (principal != null && !principal.isEmpty()) c.addProperty("diner_id", principal);
        return render(c);
    }

    synchronized JsonObject removeLine(String cartId, String lineId) {
        JsonObject c = activeCart(cartId);
        int at = indexOf(c.getAsJsonArray("lines"), lineId);
        if (at < 0) throw new ApiException(404, "line_id", "No cart line " + lineId);
        c.getAsJsonArray("lines").remove(at);
        return render(c);
    }

    private String restaurantOfItem(String itemId) {
        for (JsonObject r : restaurants.values()) {
            try {
                findItem(r, itemId);
                return str(r, "id");
            } catch (ApiException ignored) {
                // not this restaurant
            }
        }
        throw new ApiException(400, "menu_item_id", "missing_menu_item", "No menu item " + itemId);
    }

    private static JsonObject[] findOption(JsonObject item, String optionId) {
        for (JsonElement cc : item.getAsJsonArray("choices")) {
            for (JsonElement oe : cc.getAsJsonObject().getAsJsonArray("options")) {
                if (str(oe.getAsJsonObject(), "id").equals(optionId)) {
                    return new JsonObject[]{cc.getAsJsonObject(), oe.getAsJsonObject()};
                }
            }
        }
        throw new ApiException(400, "options", "menu_item_choice_options", "No option " + optionId + " for this item.");
    }

    private static int indexOf(JsonArray array, String id) {
        for (int i = 0; i < array.size(); i++) {
            if (str(array.get(i).getAsJsonObject(), "id").equals(id)) return i;
        }
        return -1;
    }

    /** delivery_info / incomplete_delivery: the address must lie in the restaurant's delivery area. */
    synchronized JsonObject setDelivery(String cartId, JsonObject body, boolean complete) {
        JsonObject c = activeCart(cartId);
        JsonObject info = deliveryInfo(body.has("delivery_info") ? body.getAsJsonObject("delivery_info") : body);
        if (complete && !has(info, "street_address1") && !has(info, "address_id")) {
            throw new ApiException(400, "street_address1", "address_missing", "A delivery address is required.");
        }
        if (has(c, "restaurant_id") && has(info, "latitude") && has(info, "longitude")) {
            JsonObject r = restaurant(str(c, "restaurant_id"));
            if (!delivers(r, new double[]{Double.parseDouble(str(info, "latitude")), Double.parseDouble(str(info, "longitude"))})) {
                throw new ApiException(422, "address", "address_out_of_delivery_area", "This address is outside the restaurant's delivery area.");
            }
        }
        c.addProperty("fulfillment_type", "DELIVERY");
        c.add(complete ? "delivery_info" : "incomplete_delivery", info.deepCopy());
        return render(c);
    }

    /** A delivery body (flat, or GHSDeliveryInfoDataModel's contact plus address) in the cart's delivery_info names. */
    private static JsonObject deliveryInfo(JsonObject body) {
        JsonObject a = storedAddress(body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : body);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"street_address1", "street_address2", "address_locality", "address_region", "postal_code",
                "address_country", "latitude", "longitude", "phone"}) {
            if (has(a, k)) info.add(k, a.get(k));
        }
        if (has(a, "cross_street")) info.add("cross_streets", a.get("cross_street"));
        if (has(a, "special_instructions")) info.add("delivery_instructions", a.get("special_instructions"));
        for (String k : new String[]{"email", "phone", "delivery_instructions"}) {
            if (has(body, k)) info.add(k, body.get(k));
        }
        return info;
    }

    synchronized JsonObject setPickup(String cartId, JsonObject body) {
        JsonObject c = activeCart(cartId);
        if (has(c, "restaurant_id") && !restaurant(str(c, "restaurant_id")).get("pickup").getAsBoolean()) {
            throw new ApiException(422, "fulfillment_type", "restaurant_not_taking_pickup_orders", "This restaurant doesn't offer pickup.");
        }
        c.addProperty("fulfillment_type", "PICKUP");
        c.add("pickup_info", body == null ? new JsonObject() : body.deepCopy());
        return render(c);
    }

    synchronized JsonObject setTip(String cartId, JsonObject body) {
        JsonObject c = activeCart(cartId);
        // The app's CartTipRequest sends the amount in dollars; the cart keeps cents.
        int amount = body.has("amount") && !body.get("amount").isJsonNull() ? Math.round(body.get("amount").getAsFloat() * 100) : 0;
        if (amount < 0) throw new ApiException(400, "amount", "payment_negative_tip", "The tip can't be negative.");
        c.addProperty("tip", amount);
        // TipTypes: CREDIT is billed with the order, CASH is handed over on delivery.
        if (has(body, "tip_type")) c.addProperty("tip_type", str(body, "tip_type"));
        return render(c);
    }

    synchronized JsonObject setField(String cartId, String name, JsonElement value) {
        JsonObject c = activeCart(cartId);
        if (value != null && !value.isJsonNull()) {
            if ("when_for".equals(name)) {
                c.addProperty(name, iso(millis(value)));
                c.addProperty("asap", false);
            } else {
                c.add(name, value);
            }
        }
        return render(c);
    }

    /**
     * POST payments: a vaulted credit card, a diner gift card (up to its balance), corporate credit
     * (up to the allowance), cash, or a promo code (PROMO_CODE, the code in payment_id).
     */
    synchronized JsonObject addPayment(String cartId, JsonObject body, String principal) {
        JsonObject diner = dinerOf(principal);
        JsonObject c = activeCart(cartId);
        String type = str(body, "type");
        String paymentId = str(body, "payment_id", "paymentId");
        JsonArray payments = c.getAsJsonArray("payments");
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId("pay"));
        p.addProperty("payment_id", paymentId);
        p.addProperty("type", type);
        switch (type) {
            case "CREDIT_CARD":
                if (find(diner.getAsJsonArray("credit_cards"), "id", paymentId) == null) {
                    throw new ApiException(400, "payment_id", "payment_payment_method_invalid", "This card is not in the diner's wallet.");
                }
                removeType(payments, "CREDIT_CARD");
                removeType(payments, "CASH");
                break;
            case "CASH":
                removeType(payments, "CREDIT_CARD");
                removeType(payments, "CASH");
                break;
            case "GIFT_CARD": {
                JsonObject gc = find(diner.getAsJsonArray("gift_cards"), "id", paymentId);
                if (gc == null) throw new ApiException(400, "payment_id", "payment_payment_method_invalid", "This gift card is not in the diner's vault.");
                int want = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsInt() : Integer.MAX_VALUE;
                p.addProperty("amount", Math.min(want, gc.get("balance").getAsInt()));
                break;
            }
            case "CORPORATE_LINE_OF_CREDIT": {
                if (!diner.has("corporate")) throw new ApiException(400, "type", "payment_payment_method_not_available", "This account has no corporate program.");
                JsonObject corp = diner.getAsJsonObject("corporate");
                int want = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsInt() : Integer.MAX_VALUE;
                p.addProperty("amount", Math.min(want, corp.get("allowance").getAsInt()));
                removeType(payments, type);
                break;
            }
            case "PROMO_CODE": {
                JsonObject promo = find(seed.getAsJsonArray("promo_codes"), "code", paymentId.toUpperCase(Locale.US));
                if (promo == null) throw new ApiException(400, "promo_code", "promo_code_not_found", "This promo code is not valid.");
                if (subtotal(c) < promo.get("minimum").getAsInt()) {
                    throw new ApiException(422, "promo_code", "promo_code_order_min_not_met", "The order is below this promo code's minimum.");
                }
                removeType(payments, type);
                p.addProperty("payment_id", str(promo, "code"));
                break;
            }
            default:
                throw new ApiException(400, "type", "payment_payment_method_not_accepted", "Payment type " + type + " is not accepted.");
        }
        payments.add(p);
        return render(c);
    }

    /** PUT coupons/{code}: the code goes on the cart as its coupon (in place of any other), its minimum against the subtotal; not a payment. */
    synchronized JsonObject applyCoupon(String cartId, String code, String principal) {
        requireUser(principal);
        JsonObject c = activeCart(cartId);
        JsonObject promo = find(seed.getAsJsonArray("promo_codes"), "code", code.toUpperCase(Locale.US));
        if (promo == null) throw new ApiException(400, "coupon_id", "coupon_not_found", "This coupon is not valid.");
        if (subtotal(c) < promo.get("minimum").getAsInt()) {
            throw new ApiException(422, "coupon_id", "coupon_minimum_not_met", "The order is below this coupon's minimum.");
        }
        c.addProperty("coupon", str(promo, "code"));
        return render(c);
    }

    synchronized JsonObject removePayment(String cartId, String paymentId) {
        JsonObject c = activeCart(cartId);
        JsonArray payments = c.getAsJsonArray("payments");
        int at = indexOf(payments, paymentId);
        if (at < 0) throw new ApiException(404, "payment_id", "No payment " + paymentId + " on this cart.");
        payments.remove(at);
        return render(c);
    }

    private static void removeType(JsonArray payments, String type) {
        for (int i = payments.size() - 1; i >= 0; i--) {
            if (type.equals(str(payments.get(i).getAsJsonObject(), "type"))) payments.remove(i);
        }
    }

    private static int subtotal(JsonObject c) {
        int sum = 0;
        for (JsonElement l : c.getAsJsonArray("lines")) sum += l.getAsJsonObject().get("diner_total").getAsInt();
        return sum;
    }

    /** What a promo code or coupon takes off the subtotal. */
    private int discountOf(String code, int subtotal) {
        JsonObject promo = find(seed.getAsJsonArray("promo_codes"), "code", code);
        return "PERCENT".equals(str(promo, "type")) ? subtotal * promo.get("value").getAsInt() / 100 : promo.get("value").getAsInt();
    }

    /**
     * Bill: subtotal, the coupon's and the promo code's discounts, delivery and service fees, tax on the
     * discounted subtotal, tip; the grand total is net of the coupon but before the promo discount, which
     * is a payment: the other payments owe the rest (due).
     */
    private Map<String, Integer> bill(JsonObject c) {
        Map<String, Integer> b = new LinkedHashMap<>();
        int subtotal = subtotal(c);
        JsonObject r = has(c, "restaurant_id") ? restaurant(str(c, "restaurant_id")) : null;
        int coupon = has(c, "coupon") ? Math.min(discountOf(str(c, "coupon"), subtotal), subtotal) : 0;
        int discount = 0;
        for (JsonElement pe : c.getAsJsonArray("payments")) {
            JsonObject p = pe.getAsJsonObject();
            if ("PROMO_CODE".equals(str(p, "type"))) discount = discountOf(str(p, "payment_id"), subtotal);
        }
        discount = Math.min(discount, subtotal - coupon);
        int delivery = r != null && "DELIVERY".equals(str(c, "fulfillment_type")) && subtotal > 0 ? r.get("delivery_fee").getAsInt() : 0;
        int service = Math.round(subtotal * seed.get("service_fee_percent").getAsFloat() / 100f);
        int tax = r == null ? 0 : Math.round((subtotal - coupon - discount) * r.get("tax_percent").getAsFloat() / 100f);
        int tip = "CASH".equals(str(c, "tip_type")) ? 0 : c.get("tip").getAsInt();
        b.put("subtotal", subtotal);
        b.put("coupon", coupon);
        b.put("discount", discount);
        b.put("delivery", delivery);
        b.put("service", service);
        b.put("tax", tax);
        b.put("tip", tip);
        b.put("total", subtotal - coupon + delivery + service + tax + tip);
        b.put("due", b.get("total") - discount);
        return b;
    }

    /** Splits the amount due over the payments: gift cards and corporate credit first, card or cash takes the rest. */
    private JsonArray allocate(JsonObject c, int total) {
        JsonArray out = new JsonArray();
        int left = total;
        JsonObject rest = null;
        for (JsonElement pe : c.getAsJsonArray("payments")) {
            JsonObject p = pe.getAsJsonObject().deepCopy();
            String type = str(p, "type");
            if ("PROMO_CODE".equals(type)) {
                p.addProperty("amount", bill(c).get("discount"));
            } else if ("CREDIT_CARD".equals(type) || "CASH".equals(type)) {
                rest = p;
                continue;
            } else {
                int amount = Math.min(p.get("amount").getAsInt(), left);
                p.addProperty("amount", amount);
                left -= amount;
            }
            out.add(p);
        }
        if (rest != null) {
            rest.addProperty("amount", left);
            out.add(rest);
        }
        return out;
    }

    private static int covered(JsonArray allocated) {
        int sum = 0;
        for (JsonElement p : allocated) {
            if (!"PROMO_CODE".equals(str(p.getAsJsonObject(), "type"))) sum += p.getAsJsonObject().get("amount").getAsInt();
        }
        return sum;
    }

    /** The cart or order as V2CartDTO / V2OrderDTO (and the Order model) read it. */
    private JsonObject render(JsonObject c) {
        Map<String, Integer> b = bill(c);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "cart_state", "brand", "currency", "asap", "when_for", "time_placed",
                "order_number", "diner_id", "group_id"}) {
            if (c.has(k)) o.add(k, c.get(k));
        }
        // A placed order as the order models read it: state COMPLETED (CompletionState; its progress is
        // in the order status), scheduled until the restaurant starts on it.
        if (orders.containsKey(str(c, "id"))) {
            o.addProperty("state", "COMPLETED");
            o.addProperty("scheduled", !c.get("asap").getAsBoolean() && System.currentTimeMillis() < startOf(str(c, "id")));
            // Its events are reported as they happen (orderStatus): the order is tracked.
            JsonObject tracking = new JsonObject();
            tracking.addProperty("enabled", true);
            o.add("order_tracking", tracking);
        }
        if (has(c, "restaurant_id")) {
            JsonObject r = restaurant(str(c, "restaurant_id"));
            JsonObject ri = new JsonObject();
            ri.addProperty("id", str(r, "id"));
            ri.addProperty("name", str(r, "name"));
            JsonArray rs = new JsonArray();
            rs.add(ri);
            o.add("restaurants", rs);
            JsonArray ids = new JsonArray();
            ids.add(str(r, "id"));
            o.add("restaurant_ids", ids);
        }
        if (has(c, "diner_id")) {
            JsonObject diner = new JsonObject();
            diner.addProperty("id", str(c, "diner_id"));
            o.add("diner_info", diner);
        }
        JsonObject fulfillment = new JsonObject();
        fulfillment.addProperty("type", str(c, "fulfillment_type"));
        for (String k : new String[]{"delivery_info", "incomplete_delivery", "pickup_info"}) {
            if (c.has(k)) fulfillment.add(k, c.get(k));
        }
        o.add("fulfillment_info", fulfillment);
        // The phone the diner gave for this cart's fulfillment (V2CartDTO.customer_contact_phone).
        JsonObject contact = c.getAsJsonObject("DELIVERY".equals(str(c, "fulfillment_type")) ? "delivery_info" : "pickup_info");
        if (has(contact, "phone")) o.addProperty("customer_contact_phone", str(contact, "phone"));

        JsonObject charges = new JsonObject();
        JsonObject lines = new JsonObject();
        lines.add("line_items", c.getAsJsonArray("lines"));
        charges.add("lines", lines);
        JsonObject tip = new JsonObject();
        tip.addProperty("type", has(c, "tip_type") ? str(c, "tip_type") : "CREDIT");
        tip.addProperty("amount", c.get("tip").getAsInt());
        charges.add("tip", tip);
        JsonObject fees = new JsonObject();
        fees.addProperty("total", b.get("delivery") + b.get("service"));
        fees.addProperty("delivery", b.get("delivery"));
        JsonArray feeItems = new JsonArray();
        feeItems.add(fee("Delivery fee", "DELIVERY", b.get("delivery")));
        feeItems.add(fee("Service fee", "SERVICE", b.get("service")));
        fees.add("fee_items", feeItems);
        charges.add("fees", fees);
        JsonObject taxes = new JsonObject();
        taxes.addProperty("total", b.get("tax"));
        charges.add("taxes", taxes);
        // As the app reads it, diner_subtotal is net of the coupon listed below (CouponListUseCase adds it back);
        // a promo code is only its payment.
        charges.addProperty("diner_subtotal", b.get("subtotal") - b.get("coupon"));
        charges.addProperty("diner_grand_total", b.get("total"));
        JsonArray coupons = new JsonArray();
        if (has(c, "coupon")) {
            JsonObject promo = find(seed.getAsJsonArray("promo_codes"), "code", str(c, "coupon"));
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", str(promo, "code"));
            coupon.addProperty("coupon_id", str(promo, "code"));
            coupon.addProperty("description", str(promo, "description"));
            coupon.addProperty("restaurant_id", str(c, "restaurant_id"));
            coupon.add("minimum_amount", promo.get("minimum"));
            coupon.addProperty("amount", b.get("coupon"));
            coupons.add(coupon);
        }
        charges.add("coupons", coupons);
        o.add("charges", charges);

        // Only the "payments" list: read both as V2OrderPayment.payments and as the Order model's
        // payments-by-type map, whose values must all be lists (V2OrderPayment's total has no reader).
        JsonObject payments = new JsonObject();
        JsonArray allocated = allocate(c, b.get("due"));
        payments.add("payments", allocated);
        o.add("payments", payments);
        o.add("action_messages", new JsonObject());
        if (placedAt.containsKey(str(c, "id"))) {
            o.addProperty("edit_window_close", iso(placedAt.get(str(c, "id")) + EDIT_WINDOW_MS));
        }
        return o;
    }

    private static JsonObject fee(String name, String type, int amount) {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("type", type);
        f.addProperty("calculated_amount", amount);
        return f;
    }

    /** GET bill: the checkout token, the payment types this cart accepts and what checkout still needs. */
    synchronized JsonObject billModel(String cartId) {
        JsonObject c = cart(cartId);
        String token = "chk-" + cartId + "-" + bill(c).get("due");
        JsonObject out = render(c);
        JsonArray errors = new JsonArray();
        // What checkout still needs: a cart without a payment can't be checked out yet.
        if (c.getAsJsonArray("payments").size() == 0) {
            JsonObject e = new JsonObject();
            e.addProperty("field", "payments");
            e.addProperty("message", "A payment is required.");
            errors.add(e);
        }
        out.add("validation_errors", errors);
        out.addProperty("checkout_token", token);
        JsonArray types = new JsonArray();
        for (String t : new String[]{"CREDIT_CARD", "GIFT_CARD", "CORPORATE_LINE_OF_CREDIT", "PROMO_CODE", "CASH"}) {
            JsonObject a = new JsonObject();
            a.addProperty("type", t);
            // The line of credit's events are looked up with the parameters its query carries (the time zone offset).
            a.addProperty("detail_url", "CORPORATE_LINE_OF_CREDIT".equals(t) ? "corps/event_instances?instanceQueryParam="
                    + java.net.URLEncoder.encode("{\"tz_offset\":0}", java.nio.charset.StandardCharsets.UTF_8) : "");
            types.add(a);
        }
        out.add("allowed_payment_types", types);
        return out;
    }

    /**
     * POST checkout: the cart must have lines from an open restaurant, meet the delivery minimum,
     * have a delivery address or pickup, and be paid in full; it then becomes a placed order.
     */
    synchronized JsonObject checkout(String cartId, JsonObject body, String principal) {
        JsonObject diner = dinerOf(principal);
        JsonObject c = activeCart(cartId);
        if (has(body, "tip")) c.addProperty("tip", Math.round(Float.parseFloat(str(body, "tip"))));
        if (has(body, "when_for")) setField(cartId, "when_for", body.get("when_for"));
        if (c.getAsJsonArray("lines").size() == 0) throw new ApiException(422, "lines", "cart_no_items", "The cart is empty.");
        JsonObject r = restaurant(str(c, "restaurant_id"));
        long when = c.get("asap").getAsBoolean() ? System.currentTimeMillis() : millis(c.get("when_for"));
        if (when < System.currentTimeMillis() - 60_000L) throw new ApiException(422, "when_for", "cart_outside_schedule", "The order time has passed.");
        if (!isOpen(r, when)) throw new ApiException(422, "when_for", "cart_outside_schedule", "The restaurant is closed at that time.");
        Map<String, Integer> b = bill(c);
        boolean delivery = "DELIVERY".equals(str(c, "fulfillment_type"));
        if (delivery && !c.has("delivery_info")) throw new ApiException(422, "delivery_info", "address_missing", "A delivery address is required.");
        if (delivery && b.get("subtotal") < r.get("delivery_minimum").getAsInt()) {
            throw new ApiException(422, "delivery_minimum", "checkout_minimum_not_met", "The order is below the delivery minimum.");
        }
        if (has(body, "checkout_token") && !str(body, "checkout_token").equals("chk-" + cartId + "-" + b.get("due"))) {
            throw new ApiException(409, "checkout_token", "checkout_totals_mismatch", "The bill has changed; review it again.");
        }
        JsonArray allocated = allocate(c, b.get("due"));
        if (covered(allocated) < b.get("due")) throw new ApiException(422, "payments", "payment_payment_method_unselected", "The payments don't cover the total.");
        // An edited order gives back what it drew before it draws again.
        if (c.has("charged")) charge(diner, c.getAsJsonArray("charged"), -1);
        charge(diner, allocated, 1);
        c.add("charged", allocated);
        c.remove("before_edit");
        c.addProperty("cart_state", "CHECKOUT_COMPLETE");
        c.addProperty("diner_id", principal);
        if (has(body, "instructions")) c.addProperty("instructions", str(body, "instructions"));
        if (orders.containsKey(cartId)) {
            return render(c);
        }
        long now = System.currentTimeMillis();
        c.addProperty("state", "UNCONFIRMED");
        c.addProperty("time_placed", iso(now));
        // An order for as soon as possible is due when the restaurant's estimate is up.
        if (!c.has("when_for")) {
            c.addProperty("when_for", iso(now + r.get(delivery ? "delivery_time_estimate" : "pickup_time_estimate").getAsInt() * 60_000L));
        }
        c.addProperty("order_number", String.valueOf(100000 + counter++));
        orders.put(cartId, c);
        placedAt.put(cartId, now);
        return render(c);
    }

    /** Draws (sign 1) or gives back (sign -1) the gift card and corporate amounts of an order's payments. */
    private static void charge(JsonObject diner, JsonArray allocated, int sign) {
        for (JsonElement pe : allocated) {
            JsonObject p = pe.getAsJsonObject();
            if ("GIFT_CARD".equals(str(p, "type"))) {
                JsonObject gc = find(diner.getAsJsonArray("gift_cards"), "id", str(p, "payment_id"));
                gc.addProperty("balance", gc.get("balance").getAsInt() - sign * p.get("amount").getAsInt());
            } else if ("CORPORATE_LINE_OF_CREDIT".equals(str(p, "type"))) {
                JsonObject corp = diner.getAsJsonObject("corporate");
                corp.addProperty("allowance", corp.get("allowance").getAsInt() - sign * p.get("amount").getAsInt());
            }
        }
    }

    static final long EDIT_WINDOW_MS = 5 * 60_000L;

    /** POST carts/{id}/edit: a placed order opens for changes while its edit window lasts. */
    synchronized JsonObject editOrder(String orderId, String principal) {
        JsonObject o = order(orderId, principal);
        if (System.currentTimeMillis() > placedAt.get(orderId) + EDIT_WINDOW_MS || !"UNCONFIRMED".equals(str(o, "state"))) {
            throw new ApiException(422, "edit_window_close", "future_order_after_cutoff", "This order can no longer be changed.");
        }
        o.add("before_edit", o.getAsJsonArray("lines").deepCopy());
        o.addProperty("cart_state", "ACTIVE");
        return render(o);
    }

    /** POST carts/{id}/revert: drops the changes made since edit and restores the placed order. */
    synchronized JsonObject revertOrder(String orderId, String principal) {
        JsonObject o = order(orderId, principal);
        if (!o.has("before_edit")) throw new ApiException(409, "cart_id", "This order is not being changed.");
        o.add("lines", o.remove("before_edit"));
        o.addProperty("cart_state", "CHECKOUT_COMPLETE");
        return render(o);
    }

    /** The order's status moves on with time since it was placed. */
    private String status(JsonObject order, long sincePlaced) {
        boolean delivery = "DELIVERY".equals(str(order, "fulfillment_type"));
        if (sincePlaced < 60_000L) return "UNCONFIRMED";
        if (sincePlaced < 15 * 60_000L) return "CONFIRMED";
        if (sincePlaced < 40 * 60_000L) return delivery ? "OUT_FOR_DELIVERY" : "READY_FOR_PICKUP";
        return "COMPLETE";
    }

    private JsonObject order(String id, String principal) {
        JsonObject o = orders.get(id);
        if (o == null || !str(o, "diner_id").equals(principal)) throw new ApiException(404, "order_id", "No order " + id);
        o.addProperty("state", status(o, System.currentTimeMillis() - startOf(id)));
        return o;
    }

    /** When the restaurant starts on the order: at once, or a preparation time before a scheduled when_for. */
    private long startOf(String id) {
        JsonObject o = orders.get(id);
        long placed = placedAt.get(id);
        if (o.get("asap").getAsBoolean()) return placed;
        int estimate = restaurant(str(o, "restaurant_id")).get("DELIVERY".equals(str(o, "fulfillment_type"))
                ? "delivery_time_estimate" : "pickup_time_estimate").getAsInt();
        return Math.max(placed, millis(o.get("when_for")) - estimate * 60_000L);
    }

    synchronized JsonObject orderDetail(String id, String principal) {
        JsonObject out = new JsonObject();
        out.add("result", render(order(id, principal)));
        return out;
    }

    /** The order's status; an order out for delivery carries its courier's locations since the last one the caller knows. */
    synchronized JsonObject orderStatus(String id, String principal, String since) {
        JsonObject o = order(id, principal);
        long placed = startOf(id);
        JsonObject out = new JsonObject();
        out.addProperty("order_id", id);
        out.addProperty("restaurant_name", str(restaurant(str(o, "restaurant_id")), "name"));
        out.addProperty("restaurant_phone", str(restaurant(str(o, "restaurant_id")), "phone"));
        out.addProperty("contactable", true);
        int estimate = restaurant(str(o, "restaurant_id")).get("DELIVERY".equals(str(o, "fulfillment_type"))
                ? "delivery_time_estimate" : "pickup_time_estimate").getAsInt();
        out.addProperty("estimated_delivery_time", iso(placed + estimate * 60_000L));
        out.addProperty("estimated_start_time", iso(placed + (estimate - 10) * 60_000L));
        out.addProperty("estimated_end_time", iso(placed + (estimate + 10) * 60_000L));
        JsonArray events = new JsonArray();
        long[] at = {0, 60_000L, 15 * 60_000L, 40 * 60_000L};
        long elapsed = System.currentTimeMillis() - placed;
        for (long t : at) {
            if (t > 0 && elapsed < t) break; // a placed order has been received
            JsonObject e = new JsonObject();
            e.addProperty("order_event_type", status(o, t));
            e.addProperty("order_event_date", iso(placed + t));
            // The event's time as shown (ActiveOrdersAdapter, OrderStatusAdapter): a time of day at the restaurant.
            e.addProperty("order_event_time", java.time.format.DateTimeFormatter.ofPattern("h:mma", Locale.US)
                    .withZone(ZoneId.of(str(restaurant(str(o, "restaurant_id")), "time_zone"))).format(java.time.Instant.ofEpochMilli(placed + t)).toLowerCase(Locale.US));
            events.add(e);
        }
        out.add("order_events", events);
        if ("OUT_FOR_DELIVERY".equals(str(o, "state"))) {
            out.add("delivery_tracking_info", tracking(o, placed + 15 * 60_000L, placed + 40 * 60_000L, since));
        }
        return out;
    }

    /**
     * The seed's courier and where they are: on the straight line from the restaurant (when they left) to the
     * delivery address (when the order is delivered), now and every 30 seconds of the last 90 after since.
     */
    private JsonObject tracking(JsonObject o, long left, long delivered, String since) {
        JsonObject r = restaurant(str(o, "restaurant_id")).getAsJsonObject("address"), a = o.getAsJsonObject("delivery_info");
        double[] from = {Double.parseDouble(str(r, "latitude")), Double.parseDouble(str(r, "longitude"))};
        double[] to = {Double.parseDouble(str(a, "latitude")), Double.parseDouble(str(a, "longitude"))};
        double bearing = (Math.toDegrees(Math.atan2((to[1] - from[1]) * Math.cos(Math.toRadians(from[0])), to[0] - from[0])) + 360) % 360;
        long now = System.currentTimeMillis();
        long after = since == null || since.isEmpty() ? 0 : millis(new com.google.gson.JsonPrimitive(since));
        JsonArray recent = new JsonArray();
        JsonObject at = null;
        long start = now;
        for (long t = now - 90_000L; t <= now; t += 30_000L) {
            if (t < left || (t <= after && t < now)) continue;
            double f = (double) (t - left) / (delivered - left);
            at = new JsonObject();
            at.addProperty("latitude", String.format(Locale.US, "%.6f", from[0] + f * (to[0] - from[0])));
            at.addProperty("longitude", String.format(Locale.US, "%.6f", from[1] + f * (to[1] - from[1])));
            at.addProperty("timestamp", iso(t));
            at.addProperty("bearing", bearing);
            recent.add(at);
            start = Math.min(start, t);
        }
        JsonObject info = new JsonObject();
        info.add("courier", seed.getAsJsonObject("courier").deepCopy());
        info.add("current_courier_location", at);
        info.addProperty("courier_location_start_time", iso(start));
        info.addProperty("courier_location_end_time", iso(now));
        info.addProperty("locations_duration_seconds", (now - start) / 1000);
        info.add("recent_courier_locations", recent);
        return info;
    }

    /** Past orders, newest first, paged. */
    synchronized JsonObject pastOrders(String principal, Map<String, List<String>> q) {
        List<String> ids = new ArrayList<>();
        boolean includeActive = Boolean.parseBoolean(first(q, "includeActive", "true"));
        for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
            if (!str(e.getValue(), "diner_id").equals(principal)) continue;
            if (includeActive || "COMPLETE".equals(str(order(e.getKey(), principal), "state"))) ids.add(0, e.getKey());
        }
        int pageSize = Integer.parseInt(first(q, "pageSize", "20"));
        if (pageSize < 1) pageSize = 20; // 0: the default page
        int pageNum = Math.max(1, Integer.parseInt(first(q, "pageNum", "1")));
        JsonArray results = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(ids.size(), pageNum * pageSize); i++) {
            results.add(render(order(ids.get(i), principal)));
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("total_pages", Math.max(1, (ids.size() + pageSize - 1) / pageSize));
        pager.addProperty("current_page", pageNum);
        JsonObject stats = new JsonObject();
        stats.addProperty("total_results", ids.size());
        stats.addProperty("page_size", pageSize);
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.add("pager", pager);
        out.add("stats", stats);
        out.add("sorts", new JsonArray());
        return out;
    }

    /** recart: a new active cart holding the lines of a past order. */
    synchronized JsonObject reorder(String orderId, JsonObject body, String principal) {
        JsonObject old = order(orderId, principal);
        JsonObject c = new JsonObject();
        String id = nextId("cart");
        c.addProperty("id", id);
        c.addProperty("cart_state", "ACTIVE");
        c.addProperty("currency", currency);
        c.addProperty("asap", true);
        c.addProperty("diner_id", principal);
        c.addProperty("restaurant_id", str(old, "restaurant_id"));
        c.add("lines", old.getAsJsonArray("lines").deepCopy());
        c.add("payments", new JsonArray());
        c.addProperty("tip", 0);
        c.addProperty("fulfillment_type", str(old, "fulfillment_type"));
        if (old.has("delivery_info")) c.add("delivery_info", old.get("delivery_info").deepCopy());
        carts.put(id, c);
        if (has(body, "when_for")) setField(id, "when_for", body.get("when_for"));
        JsonObject out = render(c);
        out.add("validation_errors", new JsonArray());
        return out;
    }

    // ---- the diner account ----

    /** diners/{id}/details in DinerProfile's shape (addresses, favorites, phone numbers, preferences, order summary). */
    synchronized JsonObject dinerDetails(String principal) {
        JsonObject diner = dinerOf(principal);
        JsonObject d = new JsonObject();
        JsonArray addresses = new JsonArray();
        for (JsonElement a : diner.getAsJsonArray("addresses")) {
            JsonObject copy = a.getAsJsonObject().deepCopy();
            copy.addProperty("diner_id", str(diner, "id"));
            addresses.add(copy);
        }
        d.add("diner_addresses", addresses);
        d.add("favorite_restaurants", favorites(principal).get("favorite_restaurants"));
        JsonArray phones = new JsonArray();
        JsonObject phone = new JsonObject();
        phone.addProperty("phone_number", str(diner, "phone"));
        phone.addProperty("verified", true);
        phone.addProperty("default", true);
        phones.add(phone);
        d.add("phone_numbers", phones);
        d.add("preferences", diner.has("preferences") ? diner.get("preferences") : new JsonObject());
        int count = 0;
        long last = 0;
        for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
            if (str(e.getValue(), "diner_id").equals(str(diner, "id"))) {
                count++;
                last = Math.max(last, placedAt.get(e.getKey()));
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("ud_id", str(diner, "id"));
        summary.addProperty("first_time_user", count == 0);
        if (count > 0) summary.addProperty("last_order_time", last);
        d.add("order_history_summary", summary);
        JsonObject identity = new JsonObject();
        identity.addProperty("total_orders", count);
        identity.addProperty("total_native_mobile_orders", count);
        if (count > 0) identity.addProperty("last_order_date", last);
        d.add("diner_identity", identity);
        return d;
    }

    /** PUT diners/{id}/preferences/{name}: stores the body's preference_value (Preference2) under the name. */
    synchronized JsonObject setPreference(String principal, String name, JsonObject body) {
        JsonObject diner = dinerOf(principal);
        if (!diner.has("preferences")) diner.add("preferences", new JsonObject());
        JsonElement value = body.has("preference_value") ? body.get("preference_value") : body;
        // The path names a PreferenceOption (CHARITY_OPT_IN ...); DinerPreferences reads charity_opt_in ...
        diner.getAsJsonObject("preferences").add(name.toLowerCase(Locale.US), value);
        return diner.getAsJsonObject("preferences");
    }

    synchronized JsonObject updateProfile(String principal, JsonObject body) {
        JsonObject diner = dinerOf(principal);
        for (String k : new String[]{"first_name", "last_name", "email"}) {
            if (has(body, k)) diner.addProperty(k, str(body, k));
        }
        if (has(body, "email") && !str(body, "email").contains("@")) {
            throw new ApiException(400, "email", "The email address is not valid.");
        }
        return dinerDetails(principal);
    }

    /** A credentials change (a new email or a new password): the current password must match; the reply is a new session. */
    synchronized JsonObject changePassword(String principal, JsonObject body) {
        JsonObject diner = dinerOf(principal);
        if (!str(diner, "password").equals(str(body, "password"))) {
            throw new ApiException(400, "password", "update_user_invalid_password", "The current password is incorrect.");
        }
        if (!str(body, "new_email").isEmpty()) {
            String email = str(body, "new_email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiException(400, "new_email", "The email address is not valid.");
            JsonObject owner = byEmail(email);
            if (owner != null && owner != diner) throw new ApiException(409, "new_email", "update_user_info_already_exists", "An account with this email already exists.");
            diner.addProperty("email", email);
            return session(principal, str(body, "brand"));
        }
        if (str(body, "new_password").isEmpty()) {
            throw new ApiException(400, "new_password", "update_user_info_password", "A new password is required.");
        }
        diner.addProperty("password", str(body, "new_password"));
        return session(principal, str(body, "brand"));
    }

    synchronized JsonObject addPhone(String principal, JsonObject body) {
        JsonObject diner = dinerOf(principal);
        String phone = (has(body, "phone_number") ? str(body, "phone_number") : str(body, "phone")).replaceAll("[^0-9]", "");
        if (phone.length() < 10) throw new ApiException(400, "phone_number", "address_invalid_phone", "The phone number is not valid.");
        diner.addProperty("phone", phone);
        JsonObject out = new JsonObject();
        out.add("phone_numbers", dinerDetails(principal).get("phone_numbers"));
        return out;
    }

    synchronized JsonArray addresses(String principal) {
        JsonObject diner = dinerOf(principal);
        return diner.getAsJsonArray("addresses");
    }

    /** diners/{id}/addresses as V2SavedAddressWrapperDTO reads it. */
    synchronized JsonObject addressList(String principal) {
        JsonObject out = new JsonObject();
        out.addProperty("diner_id", principal);
        JsonArray list = new JsonArray();
        for (JsonElement a : addresses(principal)) list.add(appAddress(a.getAsJsonObject(), true));
        out.add("diner_addresses", list);
        return out;
    }

    synchronized JsonObject saveAddress(String principal, String id, JsonObject body) {
        JsonObject diner = dinerOf(principal);
        JsonObject a = storedAddress(body);
        if (!has(a, "street_address1") || !has(a, "postal_code")) {
            throw new ApiException(400, has(a, "street_address1") ? "postal_code" : "street_address1",
                    has(a, "street_address1") ? "address_zip_invalid" : "address_address1_invalid", "The address is incomplete.");
        }
        JsonArray list = addresses(principal);
        if (id == null) {
            a.addProperty("id", nextId("addr"));
            list.add(a);
        } else {
            int at = indexOf(list, id);
            if (at < 0) throw new ApiException(404, "address_id", "No address " + id);
            a.addProperty("id", id);
            list.set(at, a);
        }
        return addressList(principal);
    }

    synchronized void deleteAddress(String principal, String id) {
        JsonObject diner = dinerOf(principal);
        int at = indexOf(addresses(principal), id);
        if (at < 0) throw new ApiException(404, "address_id", "No address " + id);
        addresses(principal).remove(at);
    }

    synchronized JsonObject favorites(String principal) {
        JsonObject diner = dinerOf(principal);
        JsonArray list = new JsonArray();
        for (JsonElement id : diner.getAsJsonArray("favorites")) {
            JsonObject f = new JsonObject();
            f.addProperty("restaurant_id", id.getAsString());
            f.addProperty("create_time", 0L);
            list.add(f);
        }
        JsonObject out = new JsonObject();
        out.add("favorite_restaurants", list);
        return out;
    }

    synchronized JsonObject addFavorite(String principal, String restaurantId) {
        JsonObject diner = dinerOf(principal);
        restaurant(restaurantId);
        JsonArray favs = diner.getAsJsonArray("favorites");
        for (JsonElement e : favs) {
            if (e.getAsString().equals(restaurantId)) return favorites(principal);
        }
        favs.add(restaurantId);
        return favorites(principal);
    }

    synchronized JsonObject removeFavorite(String principal, String restaurantId) {
        JsonObject diner = dinerOf(principal);
        JsonArray favs = diner.getAsJsonArray("favorites");
        for (int i = favs.size() - 1; i >= 0; i--) {
            if (favs.get(i).getAsString().equals(restaurantId)) favs.remove(i);
        }
        return favorites(principal);
    }

    synchronized JsonObject vaultedPayments(String principal) {
        JsonObject diner = dinerOf(principal);
        JsonObject out = new JsonObject();
        out.add("credit_cards", diner.get("credit_cards"));
        return out;
    }

    synchronized void deletePayment(String principal, String id) {
        JsonObject diner = dinerOf(principal);
        int at = indexOf(diner.getAsJsonArray("credit_cards"), id);
        if (at < 0) throw new ApiException(404, "payment_id", "No payment " + id);
        diner.getAsJsonArray("credit_cards").remove(at);
    }

    /** The diner's gift cards as V2GiftCardWrapperDTO reads them. */
    synchronized JsonObject giftCards(String principal) {
        JsonObject diner = dinerOf(principal);
        JsonArray list = new JsonArray();
        for (JsonElement e : diner.getAsJsonArray("gift_cards")) {
            JsonObject gc = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("entitlement_id", str(gc, "id"));
            o.add("amount_remaining", gc.get("balance"));
            o.add("initial_amount", gc.has("initial") ? gc.get("initial") : gc.get("balance"));
            String code = str(gc, "code");
            o.addProperty("code_text_last_four", code.substring(Math.max(0, code.length() - 4)));
            o.addProperty("purchaser_type", "DINER");
            o.addProperty("type", "GIFT_CARD");
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("gift_cards", list);
        return out;
    }

    /** Redeems an unredeemed code into the diner's vault. */
    synchronized JsonObject addGiftCard(String principal, JsonObject body) {
        JsonObject diner = dinerOf(principal);
        // The code as printed: the groups the app shows it in (spaces) and the case don't count.
        JsonObject code = find(seed.getAsJsonArray("unredeemed_gift_cards"), "code", str(body, "code").replaceAll("\\s", "").toUpperCase(Locale.US));
        if (code == null) throw new ApiException(400, "code", "This gift card code is not valid or was already used.");
        seed.getAsJsonArray("unredeemed_gift_cards").remove(code);
        JsonObject gc = new JsonObject();
        gc.addProperty("id", nextId("gc"));
        gc.addProperty("code", str(code, "code"));
        gc.add("balance", code.get("balance"));
        gc.add("initial", code.get("balance"));
        diner.getAsJsonArray("gift_cards").add(gc);
        return giftCards(principal);
    }

    synchronized JsonArray corporateEvents(String principal) {
        JsonObject diner = dinerOf(principal);
        if (!diner.has("corporate")) return new JsonArray();
        JsonObject corp = diner.getAsJsonObject("corporate");
        JsonObject e = new JsonObject();
        e.addProperty("event_id", str(corp, "event_id"));
        e.addProperty("event_name", str(corp, "name"));
        e.addProperty("owner_type", "CORPORATE");
        e.addProperty("owner_id", str(corp, "id"));
        e.addProperty("owner_name", str(corp, "name"));
        e.addProperty("instance_type", "DAILY");
        java.time.LocalDate today = java.time.LocalDate.now(ZoneId.of("UTC"));
        e.addProperty("instance_start_local", today + "T00:00:00");
        e.addProperty("instance_end_local", today + "T23:59:59");
        e.addProperty("time_zone", "UTC");
        JsonArray types = new JsonArray();
        types.add("DELIVERY");
        types.add("PICKUP");
        e.add("fulfillment_types", types);
        e.add("original_amount", corp.has("initial") ? corp.get("initial") : corp.get("allowance"));
        e.add("amount_available", corp.get("allowance"));
        e.addProperty("display_budgets", true);
        e.addProperty("billable_number_state", "REQUIRED");
        JsonArray list = new JsonArray();
        list.add(e);
        return list;
    }

    private final Map<String, JsonObject> reviews = new LinkedHashMap<>();

    /** POST reviews: the diner's answers (GHSCreateOrderReviewDataModel) to a placed order's survey. */
    synchronized JsonObject review(String orderId, JsonObject body, String principal) {
        order(orderId, principal);
        if (reviews.containsKey(orderId) && !reviews.get(orderId).has("quit")) {
            throw new ApiException(409, "order_id", "This order has already been reviewed.");
        }
        JsonObject r = body.deepCopy();
        r.addProperty("order_id", orderId);
        r.addProperty("created", System.currentTimeMillis());
        reviews.put(orderId, r);
        return r;
    }

    synchronized void quitReview(String orderId, String principal) {
        order(orderId, principal);
        if (reviews.containsKey(orderId)) return;
        JsonObject r = new JsonObject();
        r.addProperty("order_id", orderId);
        r.addProperty("quit", true);
        reviews.put(orderId, r);
    }

    /** ratings/orders/state: the review state (V2OrderReviewDTO) of each order asked for, or of all the diner's orders. */
    synchronized JsonArray reviewStates(JsonObject body, String principal) {
        List<String> ids = new ArrayList<>();
        if (body.has("orders") && body.get("orders").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("orders")) ids.add(str(e.getAsJsonObject(), "order_id"));
        } else {
            for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
                if (str(e.getValue(), "diner_id").equals(principal)) ids.add(e.getKey());
            }
        }
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject s = new JsonObject();
            s.addProperty("order_id", id);
            JsonObject o = orders.get(id);
            JsonObject r = reviews.get(id);
            if (o == null || !str(o, "diner_id").equals(principal)) {
                s.addProperty("state", "UNAVAILABLE");
            } else if (r != null && r.has("quit")) {
                s.addProperty("state", "QUIT");
            } else if (r != null) {
                s.addProperty("state", "COMPLETED");
                for (JsonElement a : r.has("answers") ? r.getAsJsonArray("answers") : new JsonArray()) {
                    String v = str(a.getAsJsonObject(), "value");
                    if (v.matches("\\d+") && !s.has("rating")) s.addProperty("rating", Integer.parseInt(v));
                    else if (!v.isEmpty() && !s.has("written_review")) s.addProperty("written_review", v);
                }
            } else {
                s.addProperty("state", "AVAILABLE");
            }
            out.add(s);
        }
        return out;
    }

    /** Known places: the signed-in diner's saved addresses and the restaurants' addresses (there is no real geocoder). */
    private List<JsonObject> places(String principal) {
        List<JsonObject> out = new ArrayList<>();
        if (principal != null && !principal.isEmpty()) {
            for (JsonElement a : diners.get(principal).getAsJsonArray("addresses")) out.add(a.getAsJsonObject());
        }
        for (JsonObject r : restaurants.values()) {
            JsonObject a = r.getAsJsonObject("address").deepCopy();
            a.addProperty("street_address1", str(a, "street_address"));
            out.add(a);
        }
        return out;
    }

    /** geocode: the known places whose street, town or postal code contains the query, or whose street a whole one-line address names. */
    synchronized JsonArray geocode(String principal, String query) {
        String q = query == null ? "" : query.toLowerCase(Locale.US).trim();
        JsonArray out = new JsonArray();
        for (JsonObject a : places(principal)) {
            String line = str(a, "street_address1") + " " + str(a, "address_locality") + " " + str(a, "postal_code");
            String street = str(a, "street_address1").toLowerCase(Locale.US);
            if (line.toLowerCase(Locale.US).contains(q) || (!street.isEmpty() && q.startsWith(street + ","))) out.add(appAddress(a, has(a, "id")));
        }
        return out;
    }

    /** geocode/autocomplete/v2: the matching known places as the one-line suggestions the app lists (a list of strings). */
    synchronized JsonArray addressSuggestions(String principal, String query) {
        JsonArray out = new JsonArray();
        for (JsonElement e : geocode(principal, query)) {
            JsonObject a = e.getAsJsonObject();
            String line = str(a, "address1") + ", " + str(a, "city") + ", " + str(a, "state") + " " + str(a, "zip");
            if (!out.contains(new com.google.gson.JsonPrimitive(line))) out.add(line);
        }
        return out;
    }

    /** geocode/reverse: the known place nearest to the point. */
    synchronized JsonArray reverseGeocode(String principal, String latitude, String longitude) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(latitude);
            lng = Double.parseDouble(longitude);
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiException(400, "latitude", "generic_missing_required_input", "A latitude and a longitude are required.");
        }
        JsonObject best = null;
        double bestMiles = Double.MAX_VALUE;
        for (JsonObject a : places(principal)) {
            double m = miles(lat, lng, Double.parseDouble(str(a, "latitude")), Double.parseDouble(str(a, "longitude")));
            if (m < bestMiles) {
                bestMiles = m;
                best = a;
            }
        }
        JsonArray out = new JsonArray();
        if (best != null) out.add(appAddress(best, has(best, "id")));
        return out;
    }

    // ---- recommendations, rewards, surveys, corporate, chat, time picker, autocomplete ----

    /**
     * recommendations/restaurant: one recommendation for each type asked for (all three when none is), each
     * listing restaurants near the location, best rated first: go-to all of them, by favorite restaurant the
     * ones the diner hasn't saved, by favorite cuisine the ones sharing a cuisine with a saved one.
     */
    synchronized JsonObject restaurantRecommendations(Map<String, List<String>> q) {
        double[] point = parsePoint(first(q, "location", null));
        List<JsonObject> picks = new ArrayList<>();
        for (JsonObject r : restaurants.values()) {
            if (delivers(r, point) || r.get("pickup").getAsBoolean()) picks.add(r);
        }
        picks.sort(Comparator.comparingDouble((JsonObject r) -> r.get("rating").getAsDouble()).reversed());
        JsonObject diner = diners.get(first(q, "dinerId", ""));
        List<String> favorites = new ArrayList<>();
        List<String> favoriteCuisines = new ArrayList<>();
        if (diner != null) {
            for (JsonElement id : diner.getAsJsonArray("favorites")) {
                favorites.add(id.getAsString());
                if (restaurants.containsKey(id.getAsString())) {
                    for (JsonElement c : restaurants.get(id.getAsString()).getAsJsonArray("cuisines")) favoriteCuisines.add(c.getAsString());
                }
            }
        }
        List<String> types = q.getOrDefault("recommendationTypes", java.util.Arrays.asList(
                "GOTO_RECOMMENDATIONS", "FAVORITE_CUISINE_BASED_RECOMMENDATIONS", "FAVORITE_RESTAURANT_BASED_RECOMMENDATIONS"));
        JsonArray recs = new JsonArray();
        for (String type : types) {
            JsonArray list = new JsonArray();
            for (JsonObject r : picks) {
                // go-to: the best rated near; by favorite restaurant: those not yet saved; by favorite cuisine: those of a saved one's cuisine
                boolean fits = type.equals("FAVORITE_RESTAURANT_BASED_RECOMMENDATIONS") ? !favorites.contains(str(r, "id"))
                        : !type.equals("FAVORITE_CUISINE_BASED_RECOMMENDATIONS") || containsAny(r.getAsJsonArray("cuisines"), lower(favoriteCuisines));
                if (!fits) continue;
                JsonObject o = new JsonObject();
                o.addProperty("restaurant_id", str(r, "id"));
                o.addProperty("name", str(r, "name"));
                o.addProperty("price_rating", r.get("price_rating").getAsDouble());
                o.addProperty("delivery_time_estimate", r.get("delivery_time_estimate").getAsInt());
                o.addProperty("pickup_time_estimate", r.get("pickup_time_estimate").getAsInt());
                o.addProperty("rating", r.get("rating").getAsDouble());
                o.addProperty("rating_count", r.get("rating_count").getAsInt());
                o.add("cuisines", r.get("cuisines"));
                o.add("delivery_minimum", price(r.get("delivery_minimum").getAsInt()));
                o.add("delivery_fee", price(r.get("delivery_fee").getAsInt()));
                o.add("address", r.get("address"));
                o.add("additional_media_images", new JsonObject());
                o.add("vendor_location_id_list", new JsonArray());
                list.add(o);
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("user_id", first(q, "dinerId", ""));
            rec.addProperty("primary_reason", type.equals("FAVORITE_CUISINE_BASED_RECOMMENDATIONS") && !favoriteCuisines.isEmpty()
                    ? "Because you like " + favoriteCuisines.get(0)
                    : type.equals("FAVORITE_RESTAURANT_BASED_RECOMMENDATIONS") && !favorites.isEmpty() && restaurants.containsKey(favorites.get(0))
                    ? "Because you saved " + str(restaurants.get(favorites.get(0)), "name") : "Top rated near you");
            rec.addProperty("rank", recs.size() + 1);
            rec.addProperty("recommendation_type_code", type);
            rec.add("restaurant_recommendation_v2_list", list);
            recs.add(rec);
        }
        JsonObject out = new JsonObject();
        out.addProperty("response_id", nextId("rec"));
        out.add("restaurant_recommendations_result_v2", recs);
        return out;
    }

    private static List<String> lower(List<String> values) {
        List<String> out = new ArrayList<>();
        for (String v : values) out.add(v.toLowerCase(Locale.US));
        return out;
    }

    /** recommendations/menuitem (and crosssell): the restaurant's items not yet in the cart, cheapest first. */
    synchronized JsonObject menuItemRecommendations(String restaurantId, List<String> inCart) {
        JsonArray items = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement c : restaurant(restaurantId).getAsJsonArray("menu")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) all.add(i.getAsJsonObject());
        }
        all.sort(Comparator.comparingInt(i -> i.get("price").getAsInt()));
        for (JsonObject i : all) {
            if (inCart.contains(str(i, "id"))) continue;
            JsonObject m = new JsonObject();
            m.addProperty("menu_item_id", str(i, "id"));
            m.addProperty("menu_item_name", str(i, "name"));
            m.addProperty("menu_item_description", str(i, "description"));
            m.add("menu_item_price", money(i.get("price").getAsInt()));
            m.addProperty("recommendation_score", 1.0 / (items.size() + 1));
            items.add(m);
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("restaurant_id", restaurantId);
        rec.addProperty("reason_code", inCart.isEmpty() ? "POPULAR" : "CROSS_SELL");
        rec.add("menu_item_recommendation_list", items);
        JsonArray list = new JsonArray();
        list.add(rec);
        JsonObject out = new JsonObject();
        out.addProperty("search_id", nextId("search"));
        out.add("menu_item_recommendations_result", list);
        return out;
    }

    /**
     * rewards/router/rewards/{id}: the restaurant's visit campaign (seed "loyalty"), with the diner's
     * progress counted from the diner's orders there; none where the restaurant runs no campaign.
     */
    synchronized JsonObject rewards(String restaurantId, String principal) {
        JsonObject r = restaurant(restaurantId);
        JsonObject out = new JsonObject();
        JsonArray campaigns = new JsonArray();
        String title = "";
        if (r.has("loyalty")) {
            JsonObject loyalty = r.getAsJsonObject("loyalty");
            title = str(loyalty, "program_title");
            int visits = 0;
            for (JsonObject o : orders.values()) {
                if (str(o, "diner_id").equals(principal) && restaurantId.equals(str(o, "restaurant_id"))) visits++;
            }
            JsonObject progress = new JsonObject();
            progress.addProperty("progress_visit_count", visits);
            progress.add("required_visit_count", loyalty.get("required_visits"));
            JsonObject campaign = new JsonObject();
            campaign.addProperty("id", restaurantId + "-visits");
            campaign.addProperty("title", str(loyalty, "campaign_title"));
            campaign.addProperty("representation_type", "VISIT_BASED_LOYALTY");
            campaign.add("representation_data", progress);
            campaigns.add(campaign);
        }
        out.add("campaigns", campaigns);
        out.add("entitlements", new JsonArray());
        out.addProperty("program_title", title);
        return out;
    }

    /** The review survey of a placed order (V2OrderReviewSurveyDTO): one node, a 1-5 rating and a comment. */
    synchronized JsonArray surveyTree(String orderId, String principal) {
        order(orderId, principal);
        JsonObject node = new JsonObject();
        node.addProperty("node", 1);
        node.addProperty("type", "RATING_REVIEW");
        JsonObject skip = new JsonObject();
        skip.addProperty("skippable", true);
        node.add("skip", skip);
        JsonArray content = new JsonArray();
        content.add(question("q1", "How was your order?", "OVERALL", "RANGE", "min_range_value", 1, "max_range_value", 5));
        content.add(question("q2", "Anything to add?", "REVIEW", "FREE_TEXT", "min_word_count", 0, null, 0));
        node.add("content", content);
        node.add("rules", new JsonArray());
        JsonArray out = new JsonArray();
        out.add(node);
        return out;
    }

    private static JsonObject question(String id, String text, String facet, String answerType, String rule1, int v1, String rule2, int v2) {
        JsonObject q = new JsonObject();
        q.addProperty("question_id", id);
        q.addProperty("display_text", text);
        q.addProperty("facet", facet);
        q.addProperty("answer_type", answerType);
        q.add("answer_options", new JsonArray());
        JsonObject validations = new JsonObject();
        validations.addProperty(rule1, v1);
        if (rule2 != null) validations.addProperty(rule2, v2);
        q.add("answer_validations", validations);
        return q;
    }

    /** Reviews of a restaurant (V2ReviewsDTO): the ones diners sent for its orders, newest first, paged. */
    synchronized JsonObject restaurantReviews(String restaurantId, Map<String, List<String>> q) {
        JsonObject r = restaurant(restaurantId);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rv : reviews.values()) {
            JsonObject o = orders.get(str(rv, "order_id"));
            if (o != null && !rv.has("quit") && restaurantId.equals(str(o, "restaurant_id"))) found.add(0, rv);
        }
        int pageSize = Math.max(1, Integer.parseInt(first(q, "pageSize", "10")));
        int pageNum = Math.max(1, Integer.parseInt(first(q, "pageNum", "1")));
        JsonArray list = new JsonArray();
        for (JsonObject rv : found.subList(Math.min(found.size(), (pageNum - 1) * pageSize), Math.min(found.size(), pageNum * pageSize))) {
            JsonObject o = orders.get(str(rv, "order_id"));
            JsonObject diner = diners.get(str(o, "diner_id"));
            JsonObject d = new JsonObject();
            d.addProperty("id", str(rv, "order_id"));
            d.addProperty("reviewer", str(diner, "first_name") + " " + str(diner, "last_name").substring(0, Math.min(1, str(diner, "last_name").length())) + ".");
            JsonArray items = new JsonArray();
            for (JsonElement a : rv.has("answers") ? rv.getAsJsonArray("answers") : new JsonArray()) {
                String v = str(a.getAsJsonObject(), "value");
                if ("q1".equals(str(a.getAsJsonObject(), "question_id")) && v.matches("\\d+")) d.addProperty("star_rating", Integer.parseInt(v));
                if ("q2".equals(str(a.getAsJsonObject(), "question_id"))) d.addProperty("content", v);
            }
            for (JsonElement l : o.getAsJsonArray("lines")) {
                JsonObject item = new JsonObject();
                item.add("id", l.getAsJsonObject().get("menu_item_id"));
                item.add("name", l.getAsJsonObject().get("name"));
                items.add(item);
            }
            d.add("menu_items", items);
            d.add("responses", new JsonArray()); // no restaurant has answered a review
            d.add("review_created_date", rv.get("created"));
            d.addProperty("brand", str(o, "brand"));
            list.add(d);
        }
        JsonObject page = new JsonObject();
        page.addProperty("current_page", pageNum);
        page.addProperty("total_pages", Math.max(1, (found.size() + pageSize - 1) / pageSize));
        page.addProperty("total_count", found.size());
        page.addProperty("rating_count", r.get("rating_count").getAsInt() + found.size());
        page.addProperty("restaurant_score", r.get("rating").getAsFloat());
        page.add("review", list);
        JsonObject out = new JsonObject();
        out.addProperty("id", restaurantId);
        out.add("reviews", page);
        return out;
    }

    /** Corporate: the order's total goes to the diner's allowance, the rest to the diner. */
    synchronized JsonObject suggestAllocations(String principal, JsonObject body) {
        JsonObject diner = dinerOf(principal);
        JsonObject out = body.deepCopy();
        if (!diner.has("corporate")) throw new ApiException(400, "event_id", "payment_payment_method_not_available", "This account has no corporate program.");
        JsonObject corp = diner.getAsJsonObject("corporate");
        int total = has(body, "total") ? Math.round(body.get("total").getAsFloat()) : 0;
        // CorporateOrderAllocation: diner_placing_order, total and each diner's allocation by diner id.
        JsonObject a = new JsonObject();
        a.addProperty("event_instance_id", str(corp, "event_id"));
        a.addProperty("event_id", str(corp, "event_id"));
        a.addProperty("amount", Math.min(total, corp.get("allowance").getAsInt()));
        JsonObject allocations = new JsonObject();
        allocations.add(str(diner, "id"), a);
        out.add("diners", allocations);
        return out;
    }

    /** PUT corps/order/{cart}/order_metadata: the expense code is checked and kept on the cart. */
    synchronized JsonObject expenseReport(String cartId, JsonObject body) {
        JsonObject out = new JsonObject();
        JsonArray errors = new JsonArray();
        if (!has(body, "expense_code")) {
            JsonObject e = new JsonObject();
            e.addProperty("field", "expense_code");
            e.addProperty("message", "An expense code is required.");
            errors.add(e);
        } else {
            JsonObject c = cart(cartId);
            for (String k : new String[]{"event_id", "expense_code", "expense_comments", "predefined_reason_internal_name"}) {
                if (has(body, k)) c.add(k, body.get(k));
            }
        }
        out.addProperty("status", errors.size() == 0 ? "SUCCESS" : "VALIDATION_ERROR");
        out.addProperty("message", errors.size() == 0 ? "" : "The expense details are incomplete.");
        out.add("validation_errors", errors);
        return out;
    }

    /** corps/{corp}/diners/autocomplete (SearchResults): the program's diners whose name or email contains the query. */
    synchronized JsonObject corporateDiners(String principal, String corpId, String query) {
        dinerOf(principal);
        String q = query == null ? "" : query.toLowerCase(Locale.US);
        JsonArray hits = new JsonArray();
        for (JsonObject d : diners.values()) {
            JsonObject corp = d.getAsJsonObject("corporate");
            if (corp == null || !corpId.equals(str(corp, "id"))) continue;
            String text = (str(d, "first_name") + " " + str(d, "last_name") + " " + str(d, "email")).toLowerCase(Locale.US);
            if (!text.contains(q)) continue;
            JsonObject h = new JsonObject();
            h.addProperty("diner_id", str(d, "id"));
            h.addProperty("first_name", str(d, "first_name"));
            h.addProperty("last_name", str(d, "last_name"));
            h.addProperty("email", str(d, "email"));
            JsonArray events = new JsonArray();
            events.add(str(corp, "event_id"));
            h.add("event_ids", events);
            hits.add(h);
        }
        JsonObject out = new JsonObject();
        out.addProperty("query", query);
        out.addProperty("from", 0);
        out.addProperty("size", hits.size());
        out.addProperty("page", 1);
        out.addProperty("total_hits", hits.size());
        out.addProperty("total_pages", 1);
        out.add("results", hits);
        return out;
    }

    static void validateExpenseCode(String eventId, String code) {
        if (code == null || code.trim().isEmpty()) throw new ApiException(400, "expense_code", "An expense code is required.");
    }

    /** Chat routing: support chat isn't staffed here. */
    static JsonObject chatRouting() {
        JsonObject out = new JsonObject();
        out.addProperty("department", "");
        out.add("tags", new JsonArray());
        return out;
    }

    /** The next seven days' delivery or pickup slots while the restaurant is open, in 15-minute intervals. */
    synchronized JsonObject deliveryTimes(String restaurantId, String orderType) {
        JsonObject r = restaurant(restaurantId);
        JsonObject hours = r.getAsJsonObject("hours");
        int open = LocalTime.parse(str(hours, "open")).getHour();
        LocalTime closing = LocalTime.parse(str(hours, "close"));
        int close = closing.getMinute() > 0 ? closing.getHour() : closing.getHour() - 1;
        boolean pickup = orderType != null && orderType.toUpperCase(Locale.US).contains("PICKUP");
        boolean offered = r.get(pickup ? "pickup" : "delivery").getAsBoolean();
        ZonedDateTime today = ZonedDateTime.now(ZoneId.of(str(r, "time_zone")));
        JsonObject days = new JsonObject();
        for (int d = 0; d < 7 && offered; d++) {
            JsonArray slots = new JsonArray();
            for (int h = open; h <= close; h++) {
                if (d == 0 && h <= today.getHour()) continue;
                JsonObject slot = new JsonObject();
                slot.addProperty("hour", h);
                JsonArray intervals = new JsonArray();
                for (int m = 0; m < 60; m += 15) intervals.add(m);
                slot.add("intervals", intervals);
                slot.addProperty("dst", false);
                slots.add(slot);
            }
            days.add(today.toLocalDate().plusDays(d).toString(), slots);
        }
        JsonObject out = new JsonObject();
        out.add(pickup ? "pickup_times" : "delivery_times", days);
        out.add(pickup ? "delivery_times" : "pickup_times", new JsonObject());
        return out;
    }

    /** autocomplete: restaurants whose name, and dishes or cuisines whose name, contain the prefix (as the app's RestaurantSummary and CompletionTextItem read them: id, value, open; type, value). */
    synchronized JsonObject autocomplete(String prefix, List<String> types) {
        String p = prefix == null ? "" : prefix.toLowerCase(Locale.US);
        long now = System.currentTimeMillis();
        JsonArray restaurantsHit = new JsonArray();
        JsonArray terms = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject r : restaurants.values()) {
            if (str(r, "name").toLowerCase(Locale.US).contains(p)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(r, "id"));
                o.addProperty("value", str(r, "name"));
                o.addProperty("open", isOpen(r, now));
                o.addProperty("delivery_estimate", r.get("delivery_time_estimate").getAsInt());
                restaurantsHit.add(o);
            }
            List<String> names = new ArrayList<>();
            for (JsonElement c : r.getAsJsonArray("cuisines")) names.add(c.getAsString());
            for (JsonElement c : r.getAsJsonArray("menu")) {
                for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) names.add(str(i.getAsJsonObject(), "name"));
            }
            for (String n : names) {
                if (n.toLowerCase(Locale.US).contains(p) && !seen.contains(n)) {
                    seen.add(n);
                    JsonObject t = new JsonObject();
                    t.addProperty("type", "dishTerm");
                    t.addProperty("value", n);
                    terms.add(t);
                }
            }
        }
        JsonArray results = new JsonArray();
        if (types.isEmpty() || types.contains("restaurant")) results.add(completion("restaurant", restaurantsHit));
        if (types.isEmpty() || types.contains("dishTerm")) results.add(completion("dishTerm", terms));
        JsonObject out = new JsonObject();
        out.addProperty("request_id", nextId("ac"));
        out.add("result_list", results);
        out.addProperty("count", restaurantsHit.size() + terms.size());
        return out;
    }

    private static JsonObject completion(String type, JsonArray items) {
        JsonObject c = new JsonObject();
        c.addProperty("result_type", type);
        c.add("completion_list", items);
        JsonObject analysis = new JsonObject();
        analysis.addProperty("analysisType", "PREFIX");
        analysis.addProperty("analysisValue", type);
        c.add("analysis_context", analysis);
        c.addProperty("count", items.size());
        return c;
    }

    /** previously-ordered: how often the diner ordered here and the items of those orders, most ordered first. */
    synchronized JsonObject previouslyOrdered(String principal, String restaurantId) {
        Map<String, JsonObject> byItem = new LinkedHashMap<>();
        Map<String, Integer> times = new HashMap<>();
        int count = 0;
        for (JsonObject o : orders.values()) {
            if (!principal.equals(str(o, "diner_id")) || !restaurantId.equals(str(o, "restaurant_id"))) continue;
            count++;
            for (JsonElement l : o.getAsJsonArray("lines")) {
                String id = str(l.getAsJsonObject(), "menu_item_id");
                JsonObject line = l.getAsJsonObject().deepCopy();
                byItem.put(id, line);
                times.merge(id, 1, Integer::sum);
            }
        }
        List<String> ids = new ArrayList<>(byItem.keySet());
        ids.sort(Comparator.comparingInt((String id) -> times.get(id)).reversed());
        JsonArray items = new JsonArray();
        for (String id : ids) items.add(byItem.get(id));
        JsonObject out = new JsonObject();
        out.addProperty("number_of_times_ordered", count);
        out.add("items", items);
        return out;
    }

    /** orderstatus/phoneBridge: a number that reaches the restaurant for this order for 30 minutes. */
    synchronized JsonObject phoneBridge(String orderId, String principal) {
        JsonObject o = order(orderId, principal);
        JsonObject out = new JsonObject();
        out.addProperty("phone_number", str(restaurant(str(o, "restaurant_id")), "phone"));
        out.addProperty("expiration_time", iso(System.currentTimeMillis() + 30 * 60_000L));
        out.addProperty("recipient", "RESTAURANT");
        return out;
    }

    // ---- card tokenizing and other Volley calls ----

    private final Map<String, JsonObject> nonces = new HashMap<>();

    /**
     * payments/tokenize (tokenizer host): checks number (Luhn), expiry and CVV and returns a
     * single-use nonce; with vault=true the card is also saved to the diner's wallet.
     */
    synchronized JsonObject tokenizeCard(String principal, JsonObject body) {
        JsonObject diner = dinerOf(principal);
        String number = str(body, "cc_number").replaceAll("[\\s-]", "");
        if (!number.matches("\\d{13,19}") || !luhn(number)) throw new ApiException(400, "cc_number", "cc_number_invalid", "The card number is not valid.");
        int month;
        int year;
        try {
            month = Integer.parseInt(str(body, "cc_expiration_month"));
            year = Integer.parseInt(str(body, "cc_expiration_year"));
        } catch (NumberFormatException e) {
            throw new ApiException(400, "cc_expiration_month", "cc_expiration_invalid", "The expiration date is not valid.");
        }
        if (year < 100) year += 2000;
        java.time.YearMonth now = java.time.YearMonth.now();
        if (month < 1 || month > 12 || java.time.YearMonth.of(year, month).isBefore(now)) {
            throw new ApiException(400, "cc_expiration_month", "cc_expiration_invalid", "The card has expired.");
        }
        if (!str(body, "cc_cvv").matches("\\d{3,4}")) throw new ApiException(400, "cc_cvv", "cc_ccv_invalid", "The security code is not valid.");
        JsonObject card = new JsonObject();
        card.addProperty("id", nextId("cc"));
        card.addProperty("diner_id", str(diner, "id"));
        card.addProperty("credit_card_type", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard"
                : number.startsWith("3") ? "Amex" : "Discover");
        card.addProperty("credit_card_last4", number.substring(number.length() - 4));
        card.addProperty("expiration_month", month);
        card.addProperty("expiration_year", year);
        card.addProperty("expired", false);
        card.addProperty("single_use", !"true".equals(str(body, "vault")));
        card.addProperty("create_date", System.currentTimeMillis());
        String nonce = UUID.randomUUID().toString();
        nonces.put(nonce, card);
        if ("true".equals(str(body, "vault"))) diner.getAsJsonArray("credit_cards").add(card);
        JsonObject out = new JsonObject();
        out.addProperty("nonce", nonce);
        out.addProperty("client_token", card.get("id").getAsString());
        return out;
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** payments/resources: turns a nonce from tokenizing into a payment the cart can take. */
    synchronized JsonObject createPaymentResource(String principal, JsonObject body) {
        JsonObject diner = dinerOf(principal);
        JsonObject card = nonces.remove(str(body, "token_id"));
        if (card == null) throw new ApiException(400, "token_id", "payment_payment_method_invalid", "The payment token is not valid or was already used.");
        boolean exists = find(diner.getAsJsonArray("credit_cards"), "id", str(card, "id")) != null;
        if (!exists) diner.getAsJsonArray("credit_cards").add(card);
        JsonObject out = new JsonObject();
        out.addProperty("id", str(card, "id"));
        out.addProperty("uri", "payments/" + str(diner, "id") + "/payments/" + str(card, "id"));
        out.addProperty("already_exists", exists);
        out.addProperty("payment_id", str(card, "id"));
        out.addProperty("token", str(body, "token_id"));
        out.addProperty("tokenizer", "local");
        return out;
    }

    /** PUT carts/{id}/sync: the lines of the anonymous cart named in cart_id join this cart. */
    synchronized JsonObject syncCart(String cartId, JsonObject body, String principal) {
        JsonObject c = activeCart(cartId);
        if (has(body, "cart_id") && !str(body, "cart_id").equals(cartId) && carts.containsKey(str(body, "cart_id"))) {
            JsonObject other = carts.remove(str(body, "cart_id"));
            if (!has(c, "restaurant_id")) c.add("restaurant_id", other.get("restaurant_id"));
            if (str(c, "restaurant_id").equals(str(other, "restaurant_id"))) c.getAsJsonArray("lines").addAll(other.getAsJsonArray("lines"));
        }
        if (principal != null && !principal.isEmpty()) c.addProperty("diner_id", principal);
        return render(c);
    }

    /** orderstatus/{id}: the status of an order, read by its id alone. */
    synchronized JsonObject orderStatusById(String orderId, String since) {
        JsonObject o = orders.get(orderId);
        if (o == null) throw new ApiException(404, "order_id", "No order " + orderId);
        return orderStatus(orderId, str(o, "diner_id"), since);
    }

    /** v1/deliveries/lookup by the diner id: the diner's delivery orders not yet delivered. */
    synchronized JsonObject deliveries(String principal, String key, String value) {
        JsonArray list = new JsonArray();
        if ("garvotia_diner_uuid".equals(key) && principal.equals(value)) {
            for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
                if (!principal.equals(str(e.getValue(), "diner_id")) || !"DELIVERY".equals(str(e.getValue(), "fulfillment_type"))) continue;
                if ("COMPLETE".equals(str(order(e.getKey(), principal), "state"))) continue;
                JsonObject d = new JsonObject();
                d.addProperty("order_uuid", e.getKey());
                list.add(d);
            }
        }
        JsonObject out = new JsonObject();
        out.add("deliveries", list);
        return out;
    }

    /** order-history/group/restaurant: past orders counted per restaurant. */
    synchronized JsonObject pastOrdersByRestaurant(String principal, Map<String, List<String>> q) {
        Map<String, List<String>> byRestaurant = new LinkedHashMap<>();
        List<String> newestFirst = new ArrayList<>(orders.keySet());
        java.util.Collections.reverse(newestFirst);
        int total = 0;
        for (String id : newestFirst) {
            if (!principal.equals(str(orders.get(id), "diner_id"))) continue;
            byRestaurant.computeIfAbsent(str(orders.get(id), "restaurant_id"), k -> new ArrayList<>()).add(id);
            total++;
        }
        int pageSize = Integer.parseInt(first(q, "pageSize", "20"));
        if (pageSize < 1) pageSize = 20; // 0: the default page
        int pageNum = Math.max(1, Integer.parseInt(first(q, "pageNum", "1")));
        int groupOrderSize = Math.max(1, Integer.parseInt(first(q, "groupOrderSize", "5")));
        List<String> restaurantIds = new ArrayList<>(byRestaurant.keySet());
        JsonArray results = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(restaurantIds.size(), pageNum * pageSize); i++) {
            JsonObject r = restaurant(restaurantIds.get(i));
            List<String> ids = byRestaurant.get(restaurantIds.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("restaurant_name", str(r, "name"));
            o.addProperty("total_count", ids.size());
            o.addProperty("average_rating", Math.round(r.get("rating").getAsDouble()));
            JsonArray list = new JsonArray();
            for (String id : ids.subList(0, Math.min(ids.size(), groupOrderSize))) list.add(render(order(id, principal)));
            o.add("orders", list);
            results.add(o);
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("total_results", total);
        stats.addProperty("total_restaurant_count", restaurantIds.size());
        JsonObject result = new JsonObject();
        result.add("stats", stats);
        result.add("results", results);
        JsonObject out = new JsonObject();
        out.add("search_result", result);
        return out;
    }

    /** credentials/{id}: no social accounts are linked here. */
    synchronized JsonObject connections(String principal) {
        JsonObject diner = dinerOf(principal);
        JsonObject credential = new JsonObject();
        credential.addProperty("email", str(diner, "email"));
        credential.addProperty("ud_id", str(diner, "id"));
        credential.addProperty("gh_login_id", str(diner, "id"));
        credential.addProperty("first_name", str(diner, "first_name"));
        credential.addProperty("last_name", str(diner, "last_name"));
        JsonObject out = new JsonObject();
        out.add("connections", new JsonArray());
        out.add("credential", credential);
        return out;
    }

    // ---- addresses in the app's two shapes ----

    /** Stored form -> app's address model (GHSAddressDataModel: address1, city, state, zip ...). */
    private static final String[][] ADDRESS_NAMES = {
            {"street_address1", "address1"}, {"street_address2", "address2"}, {"cross_street", "cross_street"},
            {"address_locality", "city"}, {"address_region", "state"}, {"postal_code", "zip"},
            {"address_country", "country"}, {"special_instructions", "delivery_instructions"},
            {"id", "id"}, {"label", "label"}, {"phone", "phone"}, {"latitude", "latitude"}, {"longitude", "longitude"}};

    static JsonObject appAddress(JsonObject a, boolean saved) {
        JsonObject o = new JsonObject();
        for (String[] n : ADDRESS_NAMES) {
            if (has(a, n[0])) o.add(n[1], a.get(n[0]));
        }
        o.addProperty("is_saved_address", saved);
        return o;
    }

    /** An address sent in either shape (the address requests' street_address1 ... or the app model's address1 ...), in the stored form. */
    static JsonObject storedAddress(JsonObject b) {
        JsonObject o = new JsonObject();
        for (String[] n : ADDRESS_NAMES) {
            if (has(b, n[0])) o.add(n[0], b.get(n[0]));
            else if (has(b, n[1])) o.add(n[0], b.get(n[1]));
        }
        return o;
    }

    // ---- the CMS's delivery API: locales, content types and entries from the seed's "cms" ----

    /**
     * One page of a CMS collection ("locales", "content_types" or "entries") in the delivery API's
     * array shape, filtered by sys.id and content_type, with skip and limit; entries carry the
     * entries they link to (to the "include" depth) under includes.
     */
    synchronized JsonObject cmsArray(String space, String collection, Map<String, List<String>> q) {
        JsonObject cms = seed.has("cms") ? seed.getAsJsonObject("cms") : new JsonObject();
        JsonArray all = cms.has(collection) ? cms.getAsJsonArray(collection) : new JsonArray();
        String id = first(q, "sys.id", null);
        String type = first(q, "content_type", null);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (id != null && !id.equals(str(o, "id", "code"))) continue;
            if (type != null && !type.equals(str(o, "content_type"))) continue;
            hits.add(o);
        }
        int skip = Integer.parseInt(first(q, "skip", "0"));
        int limit = Integer.parseInt(first(q, "limit", "100"));
        JsonArray items = new JsonArray();
        for (int i = skip; i < hits.size() && i < skip + limit; i++) {
            items.add(cmsResource(space, collection, hits.get(i)));
        }
        JsonObject out = new JsonObject();
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Array");
        out.add("sys", sys);
        out.addProperty("total", hits.size());
        out.addProperty("skip", skip);
        out.addProperty("limit", limit);
        out.add("items", items);
        if ("entries".equals(collection)) {
            Map<String, JsonObject> linked = new LinkedHashMap<>();
            int depth = Math.min(10, Integer.parseInt(first(q, "include", "1")));
            List<JsonObject> level = hits;
            for (int d = 0; d < depth && !level.isEmpty(); d++) {
                List<JsonObject> next = new ArrayList<>();
                for (JsonObject entry : level) {
                    for (Map.Entry<String, JsonElement> f : entry.getAsJsonObject("fields").entrySet()) {
                        String target = linkedEntryId(f.getValue());
                        JsonObject t = target == null ? null : find(all, "id", target);
                        if (t != null && !linked.containsKey(target) && !hits.contains(t)) {
                            linked.put(target, t);
                            next.add(t);
                        }
                    }
                }
                level = next;
            }
            JsonArray included = new JsonArray();
            linked.values().forEach(t -> included.add(cmsResource(space, collection, t)));
            JsonObject includes = new JsonObject();
            includes.add("Entry", included);
            includes.add("Asset", new JsonArray());
            out.add("includes", includes);
        }
        return out;
    }

    private static String linkedEntryId(JsonElement value) {
        if (!value.isJsonObject() || !value.getAsJsonObject().has("sys")) return null;
        JsonObject sys = value.getAsJsonObject().getAsJsonObject("sys");
        return "Link".equals(str(sys, "type")) && "Entry".equals(str(sys, "linkType")) ? str(sys, "id") : null;
    }

    private static JsonObject cmsLink(String linkType, String id) {
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Link");
        sys.addProperty("linkType", linkType);
        sys.addProperty("id", id);
        JsonObject link = new JsonObject();
        link.add("sys", sys);
        return link;
    }

    /** A seeded locale, content type or entry with the sys block the delivery API gives it. */
    private static JsonObject cmsResource(String space, String collection, JsonObject seeded) {
        JsonObject out = seeded.deepCopy();
        JsonObject sys = new JsonObject();
        if ("locales".equals(collection)) {
            sys.addProperty("id", str(seeded, "code"));
            sys.addProperty("type", "Locale");
            sys.addProperty("version", 1);
        } else {
            out.remove("id");
            out.remove("content_type");
            sys.addProperty("id", str(seeded, "id"));
            sys.addProperty("type", "entries".equals(collection) ? "Entry" : "ContentType");
            // Every entry and content type gets revision 1 and the same fixed creation and update
            // times here, where the CMS delivery API gives each resource its own revision and
            // timestamps.
            sys.addProperty("revision", 1);
            sys.addProperty("createdAt", "2026-01-01T00:00:00.000Z");
            sys.addProperty("updatedAt", "2026-01-01T00:00:00.000Z");
            sys.add("space", cmsLink("Space", space));
            if ("entries".equals(collection)) {
                // The locale is always en-US here, and no locale query parameter is read, while
                // the delivery API reports the locale the fields were returned in.
                sys.addProperty("locale", "en-US");
                sys.add("contentType", cmsLink("ContentType", str(seeded, "content_type")));
            }
        }
        out.add("sys", sys);
        return out;
    }

    // ---- the bot-defense collector: sessions, visitors and the tokens it signs ----

    /** The key the collector signs its tokens with: a token it didn't sign is blocked. */
    private static final byte[] BOT_TOKEN_KEY = "backend stand-in collector".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    static final long BOT_TOKEN_LIFETIME_S = 3600;
    /** The uuids of the block pages given and not yet reported. */
    private final java.util.Set<String> blocks = new java.util.HashSet<>();

    /**
     * An activity the SDK posts ({"t": type, "d": details, "appId", "sid", "vid", ...}): app_init,
     * app_idle and a challenge's answer get a new token, and so does the report of a block this
     * collector gave (d.uuid). The answer's "do" list gives a session and a visitor to an SDK that
     * has none, then bakes the token: "bake|_px3|refresh at|token|enabled|expiry" (Unix seconds).
     */
    synchronized JsonObject collector(JsonObject body) {
        String type = str(body, "t");
        if ("block".equals(type)) {
            if (!blocks.remove(str(body.getAsJsonObject("d"), "uuid"))) throw new ApiException(400, "uuid", "No such block.");
        } else if (!"app_init".equals(type) && !"app_idle".equals(type) && !"challenge".equals(type)) {
            throw new ApiException(400, "t", "Unknown activity: " + type);
        }
        JsonArray actions = new JsonArray();
        if (!has(body, "sid")) actions.add("sid|" + UUID.randomUUID());
        if (!has(body, "vid")) actions.add("vid|" + UUID.randomUUID());
        long expiry = System.currentTimeMillis() / 1000L + BOT_TOKEN_LIFETIME_S;
        actions.add("bake|_px3|" + (expiry - 60) + "|" + signBotToken(expiry + "." + UUID.randomUUID()) + "|true|" + expiry);
        JsonObject out = new JsonObject();
        out.add("do", actions);
        return out;
    }

    /** Whether a request's bot-defense header ("version:token") holds a token this collector signed, not expired. */
    static boolean botTokenValid(String header) {
        String token = header.substring(header.indexOf(':') + 1);
        int sig = token.lastIndexOf('.');
        if (sig < 0 || !signBotToken(token.substring(0, sig)).equals(token)) return false;
        return Long.parseLong(token.substring(0, token.indexOf('.'))) > System.currentTimeMillis() / 1000L;
    }

    /** The block page for a request whose token the collector didn't sign; the SDK reports it by its uuid. */
    synchronized JsonObject block() {
        String uuid = UUID.randomUUID().toString();
        blocks.add(uuid);
        JsonObject page = new JsonObject();
        page.addProperty("action", "block");
        page.addProperty("uuid", uuid);
        return page;
    }

    private static String signBotToken(String payload) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(BOT_TOKEN_KEY, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(payload.getBytes(java.nio.charset.StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return payload + "." + hex;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The "time" a restaurant request asks about (epoch milliseconds or ISO-8601), else now. */
    static long timeOf(Map<String, List<String>> q) {
        String t = first(q, "time", null);
        if (t == null || t.isEmpty()) return System.currentTimeMillis();
        return millis(t.matches("\\d+") ? new com.google.gson.JsonPrimitive(Long.parseLong(t)) : new com.google.gson.JsonPrimitive(t));
    }

    /** A time sent as epoch milliseconds or as an ISO-8601 string. */
    static long millis(JsonElement value) {
        try {
            if (value.getAsJsonPrimitive().isNumber()) return value.getAsLong();
            return java.time.OffsetDateTime.parse(value.getAsString()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new ApiException(400, "when_for", "The order time can't be read.");
        }
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull()
                && (!o.get(key).isJsonPrimitive() || !o.get(key).getAsString().isEmpty());
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull() || !o.get(key).isJsonPrimitive()) return "";
        return o.get(key).getAsString();
    }

    /** The value under the first name, else under the second (the same field as another model names it). */
    static String str(JsonObject o, String key, String otherKey) {
        return has(o, key) ? str(o, key) : str(o, otherKey);
    }

    static String first(Map<String, List<String>> q, String key, String fallback) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() || v.get(0) == null ? fallback : v.get(0);
    }
}

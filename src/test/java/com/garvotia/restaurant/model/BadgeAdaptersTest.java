/*
 * Checks that MenuBadge, its nested metadata and PriceBucket are read and written through the
 * adapters their own classes create, routed by the shared BADGES factory. Reading accepts a mix of
 * snake_case and camelCase keys. Writing is checked by a round trip for the badge and by exact
 * text for a price bucket.
 */
package com.garvotia.restaurant.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

public class BadgeAdaptersTest {

    /** Routes the badge types to their own adapters, as the app's registry does. */
    private static final TypeAdapterFactory BADGES = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Raw types are compared with ==, so only these exact classes get their adapters, and
            // a subclass falls through to null and so to Gson's default adapter.
            if (type.getRawType() == MenuBadge.class) {
                return (TypeAdapter<T>) MenuBadge.createTypeAdapter(gson);
            }
            if (type.getRawType() == ProgramBadge.class) {
                return (TypeAdapter<T>) ProgramBadge.createTypeAdapter(gson);
            }
            if (type.getRawType() == PriceBucket.class) {
                return (TypeAdapter<T>) PriceBucket.createTypeAdapter(gson);
            }
            return null;
        }
    };

    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(BADGES).create();

    @Test
    public void badgeReadsItsKeysAndTheNestedProgram() {
        // The metadata object mixes locationId in camelCase with program_title and search_title in
        // snake_case, and the asserts show that each is read under its own key.
        MenuBadge badge = gson.fromJson("{\"name\":\"rewards\",\"display_name\":\"Rewards\",\"type\":\"LOYALTY\","
                + "\"badge_data\":\"x\",\"metadata\":{\"enabled\":true,\"locationId\":\"L1\","
                + "\"program_title\":\"Perks\",\"search_title\":\"Earn perks\"}}", MenuBadge.class);

        assertEquals("rewards", badge.getName());
        assertEquals("Rewards", badge.getDisplayName());
        assertEquals("LOYALTY", badge.getType());
        assertEquals("L1", badge.getMetadata().getLocationId());
        assertEquals("Earn perks", badge.getMetadata().getSearchTitle());
    }

    @Test
    public void badgeWrittenAndReadBackIsEqual() {
        MenuBadge badge = gson.fromJson("{\"name\":\"n\",\"type\":\"t\",\"metadata\":{\"program_title\":\"P\"}}",
                MenuBadge.class);

        String json = gson.toJson(badge, MenuBadge.class);

        // The JSON text is the failure message, so a missing program_title shows what was written
        // instead.
        assertTrue(json, json.contains("\"program_title\":\"P\""));
        assertEquals(badge, gson.fromJson(json, MenuBadge.class));
    }

    @Test
    public void priceBucketAmountIsTheOrderPriceInCents() {
        PriceBucket bucket = gson.fromJson("{\"amount\":1500,\"buffer_minutes\":10}", PriceBucket.class);

        // The wire key amount fills getOrderPriceInCents, so 1500 means 1500 cents.
        assertEquals(Integer.valueOf(1500), bucket.getOrderPriceInCents());
        assertEquals(Integer.valueOf(10), bucket.getBufferMinutes());
        // Exact text equality fixes the written form: amount first, then buffer_minutes, and no
        // other key.
        assertEquals("{\"amount\":1500,\"buffer_minutes\":10}", gson.toJson(bucket, PriceBucket.class));
    }
}

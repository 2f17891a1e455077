/*
 * Parses JSON through CorporateDiner's type adapter. The full case reads snake-case keys,
 * including a one-element event list and a true budget flag. The sparse case leaves the flag out
 * and expects false, with the absent email read as null.
 */
package com.garvotia.api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;

public class CorporateDinerAdapterTest {

    private final Gson gson = new Gson();

    @Test
    public void dinerReadsSnakeCaseKeys() throws Exception {
        CorporateDiner diner = CorporateDiner.typeAdapter(gson).fromJson("{\"diner_id\":\"d1\",\"first_name\":\"Ann\","
                + "\"last_name\":\"Lee\",\"email\":\"ann@example.com\",\"event_ids\":[\"e1\"],\"exhausted_budget\":[],"
                + "\"budget_exhausted\":true}");

        assertEquals("d1", diner.getDinerId());
        assertEquals("Lee", diner.getLastName());
        assertEquals(Collections.singletonList("e1"), diner.getEventIds());
        assertTrue(diner.getBudgetExhausted());
    }

    @Test
    public void missingFlagReadsFalse() throws Exception {
        CorporateDiner diner = CorporateDiner.typeAdapter(gson).fromJson(
                "{\"diner_id\":\"d2\",\"event_ids\":[],\"exhausted_budget\":[]}");

        assertFalse(diner.getBudgetExhausted());
        assertNull(diner.getEmail());
    }
}

/*
 * Writes a LocationSearchRequest through its own adapter and checks the key each builder value
 * lands under. The label goes out as prefix, the name as locationMode and the timestamp as
 * resultCount, while the latitude passed to builder keeps the name latitude.
 */
package com.garvotia.request.autocomplete;

import static org.junit.Assert.assertEquals;

import com.garvotia.enums.AutocompleteResultType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

import org.junit.Test;

/** The autocomplete request is written under the wire names of the values its builder sets. */
public class LocationSearchRequestJsonTest {

    @Test
    public void builderValuesGoOutUnderTheirWireNames() {
        LocationSearchRequest request = LocationSearchRequest.builder(40.7, -74.0,
                        Collections.<AutocompleteResultType>emptyList())
                .setLabel("piz")
                .setName("pickup")
                .setTimestamp(5L)
                .build();
        Gson gson = new Gson();
        JsonObject json = new JsonParser().parse(LocationSearchRequest.typeAdapter(gson).toJson(request)).getAsJsonObject();
        assertEquals("piz", json.get("prefix").getAsString());
        assertEquals("pickup", json.get("locationMode").getAsString());
        assertEquals(5L, json.get("resultCount").getAsLong());
        // A delta of 0 demands exactly the double 40.7 back.
        assertEquals(40.7, json.get("latitude").getAsDouble(), 0);
    }
}

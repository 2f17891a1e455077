/*
 * Checks the JSON type adapter that DinerAddress exposes. One test reads snake-case keys into
 * getters, and the other writes a parsed address and expects it to read back equal. Each call gets
 * a fresh adapter from the shared plain Gson.
 */
package com.garvotia.address.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class DinerAddressAdapterTest {

    private final Gson gson = new Gson();

    @Test
    public void idLabelAndPhoneAreReadFromTheirOwnKeys() throws Exception {
        // cross_street is absent from this input, so its getter is expected to return null rather
        // than an empty string.
        DinerAddress address = DinerAddress.typeAdapter(gson).fromJson("{\"diner_id\":\"d1\",\"id\":\"a1\","
                + "\"label\":\"Home\",\"street_address1\":\"1 Main St\",\"phone\":\"5551234\"}");

        assertEquals("d1", address.getDinerId());
        assertEquals("a1", address.getId());
        assertEquals("Home", address.getLabel());
        assertEquals("5551234", address.getPhone());
        assertNull(address.getCrossStreet());
    }

    @Test
    public void writtenAddressReadsBackEqual() throws Exception {
        DinerAddress address = DinerAddress.typeAdapter(gson).fromJson("{\"id\":\"a1\",\"label\":\"Work\","
                + "\"latitude\":\"40.7\",\"longitude\":\"-74.0\",\"pickup_radius\":1.5}");

        String json = DinerAddress.typeAdapter(gson).toJson(address);

        // The round trip relies on DinerAddress equality, so the string coordinates and the
        // numeric pickup_radius must all be written out and read back the same.
        assertEquals(address, DinerAddress.typeAdapter(gson).fromJson(json));
    }
}

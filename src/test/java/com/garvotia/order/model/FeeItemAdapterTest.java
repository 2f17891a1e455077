/*
 * Reads a fee item through FeeItem's own adapter, called directly on a plain Gson with no factory,
 * then writes it and reads the result back; the copy must be equal, so the keys written match the
 * keys read.
 */
package com.garvotia.order.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class FeeItemAdapterTest {

    private final Gson gson = new Gson();

    @Test
    public void feeItemReadsCalculatedAmountAndWritesTheSameKeys() throws Exception {
        String json = "{\"calculated_amount\":250,\"group\":\"FEES\",\"type\":\"SERVICE\",\"id\":\"f1\",\"name\":\"Service fee\"}";

        FeeItem fee = FeeItem.typeAdapter(gson).fromJson(json);

        assertEquals(Integer.valueOf(250), fee.getCalculatedAmount());
        assertEquals("SERVICE", fee.getType());
        assertEquals("Service fee", fee.getName());
        assertEquals(fee, FeeItem.typeAdapter(gson).fromJson(FeeItem.typeAdapter(gson).toJson(fee)));
    }
}

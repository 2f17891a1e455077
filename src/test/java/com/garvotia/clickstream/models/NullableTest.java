package com.garvotia.clickstream.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

/** Optional event fields become Avro unions: null stays null, a value is keyed by its type. */
public class NullableTest {

    @Test
    public void nullValueGivesNoUnion() {
        assertNull(new Nullable<String>(Type.string, null).toMap());
    }

    @Test
    public void valueIsKeyedByItsAvroTypeName() {
        assertEquals(Collections.singletonMap("int", 3), Nullable.from(3).toMap());
        assertEquals(Collections.singletonMap("base64uuid", "abc"), new Union<>(Type.base64uuid, "abc").toMap());
    }
}

package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.factories;

import android.util.Base64;

import com.garvotia.dinerapp.android.utils.Base64Codec;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Turns a diner's UUID into the external member id the credit split sends: the UUID's 16 bytes
 * (most significant half first) in URL-safe Base64, without padding or line breaks.
 */
public class UuidResolver {

    private final Base64Codec base64Codec;

    public UuidResolver(Base64Codec base64Codec) {
        this.base64Codec = base64Codec;
    }

    public String resolve(UUID uuid) {
        ByteBuffer bytes = ByteBuffer.allocate(16);
        bytes.putLong(uuid.getMostSignificantBits());
        bytes.putLong(uuid.getLeastSignificantBits());
        return base64Codec.encode(bytes.array(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

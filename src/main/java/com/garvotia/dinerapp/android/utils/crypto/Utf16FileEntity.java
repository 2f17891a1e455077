package com.garvotia.dinerapp.android.utils.crypto;

import com.facebook.crypto.Entity;

/**
 * Entity whose bytes are the UTF-16 encoding, with byte order mark,
 * of the name "file"; used for data encrypted with the legacy entity.
 */
class Utf16FileEntity extends Entity {

    private static final byte[] fileNameBytes = {
            (byte) 0xff, (byte) 0xfe, (byte) 'f', (byte) 0, (byte) 'i',
            (byte) 0, (byte) 'l', (byte) 0, (byte) 'e', (byte) 0
    };

    /**
     * The name goes to Entity, but getBytes always returns the fixed array, so the name has no
     * effect on it.
     */
    Utf16FileEntity(String name) {
        super(name);
    }

    @Override
    public byte[] getBytes() {
        return fileNameBytes;
    }
}

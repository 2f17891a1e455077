/*
 * Opens files as Conceal cipher streams: each of the four public methods picks an entity, either
 * the default one named "file" or the legacy Utf16FileEntity, and hands it with the file to a
 * shared builder that wraps a raw file stream. If the engine reports that it is unavailable, or
 * opening fails, the call throws IllegalStateException and never returns null.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides cipher streams for files.
 */
public class CryptoStreams {

    private Crypto crypto;

    CryptoStreams(Crypto crypto) {
        this.crypto = crypto;
    }

    public OutputStream openEncryptedOutput(File file) {
        return createOutputStream(file, defaultEntity());
    }

    public InputStream openEncryptedInput(File file) {
        return createInputStream(file, defaultEntity());
    }

    /**
     * Legacy streams differ from the default ones only in the entity, so data written through one
     * pair must be read back through the same pair.
     */
    public OutputStream openLegacyOutput(File file) {
        return createOutputStream(file, legacyEntity());
    }

    public InputStream openLegacyInput(File file) {
        return createInputStream(file, legacyEntity());
    }

    private Entity defaultEntity() {
        return new Entity("file");
    }

    private Entity legacyEntity() {
        return new Utf16FileEntity("file");
    }

    /**
     * I/O, key and initialization failures are logged and then fall through to the same
     * IllegalStateException as an unavailable engine, so callers only ever see that one exception
     * type from this builder.
     */
    private OutputStream createOutputStream(final File file, Entity entity) {
        if (crypto.isAvailable()) {
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                return crypto.getCipherOutputStream(outputStream, entity);
            } catch (IOException | KeyChainException | CryptoInitializationException e) {
                CrashReporter.logException(e);
            }
        }
        throw unavailableError();
    }

    private InputStream createInputStream(final File file, Entity entity) {
        if (crypto.isAvailable()) {
            try {
                FileInputStream inputStream = new FileInputStream(file);
                return crypto.getCipherInputStream(inputStream, entity);
            } catch (IOException | KeyChainException | CryptoInitializationException e) {
                CrashReporter.logException(e);
            }
        }
        throw unavailableError();
    }

    private IllegalStateException unavailableError() {
        return new IllegalStateException("Crypto engine is unavailable. Ensure native libs loader was called.");
    }
}

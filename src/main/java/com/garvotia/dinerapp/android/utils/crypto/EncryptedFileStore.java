/*
 * Stores text under string keys as encrypted files: FileStorage maps a key to a File,
 * CryptoStreams wraps that file in a cipher stream, and the text is written or read through it.
 * Reads and writes first use the default entity and, on IntegrityException, retry with the legacy
 * entity; delete and exists go straight to FileStorage.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import com.facebook.cipher.IntegrityException;
import com.garvotia.dinerapp.android.utils.FileStorage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okio.BufferedSource;
import okio.Okio;

/**
 * Encrypted file store that uses Facebook's Conceal library to
 * create cipher streams backed by files, storing text data.
 */
public class EncryptedFileStore {

    private FileStorage fileManager;
    private CryptoStreams streams;

    EncryptedFileStore(FileStorage fileManager, CryptoStreams streams) {
        this.fileManager = fileManager;
        this.streams = streams;
    }

    public void write(String key, String data) throws IOException {
        File writableFile = fileManager.createWritableFile(key);
        OutputStream output = streams.openEncryptedOutput(writableFile);
        try {
            output.write(data.getBytes());
        } catch (IntegrityException e) {
            //Fall back to the legacy (UTF-16 file key) entity
            output.close();
            // The first stream is closed before the file is reopened with the legacy entity; the
            // finally block then closes whichever stream output now refers to.
            output = streams.openLegacyOutput(writableFile);
            output.write(data.getBytes());
        } finally {
            output.close();
        }
    }

    public String read(String key) throws IOException {
        File readableFile = fileManager.openReadableFile(key);
        try (InputStream input = streams.openEncryptedInput(readableFile)) {
            try (BufferedSource store = Okio.buffer(Okio.source(input))) {
                // readUtf8 consumes the whole decrypted stream; an IntegrityException here means
                // the file did not verify under the default entity.
                return store.readUtf8();
            } catch (IntegrityException e) {
                //Fall back to the legacy (UTF-16 file key) entity
                try (InputStream legacyInput = streams.openLegacyInput(readableFile)) {
                    // Reopens the same file with the legacy entity; an IntegrityException on this
                    // second attempt is not caught and reaches the caller.
                    try (BufferedSource store = Okio.buffer(Okio.source(legacyInput))) {
                        return store.readUtf8();
                    }
                }
            }
        }
    }

    public void delete(String key) throws IOException {
        boolean success = fileManager.deleteFile(key);
        if (!success) {
            // A false result from deleteFile becomes an IOException that names the key.
            throw new IOException(String.format("Unable to delete key: %s.", key));
        }
    }

    public boolean exists(String key) {
        return fileManager.fileExists(key);
    }
}

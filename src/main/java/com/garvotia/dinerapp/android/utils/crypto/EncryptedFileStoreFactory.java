/*
 * Dagger factory for EncryptedFileStore, fed by a FileStorage provider and a CryptoStreams
 * provider; get and newInstance delegate to the provider-based static create, which reads each
 * provider once and calls the package-private constructor.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import com.garvotia.dinerapp.android.utils.FileStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EncryptedFileStoreFactory implements Factory {
    private final Provider<FileStorage> fileManagerProvider;

    private final Provider<CryptoStreams> streamsProvider;

    /**
     * Each call yields a new store; nothing is cached here.
     */
    @Override
    public Object get() {
        return newInstance();
    }

    public EncryptedFileStoreFactory(Provider<FileStorage> fileManagerProvider, Provider<CryptoStreams> streamsProvider) {
        this.fileManagerProvider = fileManagerProvider;
        this.streamsProvider = streamsProvider;
    }

    public EncryptedFileStore newInstance() {
        return create(fileManagerProvider, streamsProvider);
    }

    public static EncryptedFileStore create(Provider<FileStorage> fileManagerProvider, Provider<CryptoStreams> streamsProvider) {
        return new EncryptedFileStore(fileManagerProvider.get(), streamsProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until a store is created.
     */
    public static EncryptedFileStoreFactory createFactory(Provider<FileStorage> fileManagerProvider, Provider<CryptoStreams> streamsProvider) {
        return new EncryptedFileStoreFactory(fileManagerProvider, streamsProvider);
    }

    /**
     * Overload that takes ready instances instead of providers.
     */
    public static EncryptedFileStore create(FileStorage fileManager, CryptoStreams streams) {
        return new EncryptedFileStore(fileManager, streams);
    }
}

/*
 * Builds ContactInformationPresentationMapper objects from an Android Context and a
 * ResourceProvider, either by asking injected providers on each create call or by taking them
 * directly in newInstance.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import android.content.Context;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class ContactInfoHelperFactory implements dagger.internal.Factory {
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<ResourceProvider> resolverProvider;

    public ContactInfoHelperFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ResourceProvider> resolverProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    /**
     * Factory is used as a raw type, so get returns Object and callers must cast; create returns
     * the typed mapper.
     */
    @Override
    public Object get() {
        return create();
    }

    public ContactInformationPresentationMapper create() {
        return provideInstance(contextProvider, resolverProvider);
    }

    public static ContactInformationPresentationMapper provideInstance(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ResourceProvider> resolverProvider) {
        // Each call asks both providers again, the context first, because Java evaluates arguments
        // from left to right.
        return new ContactInformationPresentationMapper(contextProvider.get(), resolverProvider.get());
    }

    public static ContactInformationPresentationMapper newInstance(Context context, ResourceProvider resolver) {
        return new ContactInformationPresentationMapper(context, resolver);
    }
}

/*
 * Dagger-style factory that creates AccountDataRepository instances, either from an injected
 * runner provider or from a runner passed in directly.
 */
package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

public final class AccountRepositoryFactory implements dagger.internal.Factory {
    private javax.inject.Provider<ObservableRequestRunner> repositoryProvider;

    public AccountRepositoryFactory(javax.inject.Provider<ObservableRequestRunner> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return createRepository();
    }

    public AccountDataRepository createRepository() {
        return fromProvider(repositoryProvider);
    }

    /**
     * Calls get() on the provider once for every repository created.
     */
    public static AccountDataRepository fromProvider(javax.inject.Provider<ObservableRequestRunner> service) {
        return new AccountDataRepository(service.get());
    }

    public static AccountDataRepository fromService(ObservableRequestRunner accountDataService) {
        return new AccountDataRepository(accountDataService);
    }
}

/*
 * Creates ReviewCompleteLoader instances from two injected providers, giving code outside the
 * package a way to obtain the loader, whose constructor is package-private. get() delegates to the
 * instance newInstance(), which asks each provider for a value on every call, so each get()
 * returns a new loader.
 */
package com.garvotia.dinerapp.android.review.complete.loader;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import javax.inject.Provider;

public final class ReviewCompleteLoaderFactory  implements Factory {
    private Provider<OrderRepository> dataSourceProvider;
    private Provider<AppPreferences> reviewsRepositoryProvider;

    public ReviewCompleteLoaderFactory(
            Provider<OrderRepository> dataSourceProvider,
            Provider<AppPreferences> reviewsRepositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ReviewCompleteLoader newInstance() {
        return newInstance(dataSourceProvider, reviewsRepositoryProvider);
    }

    public static ReviewCompleteLoader newInstance(Provider<OrderRepository> pastOrdersRepository, Provider<AppPreferences> reviewsRepository) {
        return new ReviewCompleteLoader(pastOrdersRepository.get(), reviewsRepository.get());
    }

    /**
     * Skips the providers for callers that already hold both dependencies.
     */
    public static ReviewCompleteLoader newInstance(OrderRepository pastOrdersRepository, AppPreferences reviewsRepository) {
        return new ReviewCompleteLoader(pastOrdersRepository, reviewsRepository);
    }
}

package com.garvotia.dinerapp.android.review.complete.loader;

import b.a.d_2;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import javax.a.a_2;

/**
 * Supplies ReviewCompleteLoader instances. Every get() reads both providers again and builds a new
 * loader.
 */
public final class ReviewCompleteLoaderFactory  implements d_2 {
    private a_2<OrderRepository> dataSourceProvider;
    private a_2<AppPreferences> reviewsRepositoryProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public ReviewCompleteLoader newInstance() {
        return newInstance(dataSourceProvider, reviewsRepositoryProvider);
    }

    /**
     * The providers are read here at call time, not when the factory is created.
     */
    public static ReviewCompleteLoader newInstance(a_2<OrderRepository> pastOrdersRepository, a_2<AppPreferences> reviewsRepository) {
        return new ReviewCompleteLoader(pastOrdersRepository.get(), reviewsRepository.get());
    }

    public static ReviewCompleteLoader newInstance(OrderRepository pastOrdersRepository, AppPreferences reviewsRepository) {
        return new ReviewCompleteLoader(pastOrdersRepository, reviewsRepository);
    }
}

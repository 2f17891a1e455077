/*
 * Dagger factory for CuisinesPresenter that holds one provider for each of its seven constructor
 * arguments. get delegates to createPresenter, which hands the stored providers to the static
 * provideInstance. provideInstance resolves each provider and calls the constructor, while
 * newInstance takes dependencies already resolved. Each call constructs a new presenter, and
 * nothing is cached here.
 */
package com.garvotia.dinerapp.android.account.cuisines.presentation;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.account.cuisines.domain.CuisineFilterUseCase;
import com.garvotia.dinerapp.android.account.cuisines.domain.CuisineLoader;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CuisinesPresenterFactory implements Factory {
    /**
     * The fields follow the presenter's constructor order, which provideInstance and newInstance
     * both pass positionally.
     */
    private Provider<CuisineLoader> cuisineLoader_;

    private Provider<CuisineFilterUseCase> useCase_;

    /**
     * Typed SchedulingBase; the presenter runs both its loader and its filter use case through
     * this dependency.
     */
    private Provider<SchedulingBase> imageLoader_;

    private Provider<ResourceProvider> resourceProvider_;

    private Provider<RestaurantDisplayFormatter> imageUrlBuilder_;

    /**
     * The presenter reads screen density and width from this dependency to size cuisine images.
     */
    private Provider<ApplicationFlags> displayDimensions_;

    private Provider<AnalyticsTracker> analyticsTracker_;

    public CuisinesPresenterFactory(
            Provider<CuisineLoader> cuisineLoader_,
            Provider<CuisineFilterUseCase> useCase_,
            Provider<SchedulingBase> imageLoader_,
            Provider<ResourceProvider> resourceProvider_,
            Provider<RestaurantDisplayFormatter> imageUrlBuilder_,
            Provider<ApplicationFlags> displayDimensions_,
            Provider<AnalyticsTracker> analyticsTracker_) {
        this.cuisineLoader_ = cuisineLoader_;
        this.useCase_ = useCase_;
        this.imageLoader_ = imageLoader_;
        this.resourceProvider_ = resourceProvider_;
        this.imageUrlBuilder_ = imageUrlBuilder_;
        this.displayDimensions_ = displayDimensions_;
        this.analyticsTracker_ = analyticsTracker_;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public CuisinesPresenter createPresenter() {
        // The argument order matches provideInstance's parameters. Each has a distinct Provider
        // type, so a swapped pair would not compile.
        return provideInstance(
                cuisineLoader_,
                useCase_,
                imageLoader_,
                resourceProvider_,
                imageUrlBuilder_,
                displayDimensions_,
                analyticsTracker_);
    }

    public static CuisinesPresenter provideInstance(
            Provider<CuisineLoader> cuisineLoader_,
            Provider<CuisineFilterUseCase> useCase_,
            Provider<SchedulingBase> imageLoader_,
            Provider<ResourceProvider> resourceProvider_,
            Provider<RestaurantDisplayFormatter> imageUrlBuilder_,
            Provider<ApplicationFlags> displayDimensions_,
            Provider<AnalyticsTracker> analyticsTracker_) {
        // Providers are resolved on every call, in constructor order, so each presenter gets
        // whatever the providers hand out at that moment.
        return new CuisinesPresenter(
                cuisineLoader_.get(),
                useCase_.get(),
                imageLoader_.get(),
                resourceProvider_.get(),
                imageUrlBuilder_.get(),
                displayDimensions_.get(),
                analyticsTracker_.get());
    }

    public static CuisinesPresenter newInstance(
            CuisineLoader cuisineLoader_,
            CuisineFilterUseCase useCase_,
            SchedulingBase imageLoader_,
            ResourceProvider resourceProvider_,
            RestaurantDisplayFormatter imageUrlBuilder_,
            ApplicationFlags displayDimensions_,
            AnalyticsTracker analyticsTracker_) {
        // Builds a presenter straight from resolved dependencies, without touching any provider.
        return new CuisinesPresenter(
                cuisineLoader_,
                useCase_,
                imageLoader_,
                resourceProvider_,
                imageUrlBuilder_,
                displayDimensions_,
                analyticsTracker_);
    }
}

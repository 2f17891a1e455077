/*
 * Builds RefinePresenter instances for dependency injection, either from three providers or from
 * instances the caller already holds. get delegates to createPresenter, which passes the provider
 * fields to provideInstance. provideInstance calls each provider's get once per presenter, so
 * every presenter receives whatever those providers return at that moment.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.filter.injection.FilterStateProvider;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.SaveFilterSortCriteriaUseCase;

public final class RefinePresenter_Factory implements dagger.internal.Factory {
    private javax.inject.Provider<FilterStateProvider> filterRepo;
    private javax.inject.Provider<SaveFilterSortCriteriaUseCase> searchRepo;
    private javax.inject.Provider<SchedulingBase> interactor;

    @Override
    public Object get() {
        return createPresenter();
    }

    public RefinePresenter createPresenter() {
        return provideInstance(filterRepo, searchRepo, interactor);
    }

    /**
     * The arguments map in order to the filter state source, the save use case and the scheduling
     * object.
     */
    public static RefinePresenter provideInstance(javax.inject.Provider<FilterStateProvider> arg0,
                                                  javax.inject.Provider<SaveFilterSortCriteriaUseCase> arg1,
                                                  javax.inject.Provider<SchedulingBase> arg2) {
        return new RefinePresenter(arg0.get(), arg1.get(), arg2.get());
    }

    /**
     * Uses no providers at all, for callers that already hold the three dependencies.
     */
    public static RefinePresenter newInstance(FilterStateProvider arg0,
                                              SaveFilterSortCriteriaUseCase arg1, SchedulingBase arg2) {
        return new RefinePresenter(arg0, arg1, arg2);
    }
}

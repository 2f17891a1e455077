package com.garvotia.dinerapp.android.order.search.filter.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.filter.domain.GetRefineStateUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.ApplyFilterCriteria;

/**
 * Builds a RefinePresenter from three providers each time get() is called.
 */
public final class RefinePresenter_Factory implements b.a.d_2 {
    private javax.a.a_2<GetRefineStateUseCase> filterRepo;
    private javax.a.a_2<ApplyFilterCriteria> searchRepo;
    private javax.a.a_2<SchedulingBase> interactor;

    @Override
    public Object get() {
        return createPresenter();
    }

    public RefinePresenter createPresenter() {
        return provideInstance(filterRepo, searchRepo, interactor);
    }

    /**
     * Each provider is resolved once per call, so each call builds a new presenter from whatever
     * the providers return.
     */
    public static RefinePresenter provideInstance(javax.a.a_2<GetRefineStateUseCase> arg0,
                                                  javax.a.a_2<ApplyFilterCriteria> arg1,
                                                  javax.a.a_2<SchedulingBase> arg2) {
        return new RefinePresenter(arg0.get(), arg1.get(), arg2.get());
    }

    /**
     * Same construction for callers that already hold the three dependencies.
     */
    public static RefinePresenter newInstance(GetRefineStateUseCase arg0,
                                              ApplyFilterCriteria arg1, SchedulingBase arg2) {
        return new RefinePresenter(arg0, arg1, arg2);
    }
}

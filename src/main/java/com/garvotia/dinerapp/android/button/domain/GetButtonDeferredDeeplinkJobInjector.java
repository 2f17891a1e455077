/*
 * Assigns GetButtonDeferredDeeplinkJob's package-private useCase and interactor fields. Both must
 * be set before onStartJob, which calls them without null checks.
 */
package com.garvotia.dinerapp.android.button.domain;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;

public final class GetButtonDeferredDeeplinkJobInjector {

    public static void injectUseCase(final GetButtonDeferredDeeplinkJob getButtonDeferredDeeplinkJob, final SchedulingBase useCaseToInject) {
        getButtonDeferredDeeplinkJob.useCase = useCaseToInject;
    }

    public static void injectInteractor(final GetButtonDeferredDeeplinkJob getButtonDeferredDeeplinkJob, final ButtonDeeplinkInteractor interactorToInject) {
        getButtonDeferredDeeplinkJob.interactor = interactorToInject;
    }
}

/*
 * Supplies ContactInfoPresenter instances for dependency injection from thirteen providers, one
 * for each presenter constructor argument. get and create ask every provider at call time through
 * provideInstance, while newInstance takes ready-made instances and calls the constructor
 * directly. Because the factory sits in the presenter's package, it can use the presenter's
 * package-private constructor.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import com.garvotia.dinerapp.android.account.contactInformation.update.ContactUpdateInteractor;
import com.garvotia.dinerapp.android.account.yourinfo.usecase.PickupInfoUseCase;
import com.garvotia.dinerapp.android.account.yourinfo.usecase.UpdateUserInfoUseCase;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.formatting.StringHelper;

/**
 * Factory is implemented as a raw type, so get returns Object and callers of get must cast; create
 * returns the presenter type directly.
 */
public final class ContactInfoPresenterFactory implements dagger.internal.Factory {
    private javax.inject.Provider<StringHelper> validatorProvider;
    private javax.inject.Provider<ContactInformationPresentationMapper> helperProvider;
    /**
     * Several field names differ from the presenter's: schedulingProvider feeds apiClient,
     * userAuthProvider feeds userSession, pickupInfoProvider feeds cartRequestFactory, and
     * updateUserInfoProvider feeds updateRequestFactory.
     */
    private javax.inject.Provider<SchedulingBase> schedulingProvider;
    private javax.inject.Provider<UserAuthPreferences> userAuthProvider;
    private javax.inject.Provider<PickupInfoUseCase> pickupInfoProvider;
    private javax.inject.Provider<UpdateUserInfoUseCase> updateUserInfoProvider;
    /**
     * Likewise, parserProvider feeds checkoutInfoFactory, contactUpdateProvider feeds
     * contactInfoRepository, flowLabelerProvider feeds trackingHelper, flagResolverProvider feeds
     * featureFlags, and appConfigProvider feeds userInfoService.
     */
    private javax.inject.Provider<ContactInformationArgumentsParser> parserProvider;
    private javax.inject.Provider<ContactUpdateInteractor> contactUpdateProvider;
    private javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    private javax.inject.Provider<FlowLabelerImpl> flowLabelerProvider;
    private javax.inject.Provider<FlagResolver> flagResolverProvider;
    private javax.inject.Provider<AppConfig> appConfigProvider;
    private javax.inject.Provider<ResourceProvider> resolverProvider;

    /**
     * The constructor only stores the providers; no provider is asked for a value until create or
     * provideInstance runs.
     */
    public ContactInfoPresenterFactory(javax.inject.Provider<StringHelper> validatorProvider,
                                       javax.inject.Provider<ContactInformationPresentationMapper> helperProvider,
                                       javax.inject.Provider<SchedulingBase> schedulingProvider,
                                       javax.inject.Provider<UserAuthPreferences> userAuthProvider,
                                       javax.inject.Provider<PickupInfoUseCase> pickupInfoProvider,
                                       javax.inject.Provider<UpdateUserInfoUseCase> updateUserInfoProvider,
                                       javax.inject.Provider<ContactInformationArgumentsParser> parserProvider,
                                       javax.inject.Provider<ContactUpdateInteractor> contactUpdateProvider,
                                       javax.inject.Provider<AnalyticsTracker> analyticsProvider,
                                       javax.inject.Provider<FlowLabelerImpl> flowLabelerProvider,
                                       javax.inject.Provider<FlagResolver> flagResolverProvider,
                                       javax.inject.Provider<AppConfig> appConfigProvider,
                                       javax.inject.Provider<ResourceProvider> resolverProvider) {
        this.validatorProvider = validatorProvider;
        this.helperProvider = helperProvider;
        this.schedulingProvider = schedulingProvider;
        this.userAuthProvider = userAuthProvider;
        this.pickupInfoProvider = pickupInfoProvider;
        this.updateUserInfoProvider = updateUserInfoProvider;
        this.parserProvider = parserProvider;
        this.contactUpdateProvider = contactUpdateProvider;
        this.analyticsProvider = analyticsProvider;
        this.flowLabelerProvider = flowLabelerProvider;
        this.flagResolverProvider = flagResolverProvider;
        this.appConfigProvider = appConfigProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * This passes the fields through unchanged. Any change to the presenter's dependencies has to
     * be made in the fields, the constructor, here, and in both static methods below.
     */
    public ContactInfoPresenter create() {
        // Passes the providers themselves, not their values, so each call asks every provider
        // again; whether that yields new objects depends on how each provider is bound.
        return provideInstance(
                validatorProvider,
                helperProvider,
                schedulingProvider,
                userAuthProvider,
                pickupInfoProvider,
                updateUserInfoProvider,
                parserProvider,
                contactUpdateProvider,
                analyticsProvider,
                flowLabelerProvider,
                flagResolverProvider,
                appConfigProvider,
                resolverProvider);
    }

    public static ContactInfoPresenter provideInstance(javax.inject.Provider<StringHelper> validatorProvider,
                                                       javax.inject.Provider<ContactInformationPresentationMapper> helperProvider,
                                                       javax.inject.Provider<SchedulingBase> schedulingProvider,
                                                       javax.inject.Provider<UserAuthPreferences> userAuthProvider,
                                                       javax.inject.Provider<PickupInfoUseCase> pickupInfoProvider,
                                                       javax.inject.Provider<UpdateUserInfoUseCase> updateUserInfoProvider,
                                                       javax.inject.Provider<ContactInformationArgumentsParser> parserProvider,
                                                       javax.inject.Provider<ContactUpdateInteractor> contactUpdateProvider,
                                                       javax.inject.Provider<AnalyticsTracker> analyticsProvider,
                                                       javax.inject.Provider<FlowLabelerImpl> flowLabelerProvider,
                                                       javax.inject.Provider<FlagResolver> flagResolverProvider,
                                                       javax.inject.Provider<AppConfig> appConfigProvider,
                                                       javax.inject.Provider<ResourceProvider> resolverProvider) {
        // Arguments go by position in the presenter constructor's order: validator, helper,
        // scheduling, user auth, pickup info, update user info, parser, contact update, analytics,
        // flow labeler, flag resolver, app config, resolver. The get calls run left to right in
        // that order, once per call.
        return new ContactInfoPresenter(
                validatorProvider.get(),
                helperProvider.get(),
                schedulingProvider.get(),
                userAuthProvider.get(),
                pickupInfoProvider.get(),
                updateUserInfoProvider.get(),
                parserProvider.get(),
                contactUpdateProvider.get(),
                analyticsProvider.get(),
                flowLabelerProvider.get(),
                flagResolverProvider.get(),
                appConfigProvider.get(),
                resolverProvider.get());
    }

    /**
     * Builds the presenter from instances the caller already holds, with no provider involved; the
     * argument order matches provideInstance and the constructor.
     */
    public static ContactInfoPresenter newInstance(StringHelper validator,
                                                   ContactInformationPresentationMapper helper,
                                                   SchedulingBase scheduling,
                                                   UserAuthPreferences userAuth,
                                                   PickupInfoUseCase pickupInfo,
                                                   UpdateUserInfoUseCase updateUserInfo,
                                                   ContactInformationArgumentsParser parser,
                                                   ContactUpdateInteractor contactUpdate,
                                                   AnalyticsTracker analytics,
                                                   FlowLabelerImpl flowLabeler,
                                                   FlagResolver flagResolver,
                                                   AppConfig appConfig,
                                                   ResourceProvider resolver) {
        // The constructor takes these positionally, so a reordered argument here changes which
        // dependency each presenter field receives.
        return new ContactInfoPresenter(
                validator, helper, scheduling, userAuth, pickupInfo,
                updateUserInfo, parser, contactUpdate, analytics,
                flowLabeler, flagResolver, appConfig, resolver);
    }
}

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
 * Builds ContactInfoPresenter from thirteen sources, one per constructor argument. Every call
 * makes a new presenter; nothing is cached or shared between calls here.
 */
public final class ContactInfoPresenterFactory implements b.a.d_2 {
    private javax.a.a_2<StringHelper> validatorProvider;
    private javax.a.a_2<ContactInformationPresentationMapper> helperProvider;
    private javax.a.a_2<SchedulingBase> schedulingProvider;
    private javax.a.a_2<UserAuthPreferences> userAuthProvider;
    private javax.a.a_2<PickupInfoUseCase> pickupInfoProvider;
    private javax.a.a_2<UpdateUserInfoUseCase> updateUserInfoProvider;
    private javax.a.a_2<ContactInformationArgumentsParser> parserProvider;
    private javax.a.a_2<ContactUpdateInteractor> contactUpdateProvider;
    private javax.a.a_2<AnalyticsTracker> analyticsProvider;
    private javax.a.a_2<FlowLabelerImpl> flowLabelerProvider;
    private javax.a.a_2<FlagResolver> flagResolverProvider;
    private javax.a.a_2<AppConfig> appConfigProvider;
    private javax.a.a_2<ResourceProvider> resolverProvider;

    /**
     * Typed Object, but the value is always a fresh ContactInfoPresenter from create().
     */
    @Override
    public Object get() {
        return create();
    }

    /**
     * This passes the fields through unchanged. Any change to the presenter's dependencies has to
     * be made in the fields, here, and in both static methods below.
     */
    public ContactInfoPresenter create() {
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

    /**
     * Each source is read once with get(), and the values are passed by position. The order must
     * match the presenter constructor, where UserAuthPreferences comes before PickupInfoUseCase,
     * unlike the presenter's field order. Every parameter has a different declared type, so a swap
     * compiles only if one type is assignable to the other.
     */
    public static ContactInfoPresenter provideInstance(javax.a.a_2<StringHelper> validatorProvider,
                                                       javax.a.a_2<ContactInformationPresentationMapper> helperProvider,
                                                       javax.a.a_2<SchedulingBase> schedulingProvider,
                                                       javax.a.a_2<UserAuthPreferences> userAuthProvider,
                                                       javax.a.a_2<PickupInfoUseCase> pickupInfoProvider,
                                                       javax.a.a_2<UpdateUserInfoUseCase> updateUserInfoProvider,
                                                       javax.a.a_2<ContactInformationArgumentsParser> parserProvider,
                                                       javax.a.a_2<ContactUpdateInteractor> contactUpdateProvider,
                                                       javax.a.a_2<AnalyticsTracker> analyticsProvider,
                                                       javax.a.a_2<FlowLabelerImpl> flowLabelerProvider,
                                                       javax.a.a_2<FlagResolver> flagResolverProvider,
                                                       javax.a.a_2<AppConfig> appConfigProvider,
                                                       javax.a.a_2<ResourceProvider> resolverProvider) {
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
     * This skips the sources for callers that already hold the instances. The presenter
     * constructor has package access, so this method and provideInstance are how code in another
     * package builds one. The argument order must follow the constructor in the same way.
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
        return new ContactInfoPresenter(
                validator, helper, scheduling, userAuth, pickupInfo,
                updateUserInfo, parser, contactUpdate, analytics,
                flowLabeler, flagResolver, appConfig, resolver);
    }
}

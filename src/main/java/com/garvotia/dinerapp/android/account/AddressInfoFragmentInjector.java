package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressMatchFunction;
import com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepository;
import com.garvotia.dinerapp.android.account.addressinfo.validation.AddressInfoValidator;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.TermsTextBuilder;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;

/**
 * Each method writes one AddressInfoFragment field directly, so those fields must be reachable
 * from this package. There are no null checks, so a null argument simply leaves the field null.
 */
public final class AddressInfoFragmentInjector {
  /**
   * Takes the concrete FlowLabelerImpl, so the fragment's field type must accept it.
   */
  public static void injectFlowLabeler(AddressInfoFragment instance, FlowLabelerImpl flowLabeler) {
    instance.flowLabeler = flowLabeler;
  }

  public static void injectSchedulingBase(AddressInfoFragment instance,
      SchedulingBase schedulingBase) {
    instance.schedulingBase = schedulingBase;
  }

  public static void injectAddressMatchFunction(AddressInfoFragment instance,
      AddressMatchFunction addressMatchFunction) {
    instance.addressMatchFunction = addressMatchFunction;
  }

  public static void injectSavedAddressRepository(AddressInfoFragment instance,
      SavedAddressRepository savedAddressRepository) {
    instance.savedAddressRepository = savedAddressRepository;
  }

  public static void injectAddressValidator(AddressInfoFragment instance,
      AddressInfoValidator addressValidator) {
    instance.addressValidator = addressValidator;
  }

  public static void injectTermsTextBuilder(AddressInfoFragment instance,
      TermsTextBuilder termsTextBuilder) {
    instance.termsTextBuilder = termsTextBuilder;
  }

  public static void injectAnalyticsTracker(AddressInfoFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectLoggingTracker(AddressInfoFragment instance,
      com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker loggingTracker) {
    instance.loggingTracker = loggingTracker;
  }

  public static void injectAppPreferences(AddressInfoFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectCartService(AddressInfoFragment instance, CartService cartService) {
    instance.cartService = cartService;
  }
}

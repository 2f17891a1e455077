/*
 * Moves a cart from the cart screen to checkout for a MainActivity held through a weak reference.
 * Checkout starts at runCheckoutFor. It first resolves corporate line-of-credit event instances
 * into cartService, then checks login, then checks pickup phone and payment, or delivery address,
 * name, payment, phone and cross street. Missing data leads to an account-info screen through
 * showAccountInfoStep; otherwise loadCartForOrderType sends the fulfillment info and opens
 * checkout. Login (request code 0) and legacy account-info (request code 1) results re-enter
 * through handleActivityResult. Each step re-reads the activity and, if it is gone, logs through
 * the crash logger instead of proceeding.
 */
package com.garvotia.dinerapp.android.order.cart;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.eat24.app.R;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationActivity;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationActivity;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivity;
import com.garvotia.dinerapp.android.account.utils.models.AccountInfoCheckoutModel;
import com.garvotia.dinerapp.android.account.utils.models.CreditPaymentInfoModel;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.events.AllowedPaymentEventsRequest;
import com.garvotia.dinerapp.android.dataServices.cart.DeliveryInfoRequest;
import com.garvotia.dinerapp.android.dataServices.cart.PickupInfoRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSDeliveryInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSEventInstanceParams;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPickupInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAllowedPaymentType;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2;
import com.garvotia.dinerapp.android.order.cart.factory.CheckoutPhoneUpdater;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;
import com.garvotia.dinerapp.android.utils.eventcredit.EventInstanceSelector;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import static com.garvotia.dinerapp.android.order.FulfillmentType.DELIVERY;
import static com.garvotia.dinerapp.android.order.FulfillmentType.PICKUP;

@Instrumented
public class CartController implements CartFragment.CartListener {
	/**
	 * Dependencies are package-private so CartControllerInjector can assign them after
	 * construction; they stay null until then, so the checkout methods must not run before
	 * injection.
	 */
	AppPreferences cartService;
	RecentPaymentTracker cartTracker;
	FlagResolver featureFlags;
	UserAuthProvider receiptRepository;
	EventInstanceSelector eventInstanceSelector;
	CheckoutPhoneUpdater accountInfoCheckoutFactory;
	PaymentAvailability phoneVerification;
	AnalyticsTrackerImpl cartSessionStore;
	private final CrashLogger crashReporter;
	AddressHelper addressResolver;
	SchedulingBase accountInfoRequester;

	/**
	 * Each method calls get() and handles a null result, so this controller does not keep the
	 * activity alive.
	 */
	private final WeakReference<MainActivity> activityRef;
	/**
	 * Holds the in-flight event-instance request; the request receives clearEventInstanceTask as a
	 * callback, which drops this reference.
	 */
	private AllowedPaymentEventsRequest eventInstanceTask;
	/**
	 * Set by onCartModified and consumed by clearSessionIfPending, so one checkout start is
	 * tracked for each cart modification.
	 */
	private boolean sessionClearPending;

	public CartController(MainActivity activity, CrashLogger crashReporter) {
		this.activityRef = new WeakReference<>(activity);
		this.crashReporter = crashReporter;
	}

	/**
	 * Request code 0 is the login started by validateAndCheckout, and 1 is the legacy account-info
	 * activity started by showAccountInfoStep; both resume checkout only on RESULT_OK.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 0:
				if (resultCode == Activity.RESULT_OK) {
					showCartLoading();
					Serializable loginSource = data == null ? null : data.getSerializableExtra("login_type");
					// A missing intent or any login source other than CHECKOUT_PICKUP resumes as
					// delivery, so a null data intent gives DELIVERY.
					FulfillmentType type = loginSource == LoginActivity.LoginSource.CHECKOUT_PICKUP ? PICKUP : DELIVERY;
					runCheckoutFor(type);

				}
				break;
			case 1:
				if (Activity.RESULT_OK == resultCode) {
					showCartLoading();
					// After account info is filled in, credit and validation are skipped and the
					// cart for the returned order type is sent directly.
					loadCartForOrderType(AccountInfoCheckoutActivity.getOrderType(data));
				}
				break;
		}

		MainActivity mainActivity = activityRef.get();
		if (mainActivity != null) {
			// The result is forwarded for every request code, so the fragment in the navigation
			// container also sees results this switch ignores.
			Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentById(R.id.navigation_container);
			fragment.onActivityResult(requestCode, resultCode, data);
		} else {
			reportMissingActivity();
		}
	}

	public void startCheckout() {
		MainActivity activity = activityRef.get();
		if (activity != null) {
			// Checkout is marked in progress before the cart is read, so it stays marked even when
			// there is no cart and nothing else happens.
			activity.setCheckoutInProgress(true);
		} else {
			reportMissingActivity();
			return;
		}
		GHSICartDataModel cart = cartService.getCart();
		if (cart != null) {
			runCheckoutFor(cart.getOrderType());
		}
	}

	/**
	 * Picks the info screen from the model's missing flags, checked in this order: cross street,
	 * then contact, then payment, then address. Without the reskinned flag, the legacy activity is
	 * always used. Only the legacy path uses request code 1, so only its result returns to
	 * handleActivityResult; the other screens start without a result.
	 */
	private void showAccountInfoStep(AccountInfoCheckoutModel checkoutModel) {
		MainActivity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}
		// Tracks the pending checkout start before leaving for another screen.
		clearSessionIfPending();
		final boolean useSkinnedFlow = featureFlags.getBoolean(FeatureFlag.RESKINNED_INFO_COLLECTION);
		if (useSkinnedFlow && checkoutModel.isMissingCrossStreet()) {
			activity.startActivityForResult(AccountInfoCheckoutActivity.createIntent(checkoutModel), 1);
		} else if (useSkinnedFlow && (checkoutModel.isMissingNameOrPickupPhoneNumber() || checkoutModel.isMissingDeliveryPhoneNumber())) {
			// Waits for the first present user-auth value, launches the contact screen at most
			// once with the stored names prefilled, and passes an empty string as the last
			// argument.
			receiptRepository.observeUserAuth().filter(polanski.option.Option::isSome).map(polanski.option.OptionUnsafe::getUnsafe).firstElement().subscribe(user -> startContactInformation(activity, checkoutModel, user));
		} else if (useSkinnedFlow && checkoutModel.isMissingPayment()) {
			activity.startActivity(PaymentMethodActivity.createIntent(activity, checkoutModel.getOrderType()));
		} else if (useSkinnedFlow && checkoutModel.isMissingAddress()) {
			activity.startActivity(AddressConfirmationActivity.newIntent(activity));
		} else {
			activity.startActivityForResult(AccountInfoCheckoutActivity.createIntent(checkoutModel), 1);
		}
	}

	private static void startContactInformation(MainActivity activity, AccountInfoCheckoutModel checkoutModel, GHSIUserAuthDataModel user) {
		Intent intent = ContactInformationActivity
				.createIntent(activity, YourInfoUpdate.UpdateMode.ENTER, checkoutModel, user.getFirstName(), user.getLastName(), "");
		activity.startActivity(intent);
	}

	@Override
	public void onCartCancel() {
		// Cancelling only clears the isDarkModeEnabled flag on cartService.
		unlockCart();
	}

	/**
	 * Sends delivery or pickup info to the server; a response opens checkout, and an error goes to
	 * handleCartLoadError. When isDarkModeEnabled is true, no request is sent and checkout opens
	 * at once.
	 */
	private void loadCartForOrderType(FulfillmentType orderType) {
		BottomNavigationActivity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}
		if (cartService.isDarkModeEnabled()) {
			openCheckoutActivity();
			return;
		}
		// The top payment is selected before the request, whichever branch runs.
		cartTracker.selectTopPayment();
		GHSIRestaurantDataModel restaurant = cartService.getCurrentRestaurant();
		// Computed once here and captured by the error lambda, so error handling uses the
		// restaurant as it was when the request was built.
		final boolean isCrossStreetRequired = restaurant != null && restaurant.isCrossStreetRequired();
		GHSIAddressDataModel savedDeliveryAddress = cartService.getDeliveryAddress();

		final ApiRequest<GHSICartDataModel> cartRequest;
		if (orderType == DELIVERY) {
			GHSDeliveryInfoDataModel deliveryInfo = new GHSDeliveryInfoDataModel(cartService.getUserAuth(), savedDeliveryAddress);
			cartRequest = new DeliveryInfoRequest(
					activity, false, deliveryInfo,
					this::showDeliveryLoading,
					this::hideDeliveryLoading
			);
		} else {
			// The customer note is what validateAndCheckout treats as the pickup phone.
			GHSPickupInfoDataModel pickupInfo = new GHSPickupInfoDataModel(cartService.getUserAuth(), cartService.getCustomerNote());
			cartRequest = new PickupInfoRequest(
					activity, false, pickupInfo,
					this::showPickupLoading,
					this::hidePickupLoading);
		}
		cartRequest.setResponseListener(this::onCartLoaded);
		// The request itself is captured so that a retry re-executes the same object with the same
		// listeners.
		cartRequest.setErrorListener(cartError -> handleCartLoadError(orderType, isCrossStreetRequired, activity, cartRequest, cartError));
		cartRequest.execute();
	}

	/**
	 * Passed to the delivery request as its start callback; the other three loading methods follow
	 * the same pattern for show/hide and pickup.
	 */
	private void showDeliveryLoading() {
		MainActivity activity = activityRef.get();
		if (activity != null) {
			activity.showLoading(true);
		} else {
			reportMissingActivity();
		}
	}

	private void hideDeliveryLoading() {
		MainActivity activity = activityRef.get();
		if (activity != null) {
			activity.showLoading(false);
		} else {
			reportMissingActivity();
		}
	}

	private void showPickupLoading() {
		MainActivity activity = activityRef.get();
		if (activity != null) {
			activity.showLoading(true);
		} else {
			reportMissingActivity();
		}
	}

	private void hidePickupLoading() {
		MainActivity activity = activityRef.get();
		if (activity != null) {
			activity.showLoading(false);
		} else {
			reportMissingActivity();
		}
	}

	/**
	 * The returned cart is not used here; success only leads to opening checkout.
	 */
	private void onCartLoaded(GHSICartDataModel cart) {
		openCheckoutActivity();
	}

	/**
	 * An invalid-phone error becomes a model that flags the phone as missing, and the user goes
	 * back to info collection. Pickup uses the combined name/pickup-phone flag. Delivery sets the
	 * delivery-phone flag, plus cross street when the restaurant requires it. Every other error
	 * shows a dialog.
	 */
	private void handleCartLoadError(FulfillmentType orderType, boolean isCrossStreetRequired, BottomNavigationActivity activity, ApiRequest cartRequest, ApiError cartError) {
		if (cartError.getErrorCode() == ErrorCode.ERROR_CODE_ADDRESS_INVALID_PHONE) {
			if (orderType == PICKUP) {
				AccountInfoCheckoutModel model = AccountInfoCheckoutModel.builder()
						.setOrderType(PICKUP)
						.setMissingNameOrPickupPhoneNumber(true)
						.build();
				showAccountInfoStep(model);
			} else {
				AccountInfoCheckoutModel model = AccountInfoCheckoutModel.builder()
						.setOrderType(DELIVERY)
						.setMissingDeliveryPhoneNumber(true)
						.setMissingCrossStreet(isCrossStreetRequired)
						.build();
				showAccountInfoStep(model);
			}
		} else {
			// Network errors get Retry and Cancel buttons and no neutral button; Retry re-runs the
			// same request, so a repeated failure comes back here. Other errors use the error's
			// own button labels, and the positive button does nothing.
			final boolean isRetryable = cartError.isNetworkError();
			MainActivity mainActivity = activityRef.get();
			if (mainActivity != null) {
				DialogHelper.showDialog(mainActivity,
						cartError.getHeader(), cartError.getLocalizedMessage(),
						isRetryable ? activity.getString(R.string.retry) : cartError.getPositiveButton(),
						isRetryable ? activity.getString(R.string.cancel) : cartError.getNegativeButton(),
						isRetryable ? null : cartError.getNeutralButton(),
						new EmptyDialogListener() {
							@Override
							public void onPositive(DialogInterface dialog, int which) {
								if (isRetryable) {
									cartRequest.execute();
								}
							}
						}
				);
			}
		}
	}

	/**
	 * Before continuing to checkout, checks whether the bill allows a corporate line of credit.
	 * If it does, loads the event instances that may be used for it from the query parameters of
	 * the payment type's detail uri and stores them in the cart service.
	 *
	 * @param callback Callback to execute once the list of event instances has been resolved
	 */
	private void checkCorporateCredit(final CreditsCallback callback) {
		MainActivity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}
		// Every path that sends no request clears the stored event instances and calls the
		// callback synchronously.
		boolean shouldFindEventId = featureFlags.getBoolean(FeatureFlag.CORPORATE_LINE_OF_CREDIT);
		GHSIBillModel bill = cartService.getBill();
		if (shouldFindEventId && bill != null) {
			GHSIAllowedPaymentType eventPayment = null;
			// Only the first allowed payment type of the corporate line-of-credit type is used.
			for (GHSIAllowedPaymentType paymentType : bill.getAllowedPaymentTypes()) {
				if (paymentType.getType() == GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT) {
					eventPayment = paymentType;
					break;
				}
			}
			if (eventPayment != null && eventPayment.getDetailUri() != null && !StringUtils.isBlank(
					eventPayment.getDetailUri().getQueryParameter("instanceQueryParam"))) {
				Uri detailUri = eventPayment.getDetailUri();
				Gson gson = new Gson();
				// The query parameter is parsed as JSON with Gson, and only its timezone offset is
				// passed on to the request.
				GHSEventInstanceParams
						params =
						gson.fromJson(detailUri.getQueryParameter("instanceQueryParam"), GHSEventInstanceParams.class);

				eventInstanceTask = new AllowedPaymentEventsRequest(
						activity,
						eventPayment,
						params.getTimezoneOffset().intValue(),
						null,
						this::clearEventInstanceTask);
				// Success and error both end in the callback, so checkout goes on even when the
				// credits fail to load; on error the stored instances are cleared.
				eventInstanceTask.setResponseListener(eventInstances -> onCreditsLoaded(callback, eventInstances));
				eventInstanceTask.setErrorListener(error -> onCreditsError(callback, error));
				eventInstanceTask.execute();
			} else {
				cartService.setEventInstances((ArrayList<IEventInstance>) null);
				callback.onCreditsResolved();
			}
		} else {
			cartService.setEventInstances((ArrayList<IEventInstance>) null);
			callback.onCreditsResolved();
		}
	}

	private void clearEventInstanceTask() {
		eventInstanceTask = null;
	}

	private void onCreditsLoaded(final CreditsCallback callback, ArrayList<IEventInstance> eventInstances) {
		cartService.setEventInstances(eventInstances);
		callback.onCreditsResolved();
	}

	private void onCreditsError(final CreditsCallback callback, ApiError error) {
		cartService.setEventInstances((ArrayList<IEventInstance>) null);
		callback.onCreditsResolved();
	}

	/**
	 * Opens the restaurant search with the given location, the saved delivery address, and the
	 * current cart's order type, which is null when there is no cart.
	 */
	@Override
	public void onSearchRequested(String location) {
		MainActivity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}
		GHSIAddressDataModel address = cartService.getDeliveryAddress();
		GHSICartDataModel cart = cartService.getCart();
		FulfillmentType cartType = cart != null ? cart.getOrderType() : null;
		activity.startActivity(MainActivity.createRestaurantIntent(location, address, cartType, true));
	}

	@Override
	public void onOrderTypeSelected(FulfillmentType orderType) {
		runCheckoutFor(orderType);
	}

	/**
	 * Shows loading, switches to the cart tab, and then refreshes the cart fragment if the current
	 * fragment is present.
	 */
	public void showCartTab() {
		MainActivity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}
		showCartLoading();
		activity.selectTab(NavigationTab.CART);
		activity.refreshNavigation();
		CartFragment cartFragment = (CartFragment) activity.currentFragment();
		if (cartFragment != null) {
			cartFragment.refreshCart();
		}
	}

	/**
	 * Credit resolution always runs first, so validateAccountInfo builds its credit model from
	 * freshly stored event instances.
	 */
	private void runCheckoutFor(final FulfillmentType orderType) {
		checkCorporateCredit(() -> continueCheckout(orderType));
	}

	private void continueCheckout(final FulfillmentType orderType) {
		validateAndCheckout(orderType);
	}

	/**
	 * An expired access token whose refresh token is also invalid sends the user to login with a
	 * pickup or delivery source; handleActivityResult reads that source to resume. Otherwise
	 * pickup is validated here, and delivery goes through saveAddressAndContinue.
	 */
	private void validateAndCheckout(final FulfillmentType selectedType) {
		MainActivity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}
		GHSIUserAuthDataModel authModel = BaseApplication.getStoredUserAuthModel(activity);
		Date now = new Date();
		if (AuthTokens.isExpired(authModel, now, true) &&
				!AuthTokens.isRefreshTokenValid(authModel, now)) {
			Intent intent = LoginActivity.createIntent(activity,
					selectedType == PICKUP ? LoginActivity.LoginSource.CHECKOUT_PICKUP : LoginActivity.LoginSource.CHECKOUT_DELIVERY,
					true);
			activity.startActivityForResult(intent, 0);
			// The checkout start is tracked after the login screen is launched.
			clearSessionIfPending();
		} else {
			final boolean isNameMissing = StringUtils.isBlank(authModel.getFirstName()) || StringUtils.isBlank(authModel.getLastName());
			final boolean isPaymentMissing = !phoneVerification.hasPaymentMethod();

			if (selectedType == PICKUP) {
				String phone = cartService.getCustomerNote();
				// The model has one combined name/pickup-phone flag, so a missing name counts as a
				// missing phone. For example, a blank first name with a valid phone still gives
				// isPhoneMissing as true.
				boolean isPhoneMissing = isNameMissing || !PhoneFormatter.isValid(phone);

				if (isPhoneMissing || isPaymentMissing) {
					// With no phone at all and both flags on, accountInfoCheckoutFactory tries to
					// fill in the phone, and AccountInfoCallback decides the next step from the
					// model it returns.
					if (phone == null
					    && featureFlags.getBoolean(FeatureFlag.INFER_PHONE_NUMBER)
					    && featureFlags.getBoolean(FeatureFlag.RESKINNED_INFO_COLLECTION)) {
						final AccountInfoCheckoutModel checkoutModel = AccountInfoCheckoutModel.builder()
								.setOrderType(PICKUP)
								.setMissingPayment(isPaymentMissing)
								.build();

						accountInfoRequester.subscribeSingle(
								accountInfoCheckoutFactory.execute(checkoutModel),
								new AccountInfoCallback());

					} else{
						AccountInfoCheckoutModel model = AccountInfoCheckoutModel.builder()
								.setOrderType(selectedType)
								.setMissingNameOrPickupPhoneNumber(isPhoneMissing)
								.setMissingPayment(isPaymentMissing)
								.build();
						showAccountInfoStep(model);
					}
				} else {
					// Name, phone and payment are all present, so the pickup cart is sent.
					loadCartForOrderType(PICKUP);
				}
			} else {
				saveAddressAndContinue(selectedType);
			}
		}
	}

	/**
	 * An unsaved delivery address that normalizes is sent to the server first. When the response
	 * carries an address, the normalized one is stored, and validation follows. On an error only a
	 * toast is shown and checkout stops. A null address, a saved address or one that fails to
	 * normalize goes straight to validation.
	 */
	private void saveAddressAndContinue(FulfillmentType selectedType) {
		MainActivity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}
		GHSIUserAuthDataModel authDataModel = BaseApplication.getStoredUserAuthModel(activity);
		GHSIAddressDataModel address = cartService.getDeliveryAddress();
		final GHSIAddressDataModel normalized = addressResolver.normalizeAddress(address);
		if (address != null && !address.getIsSavedAddress() && normalized != null) {
			// The original address's delivery instructions are copied onto the normalized one
			// before it is sent.
			normalized.setDeliveryInstructions(address.getDeliveryInstructions());
			GHSDeliveryInfoDataModel deliveryInfo = new GHSDeliveryInfoDataModel(authDataModel, normalized);
			// With null callbacks, no loading indicator is shown for this request.
			DeliveryInfoRequest cartRequest = new DeliveryInfoRequest(activity, false, deliveryInfo, null, null);
			cartRequest.setResponseListener(new ApiClient.ResponseListener<GHSICartDataModel>() {
				@Override
				public void onResponse(GHSICartDataModel cart) {
					if (cart != null && cart.getDeliveryAddress() != null) {
						cartService.setDeliveryAddress(normalized);
					}
					validateAccountInfo(selectedType);
				}
			});
			cartRequest.setErrorListener(new ApiClient.ErrorCallback() {
				@Override
				public void onErrorResponse(ApiError error) {
					showToast(error.getMessage(), true);
				}
			});
			cartRequest.execute();
		} else {
			validateAccountInfo(selectedType);
		}
	}

	/**
	 * Any of the five missing flags leads to account-info collection with every flag and the
	 * credit info filled in; otherwise the delivery cart is sent.
	 */
	private void validateAccountInfo(FulfillmentType selectedFulfillmentType) {
		MainActivity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}
		GHSIRestaurantDataModel currentRestaurant = cartService.getCurrentRestaurant();
		GHSIUserAuthDataModel authDataModel = BaseApplication.getStoredUserAuthModel(activity);
		GHSIAddressDataModel address = cartService.getDeliveryAddress();
		final boolean isNameMissing = authDataModel == null || StringUtils.isBlank(authDataModel.getFirstName()) || StringUtils
				.isBlank(authDataModel.getLastName());
		final boolean isPaymentMissing = !phoneVerification.hasPaymentMethod();
		final boolean skipAddressValidation = cartService.isDarkModeEnabled();
		// A null address always counts as missing. A non-null address that fails to normalize
		// counts as missing only when isDarkModeEnabled is false.
		final boolean isAddressMissing = address == null || (addressResolver.normalizeAddress(address) == null && !skipAddressValidation);
		final boolean isPhoneMissing = address == null || !PhoneFormatter.isValid(address.getPhone());
		final boolean isCrossStreetRequired = currentRestaurant != null && currentRestaurant.isCrossStreetRequired();
		// Cross street can only be missing when the restaurant requires it; for example, it is
		// false for a blank cross street when not required.
		final boolean isCrossStreetMissing = isCrossStreetRequired && (address == null || StringUtils.isBlank(address.getCrossStreet()));

		if (isNameMissing || isPaymentMissing || isAddressMissing || isCrossStreetMissing|| isPhoneMissing) {
			AccountInfoCheckoutModel checkoutModel = AccountInfoCheckoutModel.builder()
					.setOrderType(selectedFulfillmentType)
					.setMissingNameOrPickupPhoneNumber(isNameMissing)
					.setMissingPayment(isPaymentMissing)
					.setMissingAddress(isAddressMissing)
					.setMissingDeliveryPhoneNumber(isPhoneMissing)
					.setMissingCrossStreet(isCrossStreetMissing)
					.setCrossStreetRequired(isCrossStreetRequired)
					.setCreditModel(buildCreditPaymentInfo(isPaymentMissing))
					.build();

			// Same phone-inference path as pickup; without both flags, the info step is shown
			// directly.
			if (isPhoneMissing
			    && featureFlags.getBoolean(FeatureFlag.INFER_PHONE_NUMBER)
			    && featureFlags.getBoolean(FeatureFlag.RESKINNED_INFO_COLLECTION)) {

				accountInfoRequester.subscribeSingle(
						accountInfoCheckoutFactory.execute(checkoutModel),
						new AccountInfoCallback());

			} else {
				showAccountInfoStep(checkoutModel);
			}

		} else {
			loadCartForOrderType(DELIVERY);
		}
	}

	/**
	 * Loading is shown only when the navigation container currently holds a CartFragment.
	 */
	private void showCartLoading() {
		MainActivity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}
		Fragment navigationFragment = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_container);
		if (navigationFragment instanceof CartFragment) {
			((CartFragment) navigationFragment).setLoading(true);
		}
	}

	private void openCheckoutActivity() {
		Activity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}

		// The CHECKOUT_V2 flag chooses which checkout activity opens, and the pending checkout
		// start is tracked after it launches.
		Intent checkoutIntent = featureFlags.getBoolean(FeatureFlag.CHECKOUT_V2)
				? CheckoutActivityV2.newIntent()
				: CheckoutActivity.newIntent();

		activity.startActivity(checkoutIntent);
		clearSessionIfPending();
	}

	private void unlockCart() {
		cartService.setDarkModeEnabled(false);
	}

	/**
	 * Returns a partial-credit model only when payment is missing, event instances exist, an
	 * auto-applied instance is chosen, and the amount due exceeds its available credit. For
	 * example, 2500 due with 1000 available gives of(1000, true), and 800 due gives empty. With no
	 * cart, the amount due is 0.
	 */
	private CreditPaymentInfoModel buildCreditPaymentInfo(boolean isPaymentMissing) {
		ArrayList<IEventInstance> events = this.cartService.getEventInstances();
		if (isPaymentMissing && !events.isEmpty()) {
			IEventInstance eventInstance = this.eventInstanceSelector.selectAutoApplied(events);
			if (eventInstance == null) {
				return CreditPaymentInfoModel.empty();
			}
			GHSICartDataModel cart = cartService.getCart();
			int amountDue = cart == null ? 0 : cart.getAmountDueCents();
			int availableCredit = eventInstance.getAmountAvailableCents();

			if (amountDue > availableCredit) {
				return CreditPaymentInfoModel.of(availableCredit, true);
			}
		}

		return CreditPaymentInfoModel.empty();
	}

	/**
	 * Inflates a custom notification layout into a long toast at the top, full width, offset by
	 * the action-bar height; warning or success color follows forError.
	 */
	public void showToast(String text, boolean forError) {
		Activity activity = activityRef.get();
		if (activity == null) {
			reportMissingActivity();
			return;
		}
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout =
			inflater.inflate(R.layout.notification, null, false);
		TextView textView = (TextView) layout.findViewById(R.id.notification_text);
		textView.setText(text);
		if (forError) {
			layout.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.ghs_color_warning));
		} else {
			layout.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.ghs_color_success));
		}

		Toast toast = new Toast(activity);
		toast.setView(layout);
		toast.setGravity(Gravity.TOP | Gravity.RIGHT | Gravity.FILL_HORIZONTAL, 0, activity.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height));
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	@Override
	public void onCartModified() {
		sessionClearPending = true;
	}

	/**
	 * Tracks the checkout start and resets the flag, so the next call does nothing until the cart
	 * is modified again.
	 */
	private void clearSessionIfPending() {
		if (this.sessionClearPending) {
			cartSessionStore.trackCheckoutStart();
			sessionClearPending = false;
		}
	}

	/**
	 * Logs a non-fatal exception rather than throwing, so callers just return.
	 */
	private void reportMissingActivity() {
		crashReporter.logException(new IllegalStateException("CartController: activity is NULL"));
	}

	/**
	 * Receives the model after the phone has been filled in. Pickup with name and phone no longer
	 * missing goes straight to the pickup cart, and the model's payment flag is not checked on
	 * that path. Every other model goes to showAccountInfoStep.
	 */
	private class AccountInfoCallback extends MaybeObserverAdapter<AccountInfoCheckoutModel> {

		@Override
		public void onSuccess(AccountInfoCheckoutModel checkoutModel) {
			if (checkoutModel.getOrderType() == PICKUP && !checkoutModel.isMissingNameOrPickupPhoneNumber()) {
				loadCartForOrderType(PICKUP);
			} else {
				showAccountInfoStep(checkoutModel);
			}
		}
	}

	/**
	 * Called exactly once by checkCorporateCredit on each of its paths, once the event instances
	 * are stored or cleared.
	 */
	private interface CreditsCallback {
		void onCreditsResolved();
	}
}

/*
 * Dagger Factory that builds a new TrackOrderActions from eighteen dependencies. The constructor
 * keeps one Provider per dependency, and get and createViewModel ask every provider for an
 * instance at each call and pass the results positionally to the TrackOrderActions constructor.
 * newInstanceFromInstances does the same construction from ready objects, skipping the providers.
 * Each slot is identified by its type and position, so the argument order in all three paths must
 * match the TrackOrderActions constructor.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.appRater.usecase.AppRaterUseCase;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase;
import com.garvotia.dinerapp.android.track_order.analytics.TrackingEvents;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfBannerProvider;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationProvider;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackOrderViewModelFactory implements Factory {
	/**
	 * Provider fields are assigned once in the constructor and only read afterwards.
	 */
	private Provider<TrackingEvents> trackOrderDependency;
	private Provider<PastOrderLoader> orderUseCase;
	private Provider<OrderStatusLoader> orderRepository;
	private Provider<RestaurantLoader> orderMapper;
	private Provider<CartDataProvider> receiptRepository;
	private Provider<SchedulingBase> restaurantRepository;
	private Provider<ResourceProvider> userSession;
	private Provider<DeliveryDataLoader> cartRepository;
	private Provider<AppRaterUseCase> appRaterManager;
	private Provider<FlagResolver> eventTracker;
	private Provider<DonateStateUseCase> receiptMapper;
	private Provider<OrderTrackingUseCase> dataSource;
	private Provider<ImfBannerProvider> errorHandler;
	private Provider<ImfNotificationProvider> resourceProvider;
	private Provider<OrderNumberLoader> orderNumberLoader;
	private Provider<AnalyticsTracker> stringProvider;
	private Provider<EstimatedTimeFormatter> checkoutRepository;
	private Provider<ChatUrlHelper> chatUrlHelper;

	/**
	 * Stores the providers without calling them, so no dependency is created until get or
	 * createViewModel runs.
	 */
	public TrackOrderViewModelFactory(
			Provider<TrackingEvents> trackOrderDependency,
			Provider<PastOrderLoader> orderUseCase,
			Provider<OrderStatusLoader> orderRepository,
			Provider<RestaurantLoader> orderMapper,
			Provider<CartDataProvider> receiptRepository,
			Provider<SchedulingBase> restaurantRepository,
			Provider<ResourceProvider> userSession,
			Provider<DeliveryDataLoader> cartRepository,
			Provider<AppRaterUseCase> appRaterManager,
			Provider<FlagResolver> eventTracker,
			Provider<DonateStateUseCase> receiptMapper,
			Provider<OrderTrackingUseCase> dataSource,
			Provider<ImfBannerProvider> errorHandler,
			Provider<ImfNotificationProvider> resourceProvider,
			Provider<OrderNumberLoader> orderNumberLoader,
			Provider<AnalyticsTracker> stringProvider,
			Provider<EstimatedTimeFormatter> checkoutRepository,
			Provider<ChatUrlHelper> chatUrlHelper) {
		this.trackOrderDependency = trackOrderDependency;
		this.orderUseCase = orderUseCase;
		this.orderRepository = orderRepository;
		this.orderMapper = orderMapper;
		this.receiptRepository = receiptRepository;
		this.restaurantRepository = restaurantRepository;
		this.userSession = userSession;
		this.cartRepository = cartRepository;
		this.appRaterManager = appRaterManager;
		this.eventTracker = eventTracker;
		this.receiptMapper = receiptMapper;
		this.dataSource = dataSource;
		this.errorHandler = errorHandler;
		this.resourceProvider = resourceProvider;
		this.orderNumberLoader = orderNumberLoader;
		this.stringProvider = stringProvider;
		this.checkoutRepository = checkoutRepository;
		this.chatUrlHelper = chatUrlHelper;
	}

	/**
	 * The raw Factory type makes get return Object; the value is always a TrackOrderActions.
	 */
	@Override
	public Object get() {
		// Every call builds a fresh TrackOrderActions and nothing is cached here, so whether
		// dependencies are shared between calls depends on what each provider returns.
		return createViewModel();
	}

	public TrackOrderActions createViewModel() {
		return newInstanceFromProviders(
				trackOrderDependency,
				orderUseCase,
				orderRepository,
				orderMapper,
				receiptRepository,
				restaurantRepository,
				userSession,
				cartRepository,
				appRaterManager,
				eventTracker,
				receiptMapper,
				dataSource,
				errorHandler,
				resourceProvider,
				orderNumberLoader,
				stringProvider,
				checkoutRepository,
				chatUrlHelper);
	}

	/**
	 * Resolves the providers left to right in argument order; if one throws, construction stops
	 * before TrackOrderActions is created and later providers are not called.
	 */
	public static TrackOrderActions newInstanceFromProviders(
			Provider<TrackingEvents> trackOrderDependency,
			Provider<PastOrderLoader> orderUseCase,
			Provider<OrderStatusLoader> orderRepository,
			Provider<RestaurantLoader> orderMapper,
			Provider<CartDataProvider> receiptRepository,
			Provider<SchedulingBase> restaurantRepository,
			Provider<ResourceProvider> userSession,
			Provider<DeliveryDataLoader> cartRepository,
			Provider<AppRaterUseCase> appRaterManager,
			Provider<FlagResolver> eventTracker,
			Provider<DonateStateUseCase> receiptMapper,
			Provider<OrderTrackingUseCase> dataSource,
			Provider<ImfBannerProvider> errorHandler,
			Provider<ImfNotificationProvider> resourceProvider,
			Provider<OrderNumberLoader> orderNumberLoader,
			Provider<AnalyticsTracker> stringProvider,
			Provider<EstimatedTimeFormatter> checkoutRepository,
			Provider<ChatUrlHelper> chatUrlHelper) {
		// Each slot's type is fixed by its Provider type, so passing a provider in a slot of a
		// different type fails to compile, while two slots of the same type would need care.
		return new TrackOrderActions(
				trackOrderDependency.get(),
				orderUseCase.get(),
				orderRepository.get(),
				orderMapper.get(),
				receiptRepository.get(),
				restaurantRepository.get(),
				userSession.get(),
				cartRepository.get(),
				appRaterManager.get(),
				eventTracker.get(),
				receiptMapper.get(),
				dataSource.get(),
				errorHandler.get(),
				resourceProvider.get(),
				orderNumberLoader.get(),
				stringProvider.get(),
				checkoutRepository.get(),
				chatUrlHelper.get());
	}

	/**
	 * Builds TrackOrderActions directly from objects already made, with no provider lookup,
	 * passing each through in the same order as the provider path.
	 */
	public static TrackOrderActions newInstanceFromInstances(
			TrackingEvents trackOrderDependency,
			PastOrderLoader orderUseCase,
			OrderStatusLoader orderRepository,
			RestaurantLoader orderMapper,
			CartDataProvider receiptRepository,
			SchedulingBase restaurantRepository,
			ResourceProvider userSession,
			DeliveryDataLoader cartRepository,
			AppRaterUseCase appRaterManager,
			FlagResolver eventTracker,
			DonateStateUseCase receiptMapper,
			OrderTrackingUseCase dataSource,
			ImfBannerProvider errorHandler,
			ImfNotificationProvider resourceProvider,
			OrderNumberLoader orderNumberLoader,
			AnalyticsTracker stringProvider,
			EstimatedTimeFormatter checkoutRepository,
			ChatUrlHelper chatUrlHelper) {
		return new TrackOrderActions(
				trackOrderDependency,
				orderUseCase,
				orderRepository,
				orderMapper,
				receiptRepository,
				restaurantRepository,
				userSession,
				cartRepository,
				appRaterManager,
				eventTracker,
				receiptMapper,
				dataSource,
				errorHandler,
				resourceProvider,
				orderNumberLoader,
				stringProvider,
				checkoutRepository,
				chatUrlHelper);
	}
}

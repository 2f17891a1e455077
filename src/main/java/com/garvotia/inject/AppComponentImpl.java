/*
 * Builds the whole request graph behind ApiClient from three values given to its builder: a
 * Configuration, a NetworkComponent and a set of OkHttp interceptors. initialize runs once per
 * component and assigns each provider field in dependency order, handing earlier fields to later
 * factories; the DoubleCheck wrappers defer each wrapped binding until its first get(). Three
 * OkHttpClients with different fixed interceptors feed four Retrofit builder factories, which
 * produce the service interfaces; request-layer providers wrap those services, and they all meet
 * in the one ApiClient that getRestApi returns.
 */
package com.garvotia.inject;

import com.google.gson.Gson;
import com.garvotia.network.auth.HeaderInterceptorFactory;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.api.interceptor.AuthHeaderInterceptorFactory;
import com.garvotia.api.interceptor.RequestSigningInterceptorFactory;
import com.garvotia.api.interceptor.SessionTokenInterceptorFactory;
import com.garvotia.api.interceptor.UserTokenInterceptorFactory;
import com.garvotia.api.token.TokenProvider;
import com.garvotia.api.token.TokenProviderFactory;
import com.garvotia.api.token.TokenRefresherFactory;
import com.garvotia.api.token.TokenUpdater;
import com.garvotia.api.token.TokenUpdaterFactory;
import com.garvotia.client.request.AddressRequests;
import com.garvotia.client.request.AddressRequestsProvider;
import com.garvotia.client.request.ApiClient;
import com.garvotia.client.request.ServiceFactory;
import com.garvotia.client.request.AssetLoader;
import com.garvotia.client.request.AssetLoaderFactory;
import com.garvotia.client.request.MenuRequests;
import com.garvotia.client.request.MenuRequestsProvider;
import com.garvotia.client.request.CartRequests;
import com.garvotia.client.request.CartRequestsProvider;
import com.garvotia.client.request.ConfigLoader;
import com.garvotia.client.request.UserSessionProvider;
import com.garvotia.client.request.JsonApi;
import com.garvotia.client.request.JsonApiFactory;
import com.garvotia.client.request.ApiRepository;
import com.garvotia.client.request.ApiRepositoryProvider;
import com.garvotia.client.request.DataLoader;
import com.garvotia.client.request.DataLoaderFactory;
import com.garvotia.client.request.PaymentRequests;
import com.garvotia.client.request.PaymentRequestsProvider;
import com.garvotia.client.request.FavoriteRequests;
import com.garvotia.client.request.FavoriteRequestsProvider;
import com.garvotia.client.request.PreferenceStoreFactory;
import com.garvotia.client.request.OrderRequests;
import com.garvotia.client.request.OrderRequestsProvider;
import com.garvotia.client.request.ConfigRequests;
import com.garvotia.client.request.ConfigRequestsProvider;
import com.garvotia.client.request.CheckoutRequests;
import com.garvotia.client.request.CheckoutRequestsProvider;
import com.garvotia.client.request.LoginRequests;
import com.garvotia.client.request.LoginRequestsProvider;
import com.garvotia.network.service.AddressApi;
import com.garvotia.network.service.AuthApi;
import com.garvotia.network.service.CartApi;
import com.garvotia.network.service.ChatRoutingApi;
import com.garvotia.network.service.ClickstreamApi;
import com.garvotia.network.service.CorporateApi;
import com.garvotia.network.service.DeferredDeeplinkApi;
import com.garvotia.network.service.DinerApi;
import com.garvotia.network.service.FavoritesApi;
import com.garvotia.network.service.PaymentApi;
import com.garvotia.network.service.PlaceholderApi;
import com.garvotia.network.service.RecommendationApi;
import com.garvotia.network.service.ReservedApi;
import com.garvotia.network.service.RestaurantApi;
import com.garvotia.network.service.RewardsApi;
import com.garvotia.network.service.SurveyApi;
import com.garvotia.config.Configuration;
import com.garvotia.auth.token.ExpiryCheckerFactory;
import com.garvotia.auth.token.TokenValidatorFactory;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import static dagger.internal.Preconditions.checkNotNull;

public final class AppComponentImpl implements AppComponent {
    /**
     * Shared Gson passed to three of the Retrofit builder factories, to ConfigRequestsProvider and
     * to ServiceFactory; DoubleCheck makes it one instance per component.
     */
    private Provider<Gson> gsonProvider;
    /**
     * This and the session store and interceptor fields wrap builder values with InstanceFactory,
     * so get() returns the very object the builder received.
     */
    private Provider<Configuration> serverConfigProvider;
    /**
     * Derived from the configuration alone and passed to all four interceptor factories: session
     * token, user token, auth header and request signing.
     */
    private HeaderInterceptorFactory apiHostProvider;
    private Provider<NetworkComponent> sessionStoreProvider;
    private SessionTokenInterceptorFactory clientHeaders;
    /**
     * Fed to the user token interceptor, the token refresher, the TokenProvider and the
     * PreferenceStoreFactory binding.
     */
    private TokenValidatorFactory schedulerProvider;
    private UserTokenInterceptorFactory requestHeaders;
    private Provider<Set<Interceptor>> interceptorsProvider;
    /**
     * Client carrying SessionTokenInterceptor and UserTokenInterceptor; only the Retrofit builder
     * factory for AuthApi reads it.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    private RetrofitCustomFactory retrofitBuilderFactory;
    /**
     * The AuthApi shared by the token classes and by MenuRequestsProvider.
     */
    private Provider<AuthApi> sessionServiceProvider;
    private TokenRefresherFactory retryPolicy;
    private Provider<TokenProvider> responseInterceptorProvider;
    private Provider<TokenUpdater> errorHandlerProvider;
    private AuthHeaderInterceptorFactory cacheRepository;
    /**
     * Client carrying SessionTokenInterceptor and AuthHeaderInterceptor; it backs both
     * mainRetrofitFactory and defaultGsonRetrofitFactory, so most services go through it.
     */
    private Provider<OkHttpClient> loggingClientProvider;
    private RetrofitFactory mainRetrofitFactory;
    private Provider<FavoritesApi> checkoutServiceProvider;
    /**
     * Unscoped binding passed to seven request-layer providers: AssetLoader, CartRequests,
     * ConfigRequests, ApiRepository, DataLoader, MenuRequests and OrderRequests.
     */
    private PreferenceStoreFactory headerInterceptor;
    private Provider<AssetLoader> authTokenStoreProvider;
    private RequestSigningInterceptorFactory tokenStore;
    /**
     * Client carrying only RequestSigningInterceptor besides the shared set; only
     * sessionRetrofitFactory reads it.
     */
    private Provider<OkHttpClient> tokenClientProvider;
    private RetrofitAltFactory sessionRetrofitFactory;
    private Provider<DeferredDeeplinkApi> cartServiceProvider;
    private Provider<PaymentRequests> deliveryRepositoryProvider;
    private Provider<ChatRoutingApi> promoServiceProvider;
    private Provider<ConfigLoader> chatRoutingRequestsProvider;
    private Provider<AddressApi> authServiceProvider;
    private Provider<CartRequests> searchRepositoryProvider;
    private Provider<SurveyApi> reviewServiceProvider;
    private Provider<LoginRequests> surveyRequestsProvider;
    private Provider<RewardsApi> deliveryServiceProvider;
    private Provider<AddressRequests> rewardsRequestsProvider;
    private Provider<CorporateApi> addressServiceProvider;
    /**
     * Qualified in full because the imported RestaurantApi is the network.service one, and
     * client.request defines a type of the same name.
     */
    private Provider<com.garvotia.client.request.RestaurantApi> corporateRequestsProvider;
    private Provider<Gson> defaultGsonProvider;
    private RetrofitDebugFactory defaultGsonRetrofitFactory;
    private Provider<ClickstreamApi> accountServiceProvider;
    private Provider<JsonApi> clickstreamRequestsProvider;
    private Provider<RestaurantApi> reviewRepositoryProvider;
    private Provider<CheckoutRequests> restaurantRequestsProvider;
    private Provider<PlaceholderApi> orderServiceProvider;
    private Provider<FavoriteRequests> placeholderRequestsProvider;
    private Provider<CartApi> cartApiProvider;
    private Provider<com.garvotia.client.request.OrderApi> apiErrorHandlerProvider;
    private Provider<ReservedApi> searchServiceProvider;
    private Provider<ConfigRequests> reservedRequestsProvider;
    private Provider<DinerApi> catalogServiceProvider;
    private Provider<ApiRepository> dinerRequestsProvider;
    private Provider<PaymentApi> paymentServiceProvider;
    private Provider<DataLoader> paymentApiRequestsProvider;
    private Provider<MenuRequests> authRequestsProvider;
    private Provider<RecommendationApi> restaurantServiceProvider;
    private Provider<OrderRequests> recommendationRequestsProvider;
    /**
     * The ApiClient binding that getRestApi reads; assigned last.
     */
    private Provider<ApiClient> restApiProvider;

    private AppComponentImpl(AppComponentImplBuilder builder) {
        initialize(builder);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentImplBuilder();
    }

    /**
     * Each create call captures the field values at that moment, so a field read before its
     * assignment would be passed as null. Dependencies therefore sit above their users; for
     * example okHttpClientProvider is assigned before retrofitBuilderFactory, which reads it.
     */
    private void initialize(final AppComponentImplBuilder builder) {
        // DoubleCheck makes all consumers share the first Gson this factory returns.
        this.gsonProvider = DoubleCheck.provider(GsonProvider.create());
        this.serverConfigProvider = InstanceFactory.create(builder.serverConfig);
        this.apiHostProvider = HeaderInterceptorFactory.create(serverConfigProvider);
        this.sessionStoreProvider = InstanceFactory.create(builder.sessionStore);

        this.clientHeaders = SessionTokenInterceptorFactory.create(apiHostProvider, sessionStoreProvider);
        this.schedulerProvider = TokenValidatorFactory.create(ExpiryCheckerFactory.getInstance());
        this.requestHeaders = UserTokenInterceptorFactory.create(apiHostProvider, sessionStoreProvider, schedulerProvider);
        // The same set object reaches all three OkHttpClients, so every interceptor in it is added
        // to each client.
        this.interceptorsProvider = InstanceFactory.create(builder.interceptors);
        // DoubleCheck gives every reader of this field one client per component, whatever the
        // underlying factory does on each get().
        this.okHttpClientProvider = DoubleCheck.provider(ClientProviderFactory.create(clientHeaders, requestHeaders, interceptorsProvider));
        this.retrofitBuilderFactory = RetrofitCustomFactory.create(gsonProvider, okHttpClientProvider, sessionStoreProvider, serverConfigProvider);
        // AuthApi is built on okHttpClientProvider, not on the logging client: the logging client
        // depends on AuthApi through cacheRepository, TokenProvider and TokenUpdater, so building
        // AuthApi on it would make that client depend on itself.
        this.sessionServiceProvider = DoubleCheck.provider(AuthApiFactory.create(retrofitBuilderFactory));
        // retryPolicy is unscoped and passed to both the TokenProvider and the TokenUpdater, which
        // are each kept as one instance by DoubleCheck.
        this.retryPolicy = TokenRefresherFactory.create(sessionServiceProvider, serverConfigProvider, schedulerProvider);
        this.responseInterceptorProvider = DoubleCheck.provider(TokenProviderFactory.create(sessionStoreProvider, sessionServiceProvider, serverConfigProvider, retryPolicy, schedulerProvider));
        this.errorHandlerProvider = DoubleCheck.provider(TokenUpdaterFactory.create(sessionStoreProvider, retryPolicy));
        // Joins the host binding with the TokenProvider and TokenUpdater; it becomes the second
        // fixed interceptor of the logging client.
        this.cacheRepository = AuthHeaderInterceptorFactory.create(apiHostProvider, responseInterceptorProvider, errorHandlerProvider);
        this.loggingClientProvider = DoubleCheck.provider(ClientSettingsProviderFactory.create(clientHeaders, cacheRepository, interceptorsProvider));
        // Unscoped builder factory over the logging client; most service factories below take it.
        this.mainRetrofitFactory = RetrofitFactory.create(gsonProvider, loggingClientProvider, sessionStoreProvider, serverConfigProvider);
        this.checkoutServiceProvider = DoubleCheck.provider(SearchApiFactory.create(mainRetrofitFactory));
        this.headerInterceptor = PreferenceStoreFactory.create(schedulerProvider, sessionStoreProvider);
        // AssetLoader is built from the FavoritesApi above and the PreferenceStoreFactory binding.
        this.authTokenStoreProvider = DoubleCheck.provider(AssetLoaderFactory.create(checkoutServiceProvider, headerInterceptor));
        this.tokenStore = RequestSigningInterceptorFactory.create(apiHostProvider);
        this.tokenClientProvider = DoubleCheck.provider(ConfigProviderFactory.create(tokenStore, interceptorsProvider));

        this.sessionRetrofitFactory = RetrofitAltFactory.create(gsonProvider, tokenClientProvider, sessionStoreProvider, serverConfigProvider);
        // The only service built through sessionRetrofitFactory, so it is the only one sent
        // through the request-signing client.
        this.cartServiceProvider = DoubleCheck.provider(AccountApiFactory.create(sessionRetrofitFactory));
        this.deliveryRepositoryProvider = DoubleCheck.provider(PaymentRequestsProvider.create(cartServiceProvider));
        this.promoServiceProvider = DoubleCheck.provider(CheckoutApiFactory.create(mainRetrofitFactory));
        this.chatRoutingRequestsProvider = DoubleCheck.provider(UserSessionProvider.create(promoServiceProvider));
        this.authServiceProvider = DoubleCheck.provider(AddressApiFactory.create(mainRetrofitFactory));
        this.searchRepositoryProvider = DoubleCheck.provider(CartRequestsProvider.create(authServiceProvider, headerInterceptor));
        this.reviewServiceProvider = DoubleCheck.provider(TrackingApiFactory.create(mainRetrofitFactory));
        this.surveyRequestsProvider = DoubleCheck.provider(LoginRequestsProvider.create(reviewServiceProvider));
        this.deliveryServiceProvider = DoubleCheck.provider(LocationApiFactory.create(mainRetrofitFactory));
        this.rewardsRequestsProvider = DoubleCheck.provider(AddressRequestsProvider.create(deliveryServiceProvider));
        this.addressServiceProvider = DoubleCheck.provider(RestaurantApiFactory.create(mainRetrofitFactory));
        this.corporateRequestsProvider = DoubleCheck.provider(com.garvotia.client.request.RestaurantApiFactory.create(addressServiceProvider));
        // A second Gson, separate from gsonProvider, used only by defaultGsonRetrofitFactory; that
        // factory reuses the logging client, and only the ClickstreamApi from OrderApiFactory is
        // built on it.
        this.defaultGsonProvider = DoubleCheck.provider(GsonDefaultProvider.create());
        this.defaultGsonRetrofitFactory = RetrofitDebugFactory.create(defaultGsonProvider, loggingClientProvider, sessionStoreProvider, serverConfigProvider);
        this.accountServiceProvider = DoubleCheck.provider(OrderApiFactory.create(defaultGsonRetrofitFactory));
        this.clickstreamRequestsProvider = DoubleCheck.provider(JsonApiFactory.create(accountServiceProvider));
        this.reviewRepositoryProvider = DoubleCheck.provider(MenuApiFactory.create(mainRetrofitFactory));
        this.restaurantRequestsProvider = DoubleCheck.provider(CheckoutRequestsProvider.create(reviewRepositoryProvider));
        // The only service factory in this method that also receives the configuration.
        this.orderServiceProvider = DoubleCheck.provider(CartApiFactory.create(mainRetrofitFactory, serverConfigProvider));
        this.placeholderRequestsProvider = DoubleCheck.provider(FavoriteRequestsProvider.create(orderServiceProvider));
        this.cartApiProvider = DoubleCheck.provider(PromoApiFactory.create(mainRetrofitFactory));
        // Qualified because OrderApiFactory in this package is the different class used for
        // accountServiceProvider; the same holds for RestaurantApiFactory above.
        this.apiErrorHandlerProvider = DoubleCheck.provider(com.garvotia.client.request.OrderApiFactory.create(serverConfigProvider, cartApiProvider));
        this.searchServiceProvider = DoubleCheck.provider(ReservedApiFactory.create(mainRetrofitFactory));
        // Besides its service, this provider gets the configuration, the PreferenceStoreFactory
        // binding and the shared gsonProvider.
        this.reservedRequestsProvider = DoubleCheck.provider(ConfigRequestsProvider.create(serverConfigProvider, searchServiceProvider, headerInterceptor, gsonProvider));
        this.catalogServiceProvider = DoubleCheck.provider(DinerApiFactory.create(mainRetrofitFactory));
        this.dinerRequestsProvider = DoubleCheck.provider(ApiRepositoryProvider.create(catalogServiceProvider, serverConfigProvider, headerInterceptor));
        this.paymentServiceProvider = DoubleCheck.provider(PaymentApiFactory.create(mainRetrofitFactory));
        this.paymentApiRequestsProvider = DoubleCheck.provider(DataLoaderFactory.create(paymentServiceProvider, headerInterceptor));
        this.authRequestsProvider = DoubleCheck.provider(MenuRequestsProvider.create(serverConfigProvider, sessionServiceProvider, headerInterceptor));
        this.restaurantServiceProvider = DoubleCheck.provider(ReviewApiFactory.create(mainRetrofitFactory));
        this.recommendationRequestsProvider = DoubleCheck.provider(OrderRequestsProvider.create(restaurantServiceProvider, headerInterceptor));
        // Reads every request-layer provider above plus gsonProvider and sessionStoreProvider, so
        // it has to come last; DoubleCheck keeps one ApiClient per component.
        this.restApiProvider = DoubleCheck.provider(ServiceFactory.create(authTokenStoreProvider, deliveryRepositoryProvider, chatRoutingRequestsProvider, searchRepositoryProvider, surveyRequestsProvider, rewardsRequestsProvider, corporateRequestsProvider, clickstreamRequestsProvider, restaurantRequestsProvider, placeholderRequestsProvider, apiErrorHandlerProvider, reservedRequestsProvider, dinerRequestsProvider, paymentApiRequestsProvider, authRequestsProvider, recommendationRequestsProvider, gsonProvider, sessionStoreProvider));
    }

    @Override
    public ApiClient getRestApi() {
        // The first call runs ServiceFactory through DoubleCheck; later calls on this component
        // return that same ApiClient.
        return restApiProvider.get();
    }

    /**
     * Collects the three required values; setters may be called in any order and repeated, the
     * last value winning, and each rejects null at once through checkNotNull.
     */
    private static final class AppComponentImplBuilder implements AppComponentBuilder {
        private Configuration serverConfig;
        private NetworkComponent sessionStore;
        private Set<Interceptor> interceptors;

        @Override
        public AppComponentBuilder setSessionStore(NetworkComponent sessionStore) {
            return bindSessionStore(sessionStore);
        }

        @Override
        public AppComponentBuilder setServerConfig(Configuration config) {
            return bindServerConfig(config);
        }

        @Override
        public AppComponentBuilder setInterceptors(Set interceptors) {
            return bindInterceptors(interceptors);
        }

        @Override
        public AppComponent build() {
            // Checks run in this order, so with several values missing only the first is reported,
            // e.g. "com.garvotia.config.Configuration must be set".
            if (serverConfig == null)
                throw new IllegalStateException(Configuration.class.getCanonicalName() + " must be set");
            if (sessionStore == null)
                throw new IllegalStateException(NetworkComponent.class.getCanonicalName() + " must be set");
            if (this.interceptors == null)
                throw new IllegalStateException(Set.class.getCanonicalName() + " must be set");
            // Each build() creates a new component with its own DoubleCheck wrappers, so two
            // components share none of the instances those wrappers hold.
            return new AppComponentImpl(this);
        }

        public AppComponentImplBuilder bindServerConfig(final Configuration serverConfig) {
            // checkNotNull throws NullPointerException on null, so a bad argument fails at the
            // setter, not at build().
            this.serverConfig = checkNotNull(serverConfig);
            return this;
        }

        public AppComponentImplBuilder bindSessionStore(final NetworkComponent sessionStore) {
            this.sessionStore = checkNotNull(sessionStore);
            return this;
        }

        public AppComponentImplBuilder bindInterceptors(final Set<Interceptor> interceptors) {
            this.interceptors = checkNotNull(interceptors);
            return this;
        }
    }
}

/*
 * Holds the static recipes the factories in this package call: two Gson variants, Retrofit
 * builders, Retrofit service interfaces and OkHttpClients. A client from buildClient goes into a
 * builder method together with a Gson, the NetworkComponent and the Configuration; a create method
 * then builds a Retrofit from that builder and returns the service proxy. The class has no fields,
 * so any sharing of results comes from the caller.
 */
package com.garvotia.inject;

import com.google.gson.Gson;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.api.rxadapter.RxCallAdapterFactory;
import com.garvotia.api.interceptor.AuthHeaderInterceptor;
import com.garvotia.api.interceptor.RequestSigningInterceptor;
import com.garvotia.api.interceptor.SessionTokenInterceptor;
import com.garvotia.api.interceptor.UserTokenInterceptor;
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
import com.garvotia.json.GsonFactory;

import java.util.Iterator;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

abstract class ServiceModule {

    /**
     * The two Gson methods differ only in the flag passed to GsonFactory.createGson: false here,
     * true below.
     */
    static Gson provideGson() {
        return GsonFactory.createGson(false);
    }

    static Gson provideLenientGson() {
        return GsonFactory.createGson(true);
    }

    /**
     * Retrofit requires a base URL whose path ends in "/", so getGarvotiaBaseUrl must supply one;
     * the Gson converter is the only converter, and the call adapter is made from the
     * NetworkComponent.
     */
    static Retrofit.Builder newRetrofitBuilder(final Gson gson, final OkHttpClient client,
                                                        final NetworkComponent networkComponent,
                                                 final Configuration configuration) {
        return new Retrofit.Builder().baseUrl(configuration.getGarvotiaBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxCallAdapterFactory.create(networkComponent));
    }

    /**
     * Same body as newRetrofitBuilder; the four builder methods differ only in the client and Gson
     * their callers pass.
     */
    static Retrofit.Builder newLegacyRetrofitBuilder(final Gson gson, final OkHttpClient client,
                                           final NetworkComponent networkComponent,
                                           final Configuration configuration) {
        return new Retrofit.Builder().baseUrl(configuration.getGarvotiaBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxCallAdapterFactory.create(networkComponent));
    }

    static Retrofit.Builder newBackupRetrofitBuilder(final Gson gson, final OkHttpClient client,
                                           final NetworkComponent networkComponent,
                                           final Configuration configuration) {
        return new Retrofit.Builder().baseUrl(configuration.getGarvotiaBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxCallAdapterFactory.create(networkComponent));
    }

    static Retrofit.Builder newDebugRetrofitBuilder(final Gson gson, final OkHttpClient client,
                                           final NetworkComponent networkComponent,
                                           final Configuration configuration) {
        return new Retrofit.Builder().baseUrl(configuration.getGarvotiaBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxCallAdapterFactory.create(networkComponent));
    }

    /**
     * Each create method calls build() on the builder it receives, so one builder can yield
     * several Retrofit instances; Retrofit's create returns a proxy implementing the interface.
     */
    static AuthApi createAuthApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(AuthApi.class);
    }

    static ReservedApi createReservedApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(ReservedApi.class);
    }

    static CartApi createCartApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(CartApi.class);
    }

    static PaymentApi createPaymentApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(PaymentApi.class);
    }

    static RestaurantApi createRestaurantApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(RestaurantApi.class);
    }

    static PlaceholderApi createEndpointService(final Retrofit.Builder retrofitBuilder, Configuration configuration) {
        // baseUrl changes the builder passed in and returns it, so this service uses
        // getTokenizerBaseUrl, and the same builder object keeps that URL for any later build.
        return retrofitBuilder.baseUrl(configuration.getTokenizerBaseUrl()).build().create(PlaceholderApi.class);
    }

    static AddressApi createAddressApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(AddressApi.class);
    }

    static DinerApi createDinerApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(DinerApi.class);
    }

    static ClickstreamApi createClickstreamApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(ClickstreamApi.class);
    }

    static DeferredDeeplinkApi createDeferredDeeplinkApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(DeferredDeeplinkApi.class);
    }

    static SurveyApi createSurveyApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(SurveyApi.class);
    }

    static CorporateApi createCorporateApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(CorporateApi.class);
    }

    static FavoritesApi createFavoritesApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(FavoritesApi.class);
    }

    static RecommendationApi createRecommendationApi(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(RecommendationApi.class);
    }

    static ChatRoutingApi createCartService(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(ChatRoutingApi.class);
    }

    static RewardsApi createMenuService(final Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder.build().create(RewardsApi.class);
    }

    /**
     * The overload is chosen by the static type of the second argument: AuthHeaderInterceptor
     * here, UserTokenInterceptor below. The two fixed interceptors go through addInterceptor
     * first, in this order. Each shared interceptor then goes through addNetworkInterceptor in the
     * set's iteration order.
     * An empty set leaves only the fixed ones.
     */
    static OkHttpClient buildClient(final SessionTokenInterceptor headerInterceptor, final AuthHeaderInterceptor cacheInterceptor, Set<Interceptor> interceptors) {
        // Interceptors added through addInterceptor run once per call, earliest first, outside
        // redirects and retries; the session token interceptor therefore sees each request before
        // the auth header one.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(cacheInterceptor);

        // Network interceptors run on each network exchange after the connection is set up and are
        // skipped for responses served from a cache; a null set fails here with
        // NullPointerException.
        final Iterator<Interceptor> i = interceptors.iterator();
        while (i.hasNext()) {
            builder.addNetworkInterceptor(i.next());
        }

        // Starting from a new OkHttpClient.Builder gives each client its own dispatcher and
        // connection pool, so the three clients in AppComponentImpl share neither.
        return builder.build();
    }

    /**
     * Same steps as the overload above, with a UserTokenInterceptor as the second fixed
     * interceptor; ClientProviderFactory reaches this one.
     */
    static OkHttpClient buildClient(final SessionTokenInterceptor headerInterceptor, final UserTokenInterceptor loggerInterceptor,  Set<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggerInterceptor);
        final Iterator<Interceptor> i = interceptors.iterator();
        while (i.hasNext()) {
            builder.addNetworkInterceptor(i.next());
        }

        return builder.build();
    }

    /**
     * Only one fixed interceptor here; ConfigProviderFactory reaches this overload, and the shared
     * set is still added as network interceptors.
     */
    static OkHttpClient buildClient(final RequestSigningInterceptor loggerInterceptor,  Set<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(loggerInterceptor);

        final Iterator<Interceptor> i = interceptors.iterator();
        while (i.hasNext()) {
            builder.addNetworkInterceptor(i.next());
        }

        return builder.build();
    }
}

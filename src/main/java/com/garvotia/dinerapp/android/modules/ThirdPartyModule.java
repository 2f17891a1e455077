/*
 * Static builders for third-party objects: RxJava schedulers, a cached thread pool, a Volley
 * queue, the gift-card queue, the API Configuration and ApiClient, named SharedPreferences files
 * with their Rx wrapper, and the Contentful client. provideApiConfig and provideContentfulClient
 * both decrypt string resources through ApiStringDecrypter on every call. Both also read
 * AppInfo.getEnvironment(): it is the last argument of the configuration, and it moves the
 * Contentful client to the local endpoint. The factories in this package call these methods and
 * null-check their results.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.contentful.java.cda.CDAClient;
import com.contentful.java.cda.Logger;
import com.eat24.app.R;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.garvotia.client.ClientFactory;
import com.garvotia.config.Configuration;
import com.garvotia.brand.Brand;
import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.handlers.ErrorHandler;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.stetho.RequestQueueProvider;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardQueue;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.SequentialGiftCardQueue;

import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;

public abstract class ThirdPartyModule {

        /**
         * The Android main-thread scheduler, for delivering results on the UI thread.
         */
        static Scheduler provideMainScheduler() {
            return AndroidSchedulers.mainThread();
        }

        /**
         * RxJava's shared pool for blocking work such as network or disk calls.
         */
        static Scheduler provideIoScheduler() {
            return Schedulers.io();
        }

        /**
         * RxJava's shared pool sized to the CPU count, meant for CPU-bound work.
         */
        static Scheduler provideComputationScheduler() {
            return Schedulers.computation();
        }

        /**
         * Wraps the given executor, so scheduled work runs on its threads.
         */
        static Scheduler provideSchedulerFromExecutor(ExecutorService executor) {
            return Schedulers.from(executor);
        }

        static RequestQueue provideVolleyQueue(RequestQueueProvider requestQueueProvider) {
            return requestQueueProvider.createRequestQueue();
        }

        static GiftCardQueue providePaymentStack() {
            // Each call wraps a fresh empty Stack, so two queues never share pending cards.
            return new SequentialGiftCardQueue(new Stack<>());
        }

        static Configuration provideApiConfig(ApiStringDecrypter decrypter, AppInfo info) {

            // The currency is read on each call and becomes the second argument of
            // Configuration.create.
            final String currency = CurrencyUtils.getCurrency();

            // Arguments in order: the brand (the AppInfo brand turned into text and parsed back by
            // Brand.fromString), the currency, the API key decrypted from the default_api_key
            // resource, the staging flag, and AppInfo.getEnvironment().
            return Configuration.create(
                    Brand.fromString(info.getBrand().toString()),
                    currency,
                    decrypter.decrypt(R.string.default_api_key),
                    info.isStaging(),
                    AppInfo.getEnvironment()
            );
        }

        static ApiClient provideServiceClient(Configuration apiConfigProvider,
                                              ErrorHandler errorHandler,
                                              Set<Interceptor> interceptorsProvider) {

            // The configuration, error handler and interceptor set go to ClientFactory.create
            // unchanged and in this order.
            return ClientFactory.create(
                    apiConfigProvider,
                    errorHandler,
                    interceptorsProvider
            );
        }

        static SharedPreferences provideV2Preferences(Context context) {
            // Each of these three methods opens a differently named preferences file in
            // MODE_PRIVATE, visible only to this app. The same name always maps to the same stored
            // file.
            return context.getSharedPreferences("V2SharedPreferences", Context.MODE_PRIVATE);
        }

        static SharedPreferences provideAppRaterPreferences(Context context) {
            return context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        }

        static SharedPreferences provideDevPreferences(Context context) {
            return context.getSharedPreferences("DEV_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        }

        static RxSharedPreferences provideAnalyticsStore(SharedPreferences preferences) {
            // The Rx wrapper reads and writes whichever SharedPreferences is injected, so it
            // shares storage with every other user of that file.
            return RxSharedPreferences.create(preferences);
        }

        /**
         * The space id and access token are decrypted from string resources each time a client is
         * built. With the api_localhost setting the client reads the CMS on this machine.
         */
        static CDAClient provideContentfulClient(ApiStringDecrypter configProvider) {
            // With Logger.Level.NONE the logger is handed nothing. Raising the level routes
            // messages to logContentfulMessage.
            CDAClient.Builder builder = CDAClient.builder()
                    .setSpace(configProvider.decrypt(R.string.cms_contentful_spaceid))
                    .setToken(configProvider.decrypt(R.string.cms_contentful_accesstoken))
                    .setLogger(s -> logContentfulMessage(s))
                    .setLogLevel(Logger.Level.NONE);
            // When getEnvironment() is true, the client is pointed at CMS_LOCALHOST_ENDPOINT.
            // Otherwise it keeps the library's default endpoint.
            if (AppInfo.getEnvironment()) {
                builder.setEndpoint(CMS_LOCALHOST_ENDPOINT);
            }
            return builder.build();
        }

        /** The CMS on this machine: the backend stand-in serves its delivery API. */
        public static final String CMS_LOCALHOST_ENDPOINT = "http://localhost:8080/";

        private static void logContentfulMessage(final String s) {
            // Logs each Contentful message at debug level under the tag Contentful.
            Log.d("Contentful", s);
        }

        static ExecutorService provideExecutor() {
            // Core size 0 with a SynchronousQueue means no task waits in a queue. Each task goes
            // to an idle thread, or a new thread is started, up to Integer.MAX_VALUE threads. A
            // thread idle for 60 seconds ends, so the pool shrinks to zero when unused.
            return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>());
        }
}

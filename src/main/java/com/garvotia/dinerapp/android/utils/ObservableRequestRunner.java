/*
 * Turns a callback-based ApiRequest into an RxJava Single. On subscription it sets the request's
 * success and error listeners to the emitter, then executes the request on the injected scheduler.
 * Disposing the Single cancels the request.
 */
package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class ObservableRequestRunner {

    private final Scheduler scheduler;

    ObservableRequestRunner(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public <T> Single<T> run(ApiRequest<T> request) {
        //noinspection unchecked
        return (Single<T>) Single.create(emitter -> executeRequest(request, emitter))
            .subscribeOn(scheduler)
            .doOnDispose(request::cancel);
    }

    private static void executeRequest(ApiRequest request, SingleEmitter emitter) throws Exception {
        //noinspection unchecked
        request.setResponseListener(emitter::onSuccess);
        //noinspection unchecked
        request.setErrorListener(emitter::onError);
        emitter.setCancellable(request::cancel);
        // Listeners are set before execute, so a response during execute still reaches the
        // emitter.
        request.execute();
    }
}

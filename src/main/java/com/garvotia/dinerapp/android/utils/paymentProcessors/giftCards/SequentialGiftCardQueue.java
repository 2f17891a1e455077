package com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards;

import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.errors.ApiError;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

import java.util.List;
import java.util.Stack;

/**
 * Maintains a queue of gift cards to add or delete. Gift cards
 * are added and deleted one at a time.
 */

public class SequentialGiftCardQueue implements GiftCardQueue {

    /**
     * Requests are popped, so they run last to first: for [A, B, C], C runs, then B, then A. clear
     * empties this caller-supplied stack.
     */
    private final Stack<ApiRequest> pending;
    private ApiRequest current;

    public SequentialGiftCardQueue(Stack<ApiRequest> pending) {
        this.pending = pending;
    }

    // Submits requests asynchronously until one completes in error or the last request completes.
    @Override
    public Completable submit(List<ApiRequest> requests) {
        // An empty list returns before clear, so a run started by an earlier submit keeps going.
        if (requests.isEmpty()) {
            return Completable.complete();
        }

        return Completable.create((CompletableEmitter emitter) -> enqueueAndRun(requests, emitter));
    }

    // Reset the queue, add requests to be processed and run the next one.
    private void enqueueAndRun(List requests, CompletableEmitter emitter) throws Exception {
        // Clearing first cancels any request still running from an earlier submit, so only the
        // latest list is processed.
        clear();
        pending.addAll(requests);
        runNext(emitter);
    }

    // Pop the next item from the queue and execute it.
    private void runNext(CompletableEmitter emitter) {
        current = pending.pop();
        current.setResponseListener(o -> onItemDone(emitter, o));
        current.setErrorListener(error -> onItemFailed(emitter, error));
        current.execute();
    }

    // Item was processed successfully; if the queue is empty, complete the emitter.
    // Otherwise, begin processing the next item.
    private void onItemDone(CompletableEmitter emitter, Object o) {
        // Once the subscriber is disposed, later responses start no further requests.
        if (emitter.isDisposed()) {
            return;
        }

        // The next request starts only after the current one responds, so at most one is in
        // flight.
        if (pending.empty()) {
            emitter.onComplete();
        } else {
            runNext(emitter);
        }
    }

    /**
     * A failure ends the run. The remaining requests stay in the stack until clear or the next
     * submit.
     */
    private static void onItemFailed(CompletableEmitter emitter, ApiError e) {
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onError(e);
    }

    // Reset the queue by cancelling any pending requests and clearing out stored requests.
    @Override
    public void clear() {
        if (current != null) {
            current.cancel();
            current = null;
        }
        pending.clear();
    }
}

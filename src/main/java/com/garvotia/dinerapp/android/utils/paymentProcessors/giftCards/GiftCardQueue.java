package com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards;

import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;

import io.reactivex.Completable;

import java.util.List;

/*
A queue of gift card requests.
 */

public interface GiftCardQueue {

    /**
     * Process gift cards in queue
     *
     * @param requests a list containing requests to add or delete gift cards
     * @return a Completable that will notify the observer when
     * the process has completed or error out
     */
    Completable submit(List<ApiRequest> requests);

    /*
     * Cancel all pending requests and remove any in queue.
     */
    void clear();
}

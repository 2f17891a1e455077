/*
 * Receives a load's result: the contents on success, an error with a retry action, and completion.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.errors.ApiError;

public interface PastOrdersCallback<T> {
    void onSuccess(T contents);
    void showRetry(ApiError apiError, Runnable onRetry);
    void onComplete();
}

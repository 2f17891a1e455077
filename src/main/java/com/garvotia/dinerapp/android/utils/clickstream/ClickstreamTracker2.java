/*
 * Contract for recording an ApiError together with the order type it occurred under.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.garvotia.dinerapp.android.errors.ApiError;

public interface ClickstreamTracker2 {
    void track(ApiError error, String orderType);
}

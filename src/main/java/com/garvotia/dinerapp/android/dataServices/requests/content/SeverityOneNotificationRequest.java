/*
 * Requests the severity-one notification content with a fixed content type and a null content id,
 * so fetchContent runs with no id; retries stay off unless setRetryCount is called.
 */
package com.garvotia.dinerapp.android.dataServices.requests.content;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.dto.cms.GHSSeverityOneContentType;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

public class SeverityOneNotificationRequest extends ContentRequest<GHSSeverityOneContentType> {

    public SeverityOneNotificationRequest(Context context, Task2 success, Task2 failure, AnalyticsTracker analytics) {
        super(context, GHSSeverityOneContentType.class, null, "severityOneNotification", success, failure, analytics);
    }
}

/*
 * Holds an Android Context and builds a new Volley RequestQueue from it on each createRequestQueue
 * call; construction also writes one debug log entry.
 */
package com.garvotia.dinerapp.android.utils.stetho;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;

/**
 * Provides a Volley request queue.
 */
public class RequestQueueProvider {

    private static final String TAG = "b";

    private final Context context;

    /**
     * Package-private; RequestQueueProviderFactory in the same package calls it.
     */
    RequestQueueProvider(Context context) {
        this.context = context;
        LogUtils.debug(TAG, "Creating no-op StethoUtil (Stetho won't be initialized)");
    }

    public RequestQueue createRequestQueue() {
        // Each call builds a separate queue from the stored context.
        return Volley.newRequestQueue(context);
    }
}

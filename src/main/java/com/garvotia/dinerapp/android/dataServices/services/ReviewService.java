package com.garvotia.dinerapp.android.dataServices.services;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.garvotia.dinerapp.android.BaseApplication;

import javax.inject.Inject;

/**
 * Sends the order reviews still pending, in the background: the one of the order named in its
 * intent, or all of them.
 */
public class ReviewService extends IntentService {

    static final String EXTRA_ORDER_ID = "com.garvotia.dinerapp.android.dataServices.services.ORDER_ID";

    @Inject
    ReviewRequester reviewRequester;

    public ReviewService() {
        super("ReviewService");
    }

    /** An intent that sends every pending review. */
    public static Intent createFor(Activity activity) {
        return new Intent(activity, ReviewService.class);
    }

    /** An intent that sends the pending review of the order. */
    public static Intent createIntent(Context context, String orderId) {
        return new Intent(context, ReviewService.class).putExtra(EXTRA_ORDER_ID, orderId);
    }

    public static void start(Context context, Intent intent) {
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.getInstance(this).getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        reviewRequester.sendPendingReviews(intent != null ? intent.getStringExtra(EXTRA_ORDER_ID) : null);
    }
}

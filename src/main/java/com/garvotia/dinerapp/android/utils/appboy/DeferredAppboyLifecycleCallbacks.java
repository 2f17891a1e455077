/*
 * Gates AppboyLifecycleCallbackListener: each of the seven activity lifecycle overrides calls the
 * superclass method only while enabled is true. The flag starts false and enable only ever sets it
 * to true. Events that arrive before enable are dropped rather than queued, and forwarding cannot
 * be switched off again. The package-private constructor leaves creation to code in this package,
 * such as AppboyLifecycleCallbacksProvider.
 */
package com.garvotia.dinerapp.android.utils.appboy;

import android.app.Activity;
import android.os.Bundle;

import com.appboy.AppboyLifecycleCallbackListener;

// Forwards activity lifecycle callbacks to Appboy only after enable() has been called.
public class DeferredAppboyLifecycleCallbacks extends AppboyLifecycleCallbackListener {
    private boolean enabled = false;

    DeferredAppboyLifecycleCallbacks() {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (enabled) {
            super.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (enabled) {
            super.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (enabled) {
            super.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (enabled) {
            super.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (enabled) {
            super.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (enabled) {
            super.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (enabled) {
            super.onActivityDestroyed(activity);
        }
    }

    public void enable() {
        enabled = true;
    }
}

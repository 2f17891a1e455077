/*
 * Assigns the tracker straight into the fragment's package-visible field without going through the
 * component.
 */
package com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing;

public final class DynamicMarketingDialogFragmentInjector {

    public static void injectTracker(final DynamicMarketingDialogFragment fragment, final DynamicMarketingTracker tracker) {
        fragment.tracker = tracker;
    }
}

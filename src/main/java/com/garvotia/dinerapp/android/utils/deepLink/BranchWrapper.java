/*
 * Wraps static Branch SDK calls in instance methods that callers receive by injection.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.content.Context;

import io.branch.referral.Branch;

public class BranchWrapper {
    BranchWrapper() {

    }

    public Branch getBranchInstance(Context context) {
        return Branch.getAutoInstance(context);
    }

    public void setDebugMode(boolean debugMode) {
        // Passes the flag straight to Branch.disableInstantDeepLinking.
        Branch.disableInstantDeepLinking(debugMode);
    }

    public Branch getAutoInstance() {
        return Branch.getInstance();
    }
}

/*
 * Stand-in for the Taplytics SDK (com.taplytics.sdk:taplytics), which no registry here serves. No experiment
 * service can be had here, so no experiment runs: told the session info, or that it could not be had.
 */
package com.taplytics.sdk;

import java.util.HashMap;

public interface SessionInfoRetrievedListener {
    void sessionInfoRetrieved(HashMap sessionInfo);

    void onError(HashMap errorInfo);
}

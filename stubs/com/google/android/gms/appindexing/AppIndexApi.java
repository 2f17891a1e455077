/*
 * Stand-in for App Indexing (com.google.android.gms:play-services-appindexing), which no registry here serves. No
 * indexing service can be had here: reports the start and end of a user action; each call answers at once that the API is not
 * connected.
 */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface AppIndexApi {
    PendingResult<Status> start(GoogleApiClient apiClient, Action action);

    PendingResult<Status> end(GoogleApiClient apiClient, Action action);
}

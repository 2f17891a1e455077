/*
 * Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager), which no registry here
 * serves. No container can be fetched here: holds the loaded container, if any, and refreshes it.
 */
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface ContainerHolder extends Result, Releasable {
    Container getContainer();

    void setContainerAvailableListener(ContainerAvailableListener listener);

    void refresh();

    interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }
}

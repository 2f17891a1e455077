/*
 * Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager), which no registry here
 * serves. No container can be fetched here: the entry point. A container load answers at once with a holder that has no container, as
 * a load that timed out does; the data layer works and keeps what is pushed.
 */
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class TagManager {
    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();
    private boolean verboseLoggingEnabled;

    private TagManager() {
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void setVerboseLoggingEnabled(boolean enableVerboseLogging) {
        verboseLoggingEnabled = enableVerboseLogging;
    }

    /** The default container resource is not read by this stand-in. */
    public PendingResult<ContainerHolder> loadContainerPreferFresh(String containerId, int defaultContainerResourceId) {
        return PendingResults.immediatePendingResult(
                (ContainerHolder) new EmptyContainerHolder(new Status(CommonStatusCodes.NETWORK_ERROR)));
    }

    /** Nothing is dispatched: there is no service. */
    public void dispatch() {
    }

    private static final class EmptyContainerHolder implements ContainerHolder {
        private final Status status;

        EmptyContainerHolder(Status status) {
            this.status = status;
        }

        @Override
        public Container getContainer() {
            return null;
        }

        @Override
        public void setContainerAvailableListener(ContainerAvailableListener listener) {
        }

        @Override
        public void refresh() {
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public void release() {
        }
    }
}

/*
 * Keeps one process-wide ContainerHolder in a static field. The getter returns null until the
 * setter runs, and each set overwrites the previous holder.
 */
package com.garvotia.dinerapp.android.utils.network;

import com.google.android.gms.tagmanager.ContainerHolder;

public class ContainerHolderStore {
    private static ContainerHolder containerHolder;

    public static ContainerHolder getContainerHolder() {
        return containerHolder;
    }

    public static void setContainerHolder(ContainerHolder containerHolder) {
        ContainerHolderStore.containerHolder = containerHolder;
    }
}

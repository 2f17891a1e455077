/*
 * Instance wrapper over the static ContainerHolderStore so it can be injected. Every accessor
 * reads and writes the same shared holder that ContainerLoader also sets.
 */
package com.garvotia.dinerapp.android.utils.tagmanager;

import com.google.android.gms.tagmanager.ContainerHolder;
import com.garvotia.dinerapp.android.utils.network.ContainerHolderStore;

public class ContainerHolderAccessor {

    ContainerHolderAccessor() {}

    void saveHolder(ContainerHolder containerHolder) {
        ContainerHolderStore.setContainerHolder(containerHolder);
    }

    ContainerHolder getHolder() {
        return ContainerHolderStore.getContainerHolder();
    }
}

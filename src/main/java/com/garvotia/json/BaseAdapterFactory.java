/*
 * Exposes a static method that returns a RegistryTypeAdapterFactory typed as a Gson
 * TypeAdapterFactory.
 */
package com.garvotia.json;

import com.google.gson.TypeAdapterFactory;

public abstract class BaseAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory createFactory() {
        return new RegistryTypeAdapterFactory();
    }
}

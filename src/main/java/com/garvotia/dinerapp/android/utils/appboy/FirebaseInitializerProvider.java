/*
 * Dagger factory whose get, create and newInstance each return a new, stateless
 * FirebaseInitializer. The static INSTANCE is one shared factory object.
 */
package com.garvotia.dinerapp.android.utils.appboy;

import dagger.internal.Factory;

public final class FirebaseInitializerProvider implements Factory<FirebaseInitializer> {
    private static final FirebaseInitializerProvider INSTANCE = new FirebaseInitializerProvider();

    @Override
    public FirebaseInitializer get() {
        return create();
    }

    public FirebaseInitializer create() {
        return newInstance();
    }

    public static FirebaseInitializer newInstance() {
        return new FirebaseInitializer();
    }

    public static FirebaseInitializerProvider getInstance() {
        return INSTANCE;
    }
}

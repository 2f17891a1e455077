/*
 * Supplies the JDK's shared immutable empty set, typed as a set of OkHttp interceptors.
 */
package com.garvotia.dinerapp.android.modules;

import java.util.Collections;
import java.util.Set;

public class EmptySetModule {
    Set<okhttp3.Interceptor> provideEmptySet() {
        return Collections.emptySet();
    }
}

/*
 * Application component whose nested builder takes the application, then builds it.
 */
package com.garvotia.dinerapp.android;

public interface AppComponent extends AppComponent2 {

    interface Builder {

        AppComponent build();

        Builder application(BaseApplication application);
    }

}

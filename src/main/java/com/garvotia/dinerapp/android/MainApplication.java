/*
 * Application entry that starts crash reporting before the base application's own onCreate, and
 * builds the generated Dagger component with itself as the application.
 */
package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

public class MainApplication extends BaseApplication {

    @Override
    public void onCreate() {
        CrashReporter.init(this);
        super.onCreate();
    }

    @Override
    protected AppComponent2 createComponent() {
        return DaggerAppComponent.builder()
                .application(this)
                .build();
    }
}

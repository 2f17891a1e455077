package com.garvotia.dinerapp.android.modules;

/**
 * The application-wide module of the app component. The component's builder creates it when none
 * is given; the bindings it stands for are provided through the static factories of this package.
 */
public class ApplicationModule {
}

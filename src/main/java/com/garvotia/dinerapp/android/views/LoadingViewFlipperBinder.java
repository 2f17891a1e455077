/*
 * Static injector that stores a FlagResolver in a LoadingViewFlipper's experimentManager field by
 * direct field access.
 */
package com.garvotia.dinerapp.android.views;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

public final class LoadingViewFlipperBinder {
    public static void injectLoader(LoadingViewFlipper loader, FlagResolver flagResolver) {
        loader.experimentManager = flagResolver;
    }
}

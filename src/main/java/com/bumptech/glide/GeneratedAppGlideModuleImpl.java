/*
 * Configures Glide from the app's ImageModule and makes Glide build request managers of the app's
 * GlideRequestManager type. Each override either forwards to the one wrapped module or returns a
 * fixed value.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.garvotia.dinerapp.android.modules.ImageModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's annotation-generated module (the Glide compiler's output, written by hand here): it
 * wraps the app's ImageModule and makes Glide build GlideRequestManager for every request manager.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * This module is created once in the constructor, so options, registrations and the manifest
     * setting all come from the same object.
     */
    private final ImageModule appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new ImageModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // No module class is excluded, so the set is always empty.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // The factory holds no state, so a new instance on each call acts the same as a shared
        // one.
        return new GeneratedRequestManagerFactory();
    }
}

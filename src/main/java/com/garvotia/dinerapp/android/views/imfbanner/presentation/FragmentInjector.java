/*
 * Single-method contract for injecting dependencies into an IMFBannerFragment.
 */
package com.garvotia.dinerapp.android.views.imfbanner.presentation;

public interface FragmentInjector {
    void inject(IMFBannerFragment fragment);
}

/*
 * Static setters for IMFBannerFragment's package-private presenter, tagRelay and tag fields, which
 * let injection code outside the fragment assign them directly.
 */
package com.garvotia.dinerapp.android.views.imfbanner.presentation;

import com.garvotia.dinerapp.android.views.imfbanner.relay.TagRelay;

public final class IMFBannerFragmentFieldSetter {

    public static void setRelay(IMFBannerFragment instance, TagRelay relay) {
        instance.tagRelay = relay;
    }

    public static void setPresenter(IMFBannerFragment instance, BannerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setTag(IMFBannerFragment instance, String tag) {
        instance.tag = tag;
    }
}

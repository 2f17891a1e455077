package com.garvotia.dinerapp.android.views.imfbanner.relay;

import io.b.m.c_2;
import io.b.q;

/**
 * Carries the tag of a dismissed banner from IMFBannerFragment.onDismiss to whoever observes this
 * relay.
 */
public class TagRelay {

    private final c_2<String> subject = io.b.m.b_2.r();

    TagRelay() {}

    public void accept(String tag) {
        subject.a(tag);
    }

    public q<String> observe() {
        return subject;
    }
}

/*
 * Supplies the cutover screen's URL, read from a string resource and wrapped in a Single.
 */
package com.garvotia.dinerapp.android.eat24HarderCutover.domain;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import io.reactivex.Single;

public class CutoverUrlProvider implements SingleUseCase<String> {

    private final ResourceProvider resources;

    CutoverUrlProvider(final ResourceProvider resources) {
        this.resources = resources;
    }

    private String loadUrl() throws Exception {
        return resources.getString(R.string.eat24_harder_cutover_url);
    }

    @Override
    public Single<String> execute() {
        // fromCallable defers the lookup until subscription and turns any exception from loadUrl
        // into an error signal instead of a throw from execute().
        return Single.fromCallable(this::loadUrl);
    }

}

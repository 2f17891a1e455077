/*
 * Checked failure whose message is the launch URI that could not be resolved.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.net.Uri;

public class DeepLinkException extends Throwable {

    public DeepLinkException(Uri launchUri) {
        super(launchUri.toString());
    }
}

/*
 * Gets Glide's request manager for a context or view and casts it to GlideRequestManager; any
 * other manager type makes the cast throw ClassCastException.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.view.View;

public final class GlideHelper {

    public static GlideRequestManager withContext(Context context) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequestManager withView(View view) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(view);
    }
}

/*
 * Gives Glide's request manager retriever a way to build managers of the app's GlideRequestManager
 * type.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.garvotia.dinerapp.android.modules.GlideRequestManager;

/** Glide's annotation-generated factory (written by hand here): request managers are GlideRequestManager. */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // All four arguments are passed on unchanged, in the order the constructor takes them.
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}

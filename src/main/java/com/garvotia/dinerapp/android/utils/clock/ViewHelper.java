/*
 * Fluent wrapper around a root view that keeps a current target view, which findViewById and
 * setView change and the setters act on. Lookups always search from the root and throw, with the
 * context name in the message, when an id is missing. Setters do nothing when the target is of the
 * wrong type. Image loading goes through ImageViewLoader and can hide the view when the url is
 * blank.
 */
package com.garvotia.dinerapp.android.utils.clock;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvotia.dinerapp.android.utils.StringUtils;

public class ViewHelper {
    private static final String TAG = "e";

    /**
     * The root never changes after construction, and view starts out equal to it.
     */
    private View root;
    protected View view;

    public static ViewHelper of(View view) {
        return new ViewHelper(view);
    }

    private ViewHelper(View _root) {
        root = _root;
        view = root;
    }

    public View getRootView() {
        return root;
    }

    public Context getContext() {
        return root.getContext();
    }

    public String getContextName() {
        Context context = getContext();
        // Guards against a null context so the missing-view message can still be built.
        return context != null ? context.getClass().getSimpleName() : "(Unknown Context)";
    }

    public ViewHelper findViewById(int id) {
        // Searches from the root, not from the current target, so chained lookups do not nest
        // inside one another.
        View view = requireView(id);
        return setView(view);
    }

    public ViewHelper setView(View _view) {
        view = _view;
        return self();
    }


    private void throwMissingView(String msg) {
         // For an absent id 42 in an activity named MainActivity, the message reads "MainActivity:
         // Missing View:RESID=42".
         msg = getContextName() + ": Missing View:" + msg;
        throw new RuntimeException(msg);
    }

    private View requireView(int viewId) {
        View view = root.findViewById(viewId);
        if (view == null) {
            throwMissingView("RESID=" + viewId);
        }
        return view;
    }

    public TextView getTextView() {
        // Casts without a check, so it throws ClassCastException when the target is not a
        // TextView; the text setters below check the type first.
        return (TextView)view;
    }

    public ViewHelper setOnClickListener(View.OnClickListener listener) {
        // A null target, set through setView, is skipped without error.
        if (view != null) {
            view.setClickable(true);
            view.setOnClickListener(listener);
        }
        return self();
    }

    public ViewHelper setTextResId(int textId) {
        if (view instanceof TextView)
            getTextView().setText(textId);
        return self();
    }

    public ViewHelper setText2(CharSequence charSequence) {
        if (view instanceof TextView)
            getTextView().setText(charSequence);
        return self();
    }

    public ViewHelper loadImage(final String imgUrl, final int defaultAsset, final boolean hideIfBlank) {
        // The same url is also passed as the thumbnail url.
        return loadImageWithFallback(imgUrl, imgUrl, defaultAsset, hideIfBlank);
    }

    public ViewHelper loadImageWithFallback(final String imgUrl, final String imgUrlThumb, final int defaultAsset, final boolean hideIfBlank) {
        if (view instanceof ImageView) {
            final ImageView imageView = (ImageView)view;
            loadImageInto(imageView, imgUrl, imgUrlThumb, defaultAsset, hideIfBlank);
        }
        return self();
    }

    public static void loadImageInto(
            final ImageView imageView,
            final String imgUrl,
            final String imgUrlThumb,
            final int defaultAsset,
            final boolean hideIfBlank) {

        // Loading starts before the visibility check, so a blank url still goes to the loader.
        new ImageViewLoader().load(imageView, imgUrl, defaultAsset);

        // Reset to VISIBLE first so a view hidden by an earlier call shows again. With hideIfBlank
        // true and a null or blank url, the view ends up GONE.
        imageView.setVisibility(View.VISIBLE);
        if (StringUtils.isBlank(imgUrl) && hideIfBlank) {
            imageView.setVisibility(View.GONE);
        }
    }

    private ViewHelper self() {
        return this;
    }
}

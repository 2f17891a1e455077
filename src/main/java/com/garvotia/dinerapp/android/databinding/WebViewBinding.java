/*
 * Exposes a WebView, a fallback LinearLayout with its ImageView, and a ProgressBar from the
 * fragment_web_view layout. The static inflate overloads forward to DataBindingUtil.inflate with
 * that layout and cast the result to this abstract type. WebViewBindingImpl supplies the fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.eat24.app.R;

public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;
    public final LinearLayout fallbackLayout;
    public final ImageView fallbackImage;
    public final ProgressBar spinner;

    /**
     * Parameter order, not layout order, decides which field each view lands in; the subclass
     * passes slots 2, 3, 4 and 1 in that order.
     */
    protected WebViewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        , LinearLayout fallbackLayout
        , ImageView fallbackImage
        , ProgressBar spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.fallbackLayout = fallbackLayout;
        this.fallbackImage = fallbackImage;
        this.spinner = spinner;
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Returns the concrete binding created for this layout id, cast to the abstract type.
        return (WebViewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, root, attachToRoot, bindingComponent);
    }

}

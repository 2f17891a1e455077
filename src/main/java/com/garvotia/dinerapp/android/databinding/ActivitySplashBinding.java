/*
 * Typed handle for the activity_splash layout, exposing the loadingText GHSTextView and the
 * ProgressBar. A subclass stores the views through the protected constructor. The inflate
 * overloads delegate to DataBindingUtil, using the default binding component unless one is passed
 * in.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final GHSTextView loadingText;
    public final ProgressBar progressBar;

    protected ActivitySplashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, GHSTextView loadingText, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.loadingText = loadingText;
        this.progressBar = progressBar;
    }
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToParent false, the returned root is not yet attached to
        // any view.
        return (ActivitySplashBinding)DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
}

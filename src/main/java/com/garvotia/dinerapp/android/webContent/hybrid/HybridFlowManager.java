/*
 * Runs a stack of HybridFragments that share one HybridWebView. start records the context,
 * fragment manager, container and URL. Each add, push or present first runs prepareFragment, which
 * creates the web view on first use, snapshots and detaches it from the current fragment, raises
 * the depth and installs a view listener, then commits a transaction tagged with the depth. When
 * the fragment's view is created, the listener moves the web view in and binds dispatcher and web
 * view to each other. goBack asks the page to pop, waits, pops the back stack and finds the
 * previous fragment by tag.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.eat24.app.R;

public class HybridFlowManager {
    /**
     * Number of fragments stacked above the root; 0 means the root is showing, and goBack acts
     * only while it is above 0.
     */
    private int flowDepth = 0;
    /**
     * Set while a delayed pop is scheduled, so extra back presses during the wait are swallowed.
     */
    private boolean popPending = false;
    private Context context;
    private FragmentManager fragmentManager;
    private HybridFragment currentFragment;
    private HybridWebView webView;
    private int containerId;
    private String url;

    /**
     * Stores configuration without adding a fragment; one of the start overloads must run before
     * any fragment is added.
     */
    public HybridFlowManager start(Context context, FragmentManager fragmentManager, int containerId, String url) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.url = url;
        return this;
    }

    public HybridFlowManager start(Context context, FragmentManager fragmentManager, int containerId, String url, HybridFragment fragment) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.url = url;
        addFragment(fragment);
        return this;
    }

    /**
     * The root is added without a back-stack entry, so popping the back stack never removes it.
     */
    private void addFragment(HybridFragment fragment) {
        prepareFragment(fragment);
        fragmentManager.beginTransaction()
                .add(containerId, fragment, nextFragmentTag())
                .commit();
    }

    public void presentFragment(HybridFragment fragment) {
        prepareFragment(fragment);
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        // Enter
                        R.anim.slide_in_bottom,
                        // Exit
                        R.anim.slide_out_to_left_no_fade,
                        // Pop enter
                        R.anim.slide_in_from_left_no_fade,
                        // Pop exit
                        R.anim.slide_out_bottom
                )
                .replace(containerId, fragment, nextFragmentTag())
                .addToBackStack((String) null)
                .commit();
    }

    public void pushFragment(HybridFragment fragment) {
        prepareFragment(fragment);
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        // Enter
                        R.anim.slide_in_from_right_no_fade,
                        // Exit
                        R.anim.slide_out_to_left_no_fade,
                        // Pop enter
                        R.anim.slide_in_from_left_no_fade,
                        // Pop exit
                        R.anim.slide_out_to_right_no_fade
                )
                .replace(containerId, fragment, nextFragmentTag())
                .addToBackStack((String) null)
                .commit();
    }

    private void prepareFragment(HybridFragment fragment) {
        // Give the fragment a handle to the flow manager for back-navigation
        fragment.setFlow(this);

        // Prepare the shared webview
        if (webView == null) {
            webView = new HybridWebView(context);
            webView.loadUrl(url);
        }

        // Detach the web view from the currently visible fragment
        if (currentFragment != null) {
            // Draw the view to bitmap
            currentFragment.captureSnapshot();

            // Detach the web view from the old fragment
            ((FrameLayout)webView.getParent()).removeView(webView);

            // Track the new flow depth
            flowDepth++;
        }

        // Give the fragment an opportunity to attach its views
        fragment.setViewListener((container, ghHybridWebView) -> onFragmentViewCreated(fragment, container, ghHybridWebView));

        currentFragment = fragment;
    }

    private void onFragmentViewCreated(HybridFragment fragment, FrameLayout container, ViewGroup ghHybridWebView) {
        // After the webview container is created, re-place the shared webview component
        // onto our newly visible fragment
        attachWebViewTo(container, ghHybridWebView);
        bindEventConsumer(fragment);
    }

    private void attachWebViewTo(FrameLayout container, ViewGroup ghHybridWebView) {
        if (ghHybridWebView != null) {
            ghHybridWebView.addView(webView);
        } else {
            // A view can have only one parent and addView throws if it already has one, so the web
            // view leaves any parent before joining the container.
            if (webView.getParent() != null) {
                ViewParent parent = webView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(webView);
                }
            }
            container.addView(webView);
        }
    }

    /**
     * prepareFragment runs before this in every transaction, so the tag carries the updated depth:
     * the root is hybrid.flow.0 and the first pushed fragment hybrid.flow.1, which popFragment
     * looks up later.
     */
    private String nextFragmentTag() {
        return String.format("hybrid.flow.%s", flowDepth);
    }

    private void bindEventConsumer(HybridFragment fragment) {
        // Links both directions: the dispatcher's actions go to the web view, and page events go
        // to this fragment's dispatcher, replacing the previous fragment's.
        fragment.getEventDispatcher().setSender(webView);
        webView.setEventConsumer(fragment.getEventDispatcher());
    }

    public HybridFlowManager reset() {
        if (fragmentManager != null) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        flowDepth = 0;
        currentFragment = null;
        // Dropping the web view makes the next prepared fragment get a fresh one loaded from url;
        // with containerId at 0, start must run again before adding fragments.
        webView = null;
        containerId = 0;
        return this;
    }

    /**
     * Returns false at the root so the caller handles back itself. Otherwise it freezes the
     * current fragment's look with a snapshot, sends POP to the page, and clears the dispatcher's
     * handlers, including its analytics ones, so the leaving fragment ignores further page events.
     */
    public boolean goBack() {
        if (popPending) {
            return true;
        }
        if (flowDepth > 0) {
            popPending = true;
            currentFragment.captureSnapshot();
            currentFragment.navigateBack();
            currentFragment.getEventDispatcher().clearHandlers();

            // The delay is 800 ms for a long-transition fragment, otherwise 200 ms; Handler()
            // binds to the calling thread's looper, so goBack must run on a looper thread.
            new Handler().postDelayed(() -> popFragment(), currentFragment.getLongTransition() ? 800 : 200);
            return true;
        } else {
            return false;
        }
    }

    private void popFragment() {
        popPending = false;
        ((ViewGroup) webView.getParent()).removeView(webView);
        // The immediate pop runs synchronously, so the lookup below sees the restored fragment;
        // going from depth 1 to 0 it finds hybrid.flow.0, the root.
        fragmentManager.popBackStackImmediate();
        flowDepth--;
        currentFragment = (HybridFragment) fragmentManager.findFragmentByTag(nextFragmentTag());
    }
}

/*
 * Base fragment for one page of a hybrid flow. Its own HybridAnalyticsHandler serves as its event
 * dispatcher, and it adds itself there for title and navigate events. The flow manager calls
 * setFlow and setViewListener before committing it; when a subclass passes its container to
 * attachView or attachViewWithParent, any saved snapshot is shown briefly and the listener lets
 * the manager move the shared web view in. Snapshots are bitmaps of the container set as its
 * foreground, hiding the page while the web view moves between fragments.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;

/**
 * This {@link BaseFragment} hosts the shared {@link HybridWebView} and
 * encapsulates fragment-related logic for the hybrid flow.
 */
public abstract class HybridFragment extends BaseFragment implements HybridEventHandler {
    protected static final String TAG = "HybridFragment";

    protected HybridFlowManager flow;
    /**
     * Built with the fragment, so each fragment has its own dispatcher and handler map.
     */
    private HybridAnalyticsHandler eventDispatcher = new HybridAnalyticsHandler();
    private FrameLayout container;
    private Bitmap snapshot;
    private HybridViewListener viewListener;
    private boolean longTransition;

    public HybridFragment() {
        eventDispatcher.registerHandler(HybridEvent.SET_TITLE, HybridFragment.this);
        eventDispatcher.registerHandler(HybridEvent.NAVIGATE, HybridFragment.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast needs an AppCompatActivity host; the up arrow shown here reports taps as
            // android.R.id.home.
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            // Clear the title
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setActionBarTitle("");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home: {
                // Home only asks the page to pop; the item is still passed to super, so it is not
                // reported as consumed here.
                navigateBack();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    protected void setFlow(HybridFlowManager flow) {
        this.flow = flow;
    }

    protected void attachView(final FrameLayout container) {
        attachViewWithParent(container, null);
    }

    protected void navigateBack() {
        JsonObject data = new JsonObject();
        data.addProperty("type","POP");
        // Sends {"type":"POP"} as the navigate action; the dispatcher must already have the web
        // view as its sender.
        eventDispatcher.sendAction(HybridAction.NAVIGATE, data);
    }

    protected void attachViewWithParent(FrameLayout container, ViewGroup ghHybridWebView) {
        // Kept for captureSnapshot, which draws this container.
        this.container = container;
        if (hasSnapshot()) {
            showSnapshotTemporarily();
        }
        // Without a listener, meaning no flow manager prepared this fragment, the web view is not
        // moved here.
        if (viewListener != null) {
            viewListener.onCreateViewHybrid(container, ghHybridWebView);
        }
    }

    /**
     * Needs attachView to have run so the container is set; the snapshot stays as foreground until
     * this fragment is attached again and showSnapshotTemporarily clears it.
     */
    protected void captureSnapshot() {
        // Draw the containing view to a bitmap and set to foreground
        snapshot = drawViewToBitmap(container);
        setForegroundDrawable(new BitmapDrawable(getResources(), snapshot));
    }

    protected void setForegroundDrawable(BitmapDrawable drawable) {
        container.setForeground(drawable);
    }

    protected Bitmap drawViewToBitmap(View view) {
        // The bitmap is copied out of the drawing cache because the cache is destroyed right
        // after; null comes back when no cache could be built.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        view.buildDrawingCache();
        if (view.getDrawingCache() == null) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bitmap;
    }

    @Override
    public void handleEvent(HybridEvent event, JsonObject data) {
        switch (event) {
            case SET_TITLE: {
                applyTitle(data);
                break;
            }
            case NAVIGATE: {
                // Both "pop" and "dismiss", in any letter case, call goBack; other types are
                // ignored, and the payload must carry a type.
                if (data.get("type").getAsString().equalsIgnoreCase("pop")) {
                    flow.goBack();
                } else if (data.get("type").getAsString().equalsIgnoreCase("dismiss")) {
                    flow.goBack();
                }
            }
        }
    }

    public HybridEventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public void setViewListener(HybridViewListener viewListener) {
        this.viewListener = viewListener;
    }

    interface HybridViewListener {
        void onCreateViewHybrid(FrameLayout container, ViewGroup ghHybridWebView);
    }

    private void applyTitle(JsonObject data) {
        // Set title from incoming data
        JsonElement titleElement = data.get("title");
        // A missing title becomes "", which the check below leaves unapplied.
        String title = "";
        if (titleElement != null) {
            title = titleElement.getAsString();
        }

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();

            // Don't set empty titles.
            if (!title.isEmpty() && actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }

    private void showSnapshotTemporarily() {
        setForegroundDrawable(new BitmapDrawable(getResources(), snapshot));
        // After the system's long animation time the foreground is cleared and the bitmap dropped,
        // so the next attach shows no old snapshot.
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                setForegroundDrawable(null);
                snapshot = null;
            }
        }, getResources().getInteger(android.R.integer.config_longAnimTime));
    }

    private boolean hasSnapshot() {
        return snapshot != null;
    }

    /**
     * Selects the 800 ms rather than the 200 ms delay in HybridFlowManager.goBack.
     */
    public void setLongTransition(boolean longTransition) {
        this.longTransition = longTransition;
    }

    public boolean getLongTransition() {
        return longTransition;
    }
}

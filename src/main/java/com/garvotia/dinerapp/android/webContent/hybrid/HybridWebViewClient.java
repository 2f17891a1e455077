/*
 * Intercepts page navigations in a WebView to turn custom-scheme links into native actions. Links
 * with the ghs scheme become bridge messages passed to the registered BridgeListener. Tel links
 * open the phone dialer through the Context given at construction, and any other link loads
 * normally. Load errors from either error callback are also sent to the listener as a
 * web-view-error event, with a JSON payload from WebErrorPayloadBuilder.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garvotia.dinerapp.android.webContent.hybrid.events.WebErrorPayloadBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class HybridWebViewClient extends WebViewClient {

    interface BridgeListener {
        void dispatch(String action, JsonObject object);
    }

    private BridgeListener listener;
    private Context context;
    private Gson gson = new Gson();

    public HybridWebViewClient(Context context) {
        this.context = context;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Uri data = Uri.parse(url);

        if (hasScheme(data, "ghs")) {

            if (listener != null) {

                listener.dispatch(data.getHost(), gson.fromJson(data.getFragment(), JsonObject.class));
            }

            // Returning true keeps the WebView from loading the link, even when no listener is
            // set.
            return true;
        }

        if (hasScheme(data, "tel")) {

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + extractPhone(data)));
            context.startActivity(intent);

            return true;
        }

        return false;
    }

    private String extractPhone(Uri uri) {

        // For tel:123 the split gives [tel, 123] and 123 is dialed; any text after a second colon
        // is dropped.
        String[] parts = uri.toString().split(":");
        return parts.length > 1 ? parts[1] : "";
    }

    private boolean hasScheme(Uri uri, String scheme) {

        return uri.getScheme().equals(scheme);
    }

    public void setListener(BridgeListener listener) {

        this.listener = listener;
    }

    @Override
    public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
      listener.dispatch(HybridEvent.WEB_VIEW_ERROR.name, new WebErrorPayloadBuilder().fromWebResourceError(request, error));
    }

    @Override
    public void onReceivedError (WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        listener.dispatch(HybridEvent.WEB_VIEW_ERROR.name, new WebErrorPayloadBuilder().fromParts(failingUrl, description, errorCode));
    }

}

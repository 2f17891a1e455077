/*
 * Web view that carries the bridge both ways. Its HybridWebViewClient reports page events to
 * dispatch, which passes them to the single current consumer; sendEvent checks the action name and
 * runs a toHybrid call in the page. The flow manager resets the consumer each time the view moves
 * to another fragment.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;

public class HybridWebView extends WebView implements HybridEventSender, HybridWebViewClient.BridgeListener {
    private static final String TAG = "i";
    private HybridEventConsumer eventConsumer;

    public HybridWebView(Context context) {
        super(context);
        configureWebView();
    }

    private void configureWebView() {
        HybridWebViewClient client = new HybridWebViewClient(getContext());
        client.setListener(this);
        setWebViewClient(client);
        setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void dispatch(String eventName, JsonObject data) {
        // Without an event consumer, incoming events are dropped
        if (eventConsumer != null) {
            eventConsumer.consumeEvent(eventName, data);
        }
    }

    @Override
    public void sendEvent(String eventName, JsonObject data) {
        // The name is placed inside single quotes in the script; the pattern allows only letters,
        // digits and underscores, not leading with a digit, so "navigate" passes but
        // "native-navigate" would throw.
        if (!isValidActionName(eventName)) {
            throw new IllegalArgumentException(String.format("%s is not a valid action name", eventName));
        }

        String script = buildScript(eventName, data);
        // Only the event name is logged, the payload may carry credentials
        LogUtils.debug(TAG, eventName);

        evaluateScript(script);
    }

    private void evaluateScript(String script) {
        // Before KitKat the script runs as a javascript: URL; the callback is null, so any result
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.evaluateJavascript(script, null);
        } else {
            this.loadUrl(String.format("javascript:%s", script));
        }
    }

    public void setEventConsumer(HybridEventConsumer eventConsumer) {
        this.eventConsumer = eventConsumer;
    }

    public static boolean isValidActionName(String name) {
        return name.matches("^[A-Za-z_][A-Za-z0-9_]*$");
    }

    public static String buildScript(String eventName, JsonObject data) {
        // For navigate with {"type":"POP"} this yields toHybrid('navigate',{"type":"POP"});
        return String.format("%s('%s',%s);", "toHybrid", eventName, data.toString());
    }
}

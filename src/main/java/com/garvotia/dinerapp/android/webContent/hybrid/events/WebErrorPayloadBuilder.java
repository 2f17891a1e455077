/*
 * Builds the JSON error payload, with errorUrl, errorDescription and errorCode keys, from either
 * form of the WebView load-error callback.
 */
package com.garvotia.dinerapp.android.webContent.hybrid.events;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.google.gson.JsonObject;

public class WebErrorPayloadBuilder {
  public WebErrorPayloadBuilder() {
  }

  public JsonObject fromWebResourceError(WebResourceRequest request, WebResourceError error) {
    JsonObject payload = new JsonObject();
    // The request and error getters used here need API level 23 (M). On older devices all three
    // keys are empty strings, so errorCode is a string there and a number on every other path.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      payload.addProperty("errorUrl", request.getUrl().toString());
      payload.addProperty("errorDescription", error.getDescription().toString());
      payload.addProperty("errorCode", error.getErrorCode());
    } else {
      payload.addProperty("errorUrl", "");
      payload.addProperty("errorDescription", "");
      payload.addProperty("errorCode", "");
    }
    return payload;
  }

  public JsonObject fromParts(String failingUrl, String description, int errorCode) {
    JsonObject payload = new JsonObject();
    payload.addProperty("errorUrl", failingUrl);
    payload.addProperty("errorDescription", description);
    payload.addProperty("errorCode", errorCode);
    return payload;
  }
}

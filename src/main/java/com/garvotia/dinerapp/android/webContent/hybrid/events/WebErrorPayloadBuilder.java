package com.garvotia.dinerapp.android.webContent.hybrid.events;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.google.gson.JsonObject;

public class WebErrorPayloadBuilder {
  public WebErrorPayloadBuilder() {
  }

  /**
   * The WebResourceError getters need API 23. Below that the payload keeps the same keys with
   * empty strings, so errorCode is a string there.
   */
  public JsonObject fromWebResourceError(WebResourceRequest request, WebResourceError error) {
    JsonObject obj = new JsonObject();
    if (Build.VERSION.SDK_INT >= 23) {
      obj.addProperty("errorUrl", request.getUrl().toString());
      obj.addProperty("errorDescription", error.getDescription().toString());
      obj.addProperty("errorCode", error.getErrorCode());
    } else {
      obj.addProperty("errorUrl", "");
      obj.addProperty("errorDescription", "");
      obj.addProperty("errorCode", "");
    }
    return obj;
  }

  /**
   * Builds the same three keys as the callback that takes separate values.
   */
  public JsonObject fromParts(String failingUrl, String description, int errorCode) {
    JsonObject obj = new JsonObject();
    obj.addProperty("errorUrl", failingUrl);
    obj.addProperty("errorDescription", description);
    obj.addProperty("errorCode", errorCode);
    return obj;
  }
}

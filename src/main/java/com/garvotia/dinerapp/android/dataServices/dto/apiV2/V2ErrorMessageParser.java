package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the causes out of an API error body: the messages listed under "messages" or "errors" (or
 * the body itself when it is a list), each as its field (or property) and its message (or message
 * key). A body that is not such JSON gives no causes.
 */
public class V2ErrorMessageParser {

    public List<ApiError.ErrorCause> getCauses(byte[] data, String charset) {
        List<ApiError.ErrorCause> causes = new ArrayList<>();
        if (data == null) {
            return causes;
        }
        try {
            JsonElement body = new JsonParser().parse(new String(data, charset == null ? "UTF-8" : charset));
            JsonArray messages = null;
            if (body.isJsonArray()) {
                messages = body.getAsJsonArray();
            } else if (body.isJsonObject()) {
                JsonObject object = body.getAsJsonObject();
                if (object.has("messages") && object.get("messages").isJsonArray()) {
                    messages = object.getAsJsonArray("messages");
                } else if (object.has("errors") && object.get("errors").isJsonArray()) {
                    messages = object.getAsJsonArray("errors");
                }
            }
            if (messages != null) {
                for (JsonElement element : messages) {
                    if (element.isJsonObject()) {
                        JsonObject message = element.getAsJsonObject();
                        causes.add(new ApiError.ErrorCause(
                                firstString(message, "field", "property"),
                                firstString(message, "message", "message_key")));
                    }
                }
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedEncodingException e) {
            return new ArrayList<>();
        }
        return causes;
    }

    private static String firstString(JsonObject object, String name, String fallback) {
        for (String key : new String[]{name, fallback}) {
            JsonElement value = object.get(key);
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
        }
        return null;
    }
}

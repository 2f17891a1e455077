/*
 * Converts in-app messages to and from JSON for Gson by storing the message's own JSON form as a
 * string in a one-field object under the name payload; reading hands that string to the Appboy
 * instance for the stored context to rebuild the message.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;

import com.appboy.Appboy;
import com.appboy.models.IInAppMessage;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;

import org.json.JSONObject;

@Instrumented
public class InAppMessageTypeAdapter extends TypeAdapter<IInAppMessage> {

    private final Context context;

    public InAppMessageTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void write(JsonWriter out, IInAppMessage value) throws IOException {
        writeMessage(out, value);
    }

    @Override
    public IInAppMessage read(JsonReader in) throws IOException {
        return readMessage(in);
    }

    /**
     * A null message writes an empty payload string rather than JSON null; readMessage turns that
     * empty string back into null, so null survives a round trip.
     */
    public void writeMessage(JsonWriter out, IInAppMessage value) throws IOException {
        out.beginObject();
        out.name("payload");
        if (value != null) {
            JSONObject payloadJSONObject = value.forJsonPut();
            out.value(payloadJSONObject instanceof JSONObject ? JSONObjectInstrumentation.toString(payloadJSONObject) : payloadJSONObject.toString());
        } else {
            out.value("");
        }
        out.endObject();
    }

    /**
     * Only the payload field is handled; a blank or absent payload leaves the result null.
     * beginObject and endObject require the stored value to be a JSON object.
     */
    public IInAppMessage readMessage(JsonReader reader) throws IOException {
        IInAppMessage message = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "payload":
                    String payloadMessage = reader.nextString();
                    if (StringUtils.isNotBlank(payloadMessage)) {
                        message =
                                Appboy.getInstance(context)
                                        .deserializeInAppMessageString(payloadMessage);
                    }
                    break;
            }
        }
        reader.endObject();
        return message;
    }
}

/*
 * Describes where a support chat is routed, as a department and a list of tags, and converts it to
 * and from JSON. Gson reaches the nested GsonTypeAdapter through typeAdapter. That adapter reads
 * department as a string and tags through Gson's own List<String> adapter. When reading, a missing
 * or null entry leaves its default: a null department and an empty tags list.
 */
package com.garvotia.chat.routing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Where a support chat is routed: the department and the tags the chat session starts with.
 */
public final class ChatRoutingResponse {

    /**
     * The routing of a visitor who is not logged in: no department and no tags.
     */
    public static final ChatRoutingResponse EMPTY = new ChatRoutingResponse(null, Collections.<String>emptyList());

    private final String department;
    /**
     * Holds the list reference the constructor received, without copying it.
     */
    private final List<String> tags;

    public ChatRoutingResponse(String department, List<String> tags) {
        this.department = department;
        this.tags = tags;
    }

    public String getDepartment() {
        return department;
    }

    public List<String> getTags() {
        return tags;
    }

    public static TypeAdapter<ChatRoutingResponse> typeAdapter(Gson gson) {
        return new GsonTypeAdapter(gson);
    }

    /**
     * Reads and writes the keys department and tags; a missing tags list reads as empty.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ChatRoutingResponse> {
        private final TypeAdapter<List<String>> tagsAdapter;

        @SuppressWarnings("unchecked")
        GsonTypeAdapter(Gson gson) {
            // Asks the given Gson for its List<String> adapter, so reading and writing the tags
            // follows that Gson instance's configuration.
            tagsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }

        @Override
        public void write(JsonWriter out, ChatRoutingResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("department").value(value.getDepartment());
            out.name("tags");
            tagsAdapter.write(out, value.getTags());
            out.endObject();
        }

        @Override
        public ChatRoutingResponse read(JsonReader in) throws IOException {
            // A JSON null becomes a null result, not the EMPTY constant.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String department = null;
            // These defaults survive when a key is absent. For example, {"department":"billing"}
            // reads as department "billing" with an empty tags list.
            List<String> tags = Collections.emptyList();
            in.beginObject();
            while (in.hasNext()) {
                String key = in.nextName();
                // A null value under any key is consumed and ignored, so "tags":null still yields
                // the empty list, not null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if ("department".equals(key)) {
                    department = in.nextString();
                } else if ("tags".equals(key)) {
                    tags = tagsAdapter.read(in);
                } else {
                    // Unknown keys are skipped whole, including nested objects, so extra fields
                    // from the server do not break reading.
                    in.skipValue();
                }
            }
            in.endObject();
            // Builds a new instance every time, even when both values are still their defaults.
            return new ChatRoutingResponse(department, tags);
        }
    }
}

/*
 * Gson type adapter for SearchRequest that writes a JSON object with the camelCase keys queryText,
 * pageNum, pageSize and sort, in that order, and reads one back into an
 * AutoValue_OrderHistoryRequest. Two volatile caches hold the String and Integer adapters. Each is
 * fetched from gson the first time a step finds it null and is then reused by every later field
 * and call, so queryText and sort share one cache and pageNum and pageSize share the other. Every
 * field is nullable on both paths: nulls are written through nullValue, and null or missing keys
 * read back as null.
 */
package com.garvotia.api.model;

abstract class SearchRequestValue extends AbstractOrderHistoryRequest {
    SearchRequestValue(String queryText, Integer pageNum, Integer pageSize, String sort) {
        super(queryText, pageNum, pageSize, sort);
    }

    public final static class SearchRequestTypeAdapter extends com.google.gson.TypeAdapter<SearchRequest> {

        private final com.google.gson.Gson gson;
        /**
         * String adapter shared by queryText and sort.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> string_adapter;
        /**
         * Integer adapter shared by pageNum and pageSize.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter;

        public SearchRequestTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, SearchRequest object) throws java.io.IOException {
            // A null request is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // These keys are camelCase, unlike the snake_case keys of the other models, and read
            // expects the same spelling; renaming a key on one side only breaks the round trip.
            jsonWriter.name("queryText");
            if (object.queryText() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(java.lang.String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.queryText());
            }
            jsonWriter.name("pageNum");
            // A null page value is written as null, subject to the writer's serializeNulls
            // setting.
            if (object.pageNum() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(java.lang.Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.pageNum());
            }
            jsonWriter.name("pageSize");
            if (object.pageSize() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(java.lang.Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.pageSize());
            }
            jsonWriter.name("sort");
            if (object.sort() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(java.lang.String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.sort());
            }
            jsonWriter.endObject();
        }

        @Override
        public SearchRequest read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A top-level JSON null reads as a null request.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All four fields start null, so a missing key leaves its field null: {"pageNum":2}
            // gives pageNum 2 and null for the other three.
            java.lang.String queryText = null;
            java.lang.Integer pageNum = null;
            java.lang.Integer pageSize = null;
            java.lang.String sort = null;
            while (jsonReader.hasNext()) {
                java.lang.String _name = jsonReader.nextName();
                // A null value is consumed here, and its field stays null.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "queryText": {
                        com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(java.lang.String.class);
                            this.string_adapter = string_adapter;
                        }
                        queryText = string_adapter.read(jsonReader);
                        break;
                    }
                    case "pageNum": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        // A number such as 2.5, or one beyond int range, makes the Integer adapter
                        // throw, which ends the whole read.
                        pageNum = integer_adapter.read(jsonReader);
                        break;
                    }
                    case "pageSize": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(java.lang.Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        pageSize = integer_adapter.read(jsonReader);
                        break;
                    }
                    case "sort": {
                        com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(java.lang.String.class);
                            this.string_adapter = string_adapter;
                        }
                        sort = string_adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys, such as query_text in snake_case, are skipped without error,
                    // so a misspelt key just leaves its field null.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The result is built only after endObject, so the order of keys in the input does not
            // matter.
            return new AutoValue_OrderHistoryRequest(queryText, pageNum, pageSize, sort);
        }
    }
}

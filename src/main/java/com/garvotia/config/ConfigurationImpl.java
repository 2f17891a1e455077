/*
 * Provides the concrete Configuration that Configuration.create builds, together with its Gson
 * TypeAdapter. write emits a JSON object with the five settings in a fixed order, handing the
 * brand to Gson's adapter for Brand and the strings to its String adapter. read collects the same
 * keys in any order and passes them to the constructor. Because AbstractConfiguration rejects
 * nulls, reading succeeds only when all five keys are present with non-null values.
 */
package com.garvotia.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.brand.Brand;

import java.io.IOException;

/**
 * Final and adds no state of its own; fields, validation and equality all come from
 * AbstractConfiguration.
 */
final class ConfigurationImpl extends AbstractConfiguration {

    /**
     * Passes every argument straight to the superclass, so a null argument here throws the same
     * NullPointerException as there.
     */
    ConfigurationImpl(
            Brand brand,
            String userAgent,
            String apiKey,
            String garvotiaBaseUrl,
            String tokenizerBaseUrl
    ) {
        super(
                brand,
                userAgent,
                apiKey,
                garvotiaBaseUrl,
                tokenizerBaseUrl);
    }

    /**
     * Maps a Configuration to a JSON object with the camelCase keys brand, userAgent, apiKey,
     * garvotiaBaseUrl and tokenizerBaseUrl. This differs from the snake_case message_key used by
     * ValidationErrorModel. write and read must keep these names in step.
     */
    public static final class ConfigurationTypeAdapter extends TypeAdapter<Configuration> {
        /**
         * Both adapters are fetched from the Gson instance lazily on first use and cached;
         * volatile makes a cached value visible across threads. They start null and each use site
         * checks for that.
         */
        private volatile TypeAdapter<Brand> brandAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        public ConfigurationTypeAdapter(Gson gson) {
            this.gson = gson;
        }


        @Override
        public void write(JsonWriter jsonWriter, Configuration configuration) throws IOException {
            // A null object is written as JSON null.
            if (configuration == null) {
                jsonWriter.nullValue();
                return;
            }

            // Keys are written in the order brand, userAgent, apiKey, garvotiaBaseUrl,
            // tokenizerBaseUrl; read does not depend on this order.
            jsonWriter.beginObject();
            jsonWriter.name("brand");
            if (configuration.getBrand() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field into a local once, fetches the Brand adapter from Gson
                // if it is still null, and stores it for later calls.
                TypeAdapter<Brand> localBrandAdapter = brandAdapter;
                if (localBrandAdapter == null) {
                    localBrandAdapter = gson.getAdapter(Brand.class);
                    brandAdapter = localBrandAdapter;
                }
                localBrandAdapter.write(jsonWriter, configuration.getBrand());
            }
            jsonWriter.name("userAgent");
            if (configuration.getUserAgent() == null) {
                jsonWriter.nullValue();
            } else {
                // One cached String adapter serves all four string settings, both here and in
                // read.
                TypeAdapter<String> localStringAdapter = stringAdapter;
                if (localStringAdapter == null) {
                    localStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = localStringAdapter;
                }
                localStringAdapter.write(jsonWriter, configuration.getUserAgent());
            }
            jsonWriter.name("apiKey");
            if (configuration.getApiKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localStringAdapter = stringAdapter;
                if (localStringAdapter == null) {
                    localStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = localStringAdapter;
                }
                localStringAdapter.write(jsonWriter, configuration.getApiKey());
            }
            jsonWriter.name("garvotiaBaseUrl");
            if (configuration.getGarvotiaBaseUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localStringAdapter = stringAdapter;
                if (localStringAdapter == null) {
                    localStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = localStringAdapter;
                }
                localStringAdapter.write(jsonWriter, configuration.getGarvotiaBaseUrl());
            }
            jsonWriter.name("tokenizerBaseUrl");
            if (configuration.getTokenizerBaseUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localStringAdapter = stringAdapter;
                if (localStringAdapter == null) {
                    localStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = localStringAdapter;
                }
                localStringAdapter.write(jsonWriter, configuration.getTokenizerBaseUrl());
            }
            // Every one of the five keys is written, with JSON null standing in for any getter
            // that returns null.
            jsonWriter.endObject();
        }


        @Override
        public Configuration read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null Configuration without calling
            // the constructor.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Brand _brand = null;
            String _userAgent = null;
            String _apiKey = null;
            String _garvotiaBaseUrl = null;
            String _tokenizerBaseUrl = null;
            // Walks the object's keys in whatever order they arrive; if a key repeats, the later
            // value overwrites the earlier one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and ignored, leaving that local null, which the
                // constructor then rejects.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // The brand value is decoded by whatever adapter Gson returns for Brand, so
                    // that adapter decides its JSON shape.
                    case "brand": {
                        TypeAdapter<Brand> localBrandAdapter = brandAdapter;
                        if (localBrandAdapter == null) {
                            localBrandAdapter = gson.getAdapter(Brand.class);
                            brandAdapter = localBrandAdapter;
                        }
                        _brand = localBrandAdapter.read(jsonReader);
                        break;
                    }
                    case "userAgent": {
                        TypeAdapter<String> localStringAdapter = stringAdapter;
                        if (localStringAdapter == null) {
                            localStringAdapter = gson.getAdapter(String.class);
                            stringAdapter = localStringAdapter;
                        }
                        _userAgent = localStringAdapter.read(jsonReader);
                        break;
                    }
                    case "apiKey": {
                        TypeAdapter<String> localStringAdapter = stringAdapter;
                        if (localStringAdapter == null) {
                            localStringAdapter = gson.getAdapter(String.class);
                            stringAdapter = localStringAdapter;
                        }
                        _apiKey = localStringAdapter.read(jsonReader);
                        break;
                    }
                    case "garvotiaBaseUrl": {
                        TypeAdapter<String> localStringAdapter = stringAdapter;
                        if (localStringAdapter == null) {
                            localStringAdapter = gson.getAdapter(String.class);
                            stringAdapter = localStringAdapter;
                        }
                        _garvotiaBaseUrl = localStringAdapter.read(jsonReader);
                        break;
                    }
                    case "tokenizerBaseUrl": {
                        TypeAdapter<String> localStringAdapter = stringAdapter;
                        if (localStringAdapter == null) {
                            localStringAdapter = gson.getAdapter(String.class);
                            stringAdapter = localStringAdapter;
                        }
                        _tokenizerBaseUrl = localStringAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped along with their full value, so extra settings in
                    // the input are tolerated.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Any key left unset reaches the constructor as null and fails there; for example an
            // object without apiKey, or with "apiKey": null, throws NullPointerException with the
            // message Null apiKey. When several are missing, the first in constructor order is
            // reported.
            return new ConfigurationImpl(
                    _brand, _userAgent, _apiKey, _garvotiaBaseUrl, _tokenizerBaseUrl);
        }

    }

}

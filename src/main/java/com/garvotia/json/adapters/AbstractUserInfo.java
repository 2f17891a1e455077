/*
 * Converts a diner's profile flags between DinerProfile2 objects and a JSON object with the keys
 * ud_id, first_time_user, first_time_mobile and last_order_time. Values go through Gson's String,
 * Boolean and Long adapters, each looked up on first use and kept in a volatile field; both flags
 * share the Boolean adapter. Reading matches keys through a hash-code switch confirmed by equals,
 * skips nulls and unknown keys, and builds a FlaggedTimestampValue.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Passes its four arguments unchanged, in order, to OrderHistorySummaryResponseModel.
 */
abstract class AbstractUserInfo extends OrderHistorySummaryResponseModel {
    AbstractUserInfo(String udId, Boolean firstTimeUser, Boolean firstTimeMobile, Long lastOrderTime) {
        super(udId, firstTimeUser, firstTimeMobile, lastOrderTime);
    }

    public static final class UserInfoTypeAdapter extends TypeAdapter<DinerProfile2> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Long> longAdapter;

        public UserInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, DinerProfile2 value) throws IOException {
            // A null profile becomes a JSON null rather than an empty object.
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                // Keys are written in this order; a null field goes through nullValue, which may
                // drop the name too when the writer does not serialize nulls.
                writer.name("ud_id");
                if (value.udId() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }

                    adapter.write(writer, value.udId());
                }

                writer.name("first_time_user");
                if (value.firstTimeUser() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter adapter = this.booleanAdapter;
                    if (adapter == null) {
                        adapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                    }

                    adapter.write(writer, value.firstTimeUser());
                }

                writer.name("first_time_mobile");
                if (value.firstTimeMobile() == null) {
                    writer.nullValue();
                } else {
                    // Reuses the Boolean adapter cached for first_time_user when that branch has
                    // already run.
                    TypeAdapter adapter = this.booleanAdapter;
                    if (adapter == null) {
                        adapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                    }

                    adapter.write(writer, value.firstTimeMobile());
                }

                writer.name("last_order_time");
                if (value.lastOrderTime() == null) {
                    writer.nullValue();
                } else {
                    // last_order_time is written as a JSON number through the Long adapter, so
                    // values above the int range are kept whole.
                    TypeAdapter adapter = this.longAdapter;
                    if (adapter == null) {
                        adapter = this.longAdapter = this.gson.getAdapter(Long.class);
                    }

                    adapter.write(writer, value.lastOrderTime());
                }

                writer.endObject();
            }
        }

        @Override
        public DinerProfile2 read(JsonReader reader) throws IOException {
            JsonToken token = reader.peek();
            if (token == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                reader.beginObject();
                String udId = null;
                Boolean firstTimeUser = null;
                Boolean firstTimeMobile = null;
                Long lastOrderTime = null;

                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // A null value is consumed and ignored, so the field stays null, the same
                    // result a missing key gives.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        // The value -1 means no known key matched, which routes the value to
                        // skipValue in the second switch.
                        byte index = -1;
                        // Dispatch on the key's hash code, confirmed by equals
                        switch (name.hashCode()) {
                            // The labels are the hash codes of the four keys; each equals check
                            // rejects a different key that happens to share a hash.
                            case 111125707:
                                if (name.equals("ud_id")) {
                                    index = 0;
                                }
                                break;
                            case -1930867097:
                                if (name.equals("last_order_time")) {
                                    index = 3;
                                }
                                break;
                            case 966366021:
                                if (name.equals("first_time_mobile")) {
                                    index = 2;
                                }
                                break;
                            case 1033648942:
                                if (name.equals("first_time_user")) {
                                    index = 1;
                                }
                        }

                        // The second switch picks the adapter by the index chosen above, so a key
                        // string is compared only once.
                        TypeAdapter adapter;
                        switch (index) {
                            case 0:
                                adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = this.stringAdapter = this.gson.getAdapter(String.class);
                                }

                                udId = (String) adapter.read(reader);
                                break;
                            case 1:
                                adapter = this.booleanAdapter;
                                if (adapter == null) {
                                    adapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                                }

                                // Gson's Boolean adapter also accepts a JSON string and parses it
                                // with Boolean.parseBoolean, so "TRUE" gives true and any other
                                // text, such as "yes", gives false.
                                firstTimeUser = (Boolean) adapter.read(reader);
                                break;
                            case 2:
                                adapter = this.booleanAdapter;
                                if (adapter == null) {
                                    adapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                                }

                                firstTimeMobile = (Boolean) adapter.read(reader);
                                break;
                            case 3:
                                adapter = this.longAdapter;
                                if (adapter == null) {
                                    adapter = this.longAdapter = this.gson.getAdapter(Long.class);
                                }

                                // A fractional number such as 1.5 fails in nextLong with a
                                // JsonSyntaxException rather than being truncated.
                                lastOrderTime = (Long) adapter.read(reader);
                                break;
                            default:
                                // The whole value of an unrecognized key is consumed, so nested
                                // structures do not disturb the loop.
                                reader.skipValue();
                        }
                    }
                }

                reader.endObject();
                // The argument order must match the FlaggedTimestampValue constructor; any field
                // may be null if its key was absent.
                return new FlaggedTimestampValue(udId, firstTimeUser, firstTimeMobile, lastOrderTime);
            }
        }
    }
}

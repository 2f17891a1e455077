/*
 * Converts MenuHours values to and from a flat JSON object with a menu name and one hours string
 * for each weekday. Gson hands its own instance to MenuHoursTypeAdapter, and the adapter asks that
 * instance for a String adapter the first time it needs one, then reuses it through a volatile
 * field. Writing names the eight keys in a fixed order. Reading accepts them in any order, skips
 * keys it does not know and keys whose value is JSON null, and builds the result only after the
 * closing brace is consumed.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no fields of its own: the constructor passes the menu name and the seven day strings,
 * Sunday first, unchanged to MenuResponseModel in the same order.
 */
abstract class MenuHoursBase extends MenuResponseModel {
    MenuHoursBase(String menuName, String sundayHours, String mondayHours, String tuesdayHours, String wednesdayHours, String thursdayHours, String fridayHours, String saturdayHours) {
        super(menuName, sundayHours, mondayHours, tuesdayHours, wednesdayHours, thursdayHours, fridayHours, saturdayHours);
    }

    /**
     * Holds no per-object state between calls; the only mutable field is the cached String
     * adapter, so one instance can serve every MenuHours read and write made through the Gson it
     * was built with.
     */
    public static final class MenuHoursTypeAdapter extends TypeAdapter<MenuHours> {
        private final Gson gson;
        /**
         * Starts null and is filled on first use from gson.getAdapter; volatile so that a
         * reference stored by one thread is seen fully by another, and if two threads race, each
         * just fetches and stores an adapter for the same type.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public MenuHoursTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes a non-null value as one JSON object whose keys are spelled exactly as read
         * expects them, so that what is written here can be parsed back by read below.
         */
        @Override
        public void write(JsonWriter out, MenuHours value) throws IOException {
            // A null MenuHours becomes a bare JSON null rather than an empty object, which read
            // turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("menu_name");
            // A null field is written with nullValue; when the JsonWriter has serializeNulls
            // turned off, the pending key is dropped along with it, so the key may be absent from
            // the output.
            if (value.getMenuName() == null) {
                out.nullValue();
            } else {
                // Copies the volatile field into a local once, so the null check and the write use
                // the same reference even if another thread stores into the field in between.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getMenuName());
            }
            out.name("sunday_hours");
            if (value.getSundayHours() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getSundayHours());
            }
            out.name("monday_hours");
            if (value.getMondayHours() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getMondayHours());
            }
            out.name("tuesday_hours");
            if (value.getTuesdayHours() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getTuesdayHours());
            }
            out.name("wednesday_hours");
            if (value.getWednesdayHours() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getWednesdayHours());
            }
            out.name("thursday_hours");
            if (value.getThursdayHours() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getThursdayHours());
            }
            out.name("friday_hours");
            if (value.getFridayHours() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getFridayHours());
            }
            out.name("saturday_hours");
            if (value.getSaturdayHours() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getSaturdayHours());
            }
            // Closes the object opened above; a write that ends early through an IOException
            // leaves the writer with an unclosed object.
            out.endObject();
        }

        /**
         * Returns null for a JSON null, otherwise a model whose missing keys stay null; example:
         * {"menu_name":"Lunch","sunday_hours":null,"extra":5} gives menu name "Lunch", no Sunday
         * hours, and null for the six other days.
         */
        @Override
        public MenuHours read(JsonReader in) throws IOException {
            // Peeking first lets a top-level null be consumed without beginObject failing on it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each field starts null so that a key that never appears leaves a null in the result
            // instead of a stale value.
            String menu_name = null;
            String sunday_hours = null;
            String monday_hours = null;
            String tuesday_hours = null;
            String wednesday_hours = null;
            String thursday_hours = null;
            String friday_hours = null;
            String saturday_hours = null;
            // Key order does not matter; when a key repeats, each occurrence overwrites the
            // earlier one, so the last value wins.
            while (in.hasNext()) {
                String _name = in.nextName();
                // A JSON null must be consumed with nextNull before moving on, otherwise the
                // reader would still be positioned on the value when nextName is called; the field
                // keeps its null default.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, so "Menu_Name" falls through to the
                // default branch.
                switch (_name) {
                    case "menu_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        menu_name = stringAdapter.read(in);
                        continue;
                    }
                    case "sunday_hours": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        sunday_hours = stringAdapter.read(in);
                        continue;
                    }
                    case "monday_hours": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        monday_hours = stringAdapter.read(in);
                        continue;
                    }
                    case "tuesday_hours": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        tuesday_hours = stringAdapter.read(in);
                        continue;
                    }
                    case "wednesday_hours": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        wednesday_hours = stringAdapter.read(in);
                        continue;
                    }
                    case "thursday_hours": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        thursday_hours = stringAdapter.read(in);
                        continue;
                    }
                    case "friday_hours": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        friday_hours = stringAdapter.read(in);
                        continue;
                    }
                    case "saturday_hours": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        saturday_hours = stringAdapter.read(in);
                        continue;
                    }
                    // skipValue discards the whole value, including any nested object or array,
                    // keeping the reader aligned on the next key.
                    default:
                        in.skipValue();
                        continue;
                }
            }
            // Consumes the closing brace so the caller's reader is positioned after this object.
            in.endObject();
            // The arguments are positional and all eight are Strings, so swapping two day
            // variables here would still compile and would silently put hours on the wrong day.
            return new AddressModel(menu_name, sunday_hours, monday_hours, tuesday_hours, wednesday_hours, thursday_hours, friday_hours, saturday_hours);
        }
    }
}

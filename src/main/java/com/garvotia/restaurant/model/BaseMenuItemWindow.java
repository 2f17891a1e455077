/*
 * Converts availability windows for menu items to and from a JSON object holding "menu_item_id",
 * "start_date_in_u_t_c" and "end_date_in_u_t_c" through Gson's streaming API. write emits the
 * three keys in that order and delegates each non-null value to Gson's adapter for Long or for
 * Joda DateTime. read takes the keys in any order and builds a TimedRecordModel. The two delegate
 * adapters are looked up on first use and cached in fields both methods share.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

abstract class BaseMenuItemWindow extends MenuItemBlackoutResponseModel {

    BaseMenuItemWindow(final Long menuItemId, final DateTime startDateInUtc, final DateTime endDateInUtc) {
        super(menuItemId, startDateInUtc, endDateInUtc);
    }

    public static final class BaseMenuItemWindowTypeAdapter extends TypeAdapter<ItemAvailabilityWindow> {
        private final Gson gson;
        /**
         * Cached on first use; volatile so other threads see it, and a race only repeats the
         * lookup for the same type.
         */
        private volatile TypeAdapter<Long> long_adapter;
        /**
         * The adapter Gson supplies for DateTime decides how dates look in JSON; this class does
         * no date formatting itself.
         */
        private volatile TypeAdapter<DateTime> dateTime_adapter;

        public BaseMenuItemWindowTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, ItemAvailabilityWindow value) throws IOException {
            // A null window is written as a JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("menu_item_id");
            // A null property still appears as its key with a null value, so all three keys are
            // always written.
            if (value.getMenuItemId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> tmp_Long_adapter = long_adapter;
                if (tmp_Long_adapter == null) {
                    tmp_Long_adapter = gson.getAdapter(Long.class);
                    long_adapter = tmp_Long_adapter;
                }
                tmp_Long_adapter.write(out, value.getMenuItemId());
            }
            // The key spells the UTC suffix letter by letter, and read must match it exactly;
            // "start_date_in_utc" would be skipped as unknown.
            out.name("start_date_in_u_t_c");
            if (value.getStartDateInUtc() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DateTime> tmp_dateTime_adapter = dateTime_adapter;
                if (tmp_dateTime_adapter == null) {
                    tmp_dateTime_adapter = gson.getAdapter(DateTime.class);
                    dateTime_adapter = tmp_dateTime_adapter;
                }
                tmp_dateTime_adapter.write(out, value.getStartDateInUtc());
            }
            out.name("end_date_in_u_t_c");
            if (value.getEndDateInUtc() == null){
                out.nullValue();
            } else {
                TypeAdapter<DateTime> tmp_dateTime_adapter = dateTime_adapter;
                if (tmp_dateTime_adapter == null) {
                    tmp_dateTime_adapter = gson.getAdapter(DateTime.class);
                    dateTime_adapter = tmp_dateTime_adapter;
                }
                tmp_dateTime_adapter.write(out, value.getEndDateInUtc());
            }
            out.endObject();
        }

        @Override
        public ItemAvailabilityWindow read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Long  tmpMenuItemId =  null;
            DateTime tmpStartDateInUtcInput = null;
            DateTime tmpEndDateInUtc = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is consumed and skipped, so that field stays null, the same result
                // as a missing key.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may come in any order; a repeated key keeps its last value.
                switch (_name) {
                    case "menu_item_id": {
                        TypeAdapter<Long> tmp_Long_adapter = long_adapter;
                        if (tmp_Long_adapter == null) {
                            tmp_Long_adapter = gson.getAdapter(Long.class);
                            long_adapter = tmp_Long_adapter;
                        }
                        tmpMenuItemId = tmp_Long_adapter.read(in);
                        break;
                    }
                    case "start_date_in_u_t_c": {
                        TypeAdapter<DateTime> tmp_dateTime_adapter = dateTime_adapter;
                        if (tmp_dateTime_adapter == null) {
                            tmp_dateTime_adapter = gson.getAdapter(DateTime.class);
                            dateTime_adapter = tmp_dateTime_adapter;
                        }
                        tmpStartDateInUtcInput = tmp_dateTime_adapter.read(in);
                        break;
                    }
                    case "end_date_in_u_t_c": {
                        TypeAdapter<DateTime> tmp_dateTime_adapter = dateTime_adapter;
                        if (tmp_dateTime_adapter == null) {
                            tmp_dateTime_adapter = gson.getAdapter(DateTime.class);
                            dateTime_adapter = tmp_dateTime_adapter;
                        }
                        tmpEndDateInUtc = tmp_dateTime_adapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys lose their whole value, nested parts included, without
                        // failing the read.
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            // Arguments go in the order id, start, end, and any of them may be null.
            return new TimedRecordModel(tmpMenuItemId,tmpStartDateInUtcInput,tmpEndDateInUtc);
        }
    }
}

/*
 * Provides a Gson TypeAdapter that maps an Eligibility value to and from a JSON object with a
 * single "enabled" key. Writing emits the key even when the flag is null. Reading builds a
 * FlagValue, and the flag stays null when the key is absent or null. The Boolean adapter is
 * fetched from the Gson instance on first use and cached for both directions.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class EnabledModel extends OrderTrackingResponseModel {
	
	EnabledModel(Boolean enabled) {
		super(enabled);
	}
	
	public static final class EnabledModelTypeAdapter extends TypeAdapter {
		
		private final Gson gson;
		private volatile TypeAdapter<Boolean> enabledAdapter;
		
		public EnabledModelTypeAdapter(Gson gson) {
			this.gson = gson;
		}
		
		@Override
		public void write(JsonWriter out, Object value) throws IOException {
			// Unchecked cast: a value that is not an Eligibility throws ClassCastException.
			writeEnabled(out, (Eligibility) value);
		}
		
		public void writeEnabled(JsonWriter out, Eligibility value) throws IOException {
			if (value == null) {
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name("enabled");
			if (value.eligible() == null) {
				out.nullValue();
			} else {
				// If threads race here, each fetches from the same Gson and the last write wins;
				// volatile publishes the stored reference.
				TypeAdapter<Boolean> adapter = enabledAdapter;
				if (adapter == null) {
					enabledAdapter = adapter = gson.getAdapter(Boolean.class);
				}
				adapter.write(out, value.eligible());
			}
			out.endObject();
		}
		
		@Override
		public Object read(JsonReader in) throws IOException {
			return readEnabled(in);
		}
		
		public Eligibility readEnabled(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			in.beginObject();
			Boolean enabled = null;
			while (in.hasNext()) {
				String _name = in.nextName();
				// null values keep the field's default
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
					continue;
				}
				switch (_name) {
					case "enabled":
						TypeAdapter<Boolean> adapter = enabledAdapter;
						if (adapter == null) {
							enabledAdapter = adapter = gson.getAdapter(Boolean.class);
						}
						enabled = adapter.read(in);
						break;
					default:
						// Skips unknown keys whole, so extra fields in the payload do not stop
						// parsing.
						in.skipValue();
				}
			}
			in.endObject();
			return new FlagValue(enabled);
		}
	}
}

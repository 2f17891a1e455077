/*
 * Provides a Gson TypeAdapter that converts a PhoneNumbers value to and from a JSON object holding
 * one "phone_numbers" array. A null value writes JSON null, and a null list writes the key with a
 * null value. Reading returns a PhoneNumberListValue and substitutes an empty list when the key is
 * absent or null. The List<PhoneNumber> adapter is looked up once from the Gson instance and
 * cached in a volatile field shared by both directions.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class PhoneNumberList extends PhoneNumbersResponseModel {
	
	PhoneNumberList(List<PhoneNumber> phoneNumbers) {
		super(phoneNumbers);
	}
	
	public static final class PhoneNumberListTypeAdapter extends TypeAdapter {
		
		private final Gson gson;
		private volatile TypeAdapter<List<PhoneNumber>> phoneNumbersAdapter;
		
		public PhoneNumberListTypeAdapter(Gson gson) {
			this.gson = gson;
		}
		
		@Override
		public void write(JsonWriter out, Object value) throws IOException {
			// Unchecked cast: anything other than PhoneNumbers throws ClassCastException.
			writePhoneNumberList(out, (PhoneNumbers) value);
		}
		
		public void writePhoneNumberList(JsonWriter out, PhoneNumbers value) throws IOException {
			if (value == null) {
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name("phone_numbers");
			if (value.phoneNumbers() == null) {
				out.nullValue();
			} else {
				TypeAdapter<List<PhoneNumber>> adapter = phoneNumbersAdapter;
				if (adapter == null) {
					phoneNumbersAdapter = adapter = (TypeAdapter<List<PhoneNumber>>) gson.getAdapter(TypeToken.getParameterized(List.class, PhoneNumber.class));
				}
				adapter.write(out, value.phoneNumbers());
			}
			out.endObject();
		}
		
		@Override
		public Object read(JsonReader in) throws IOException {
			return readPhoneNumberList(in);
		}
		
		public PhoneNumbers readPhoneNumberList(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			in.beginObject();
			// Immutable empty default. A payload such as {} or {"phone_numbers":null} reads as an
			// empty list, so a null list that was written comes back empty, not null.
			List<PhoneNumber> phoneNumbers = Collections.emptyList();
			while (in.hasNext()) {
				String _name = in.nextName();
				// null values keep the field's default
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
					continue;
				}
				switch (_name) {
					case "phone_numbers":
						TypeAdapter<List<PhoneNumber>> adapter = phoneNumbersAdapter;
						if (adapter == null) {
							phoneNumbersAdapter = adapter = (TypeAdapter<List<PhoneNumber>>) gson.getAdapter(TypeToken.getParameterized(List.class, PhoneNumber.class));
						}
						phoneNumbers = adapter.read(in);
						break;
					default:
						// Skips the whole value of any unrecognized key.
						in.skipValue();
				}
			}
			in.endObject();
			return new PhoneNumberListValue(phoneNumbers);
		}
	}
}

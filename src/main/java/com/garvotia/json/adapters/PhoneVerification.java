/*
 * Provides a Gson TypeAdapter that converts a PhoneVerification2 value to and from a JSON object
 * with "phone_number", "expiration_time" and "type" keys. The "type" key carries the value's
 * recipient, a SupportRole, serialized by whatever adapter the Gson instance supplies for that
 * type. Writing emits the three keys in that order and uses JSON null for absent values. Reading
 * takes them in any order, skips unknown keys and builds an ActivityValue. Nested adapters are
 * fetched on first use and cached in volatile fields.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

import com.garvotia.order.types.SupportRole;

abstract class PhoneVerification extends PhoneBridgeResponseModel {
	
	PhoneVerification(String phoneNumber, DateTime expirationTime, SupportRole recipient) {
		super(phoneNumber, expirationTime, recipient);
	}
	
	public static final class PhoneVerificationTypeAdapter extends TypeAdapter {
		
		private final Gson gson;
		private volatile TypeAdapter<String> phoneNumberAdapter;
		private volatile TypeAdapter<DateTime> expirationTimeAdapter;
		/**
		 * Adapter for the recipient; it is named after the JSON key "type", not after the Java
		 * property.
		 */
		private volatile TypeAdapter<SupportRole> typeAdapter;
		
		public PhoneVerificationTypeAdapter(Gson gson) {
			this.gson = gson;
		}
		
		@Override
		public void write(JsonWriter out, Object value) throws IOException {
			// Unchecked cast: a value that is not a PhoneVerification2 throws ClassCastException.
			writePhoneVerification(out, (PhoneVerification2) value);
		}
		
		public void writePhoneVerification(JsonWriter out, PhoneVerification2 value) throws IOException {
			if (value == null) {
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name("phone_number");
			if (value.phoneNumber() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> adapter = phoneNumberAdapter;
				if (adapter == null) {
					phoneNumberAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(out, value.phoneNumber());
			}
			out.name("expiration_time");
			if (value.expirationTime() == null) {
				out.nullValue();
			} else {
				TypeAdapter<DateTime> adapter = expirationTimeAdapter;
				if (adapter == null) {
					expirationTimeAdapter = adapter = gson.getAdapter(DateTime.class);
				}
				adapter.write(out, value.expirationTime());
			}
			// Writes recipient() under the key "type", and readPhoneVerification maps that key
			// back to recipient, so renaming it on one side only breaks the round trip.
			out.name("type");
			if (value.recipient() == null) {
				out.nullValue();
			} else {
				TypeAdapter<SupportRole> adapter = typeAdapter;
				if (adapter == null) {
					typeAdapter = adapter = gson.getAdapter(SupportRole.class);
				}
				adapter.write(out, value.recipient());
			}
			out.endObject();
		}
		
		@Override
		public Object read(JsonReader in) throws IOException {
			return readPhoneVerification(in);
		}
		
		public PhoneVerification2 readPhoneVerification(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			in.beginObject();
			// All three fields default to null, so a missing or null key leaves that component
			// null in the ActivityValue.
			SupportRole recipient = null;
			DateTime expirationTime = null;
			String phoneNumber = null;
			while (in.hasNext()) {
				String _name = in.nextName();
				// null values keep the field's default
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
					continue;
				}
				switch (_name) {
					case "type":
						TypeAdapter<SupportRole> adapter = typeAdapter;
						if (adapter == null) {
							typeAdapter = adapter = gson.getAdapter(SupportRole.class);
						}
						recipient = adapter.read(in);
						break;
					case "expiration_time":
						TypeAdapter<DateTime> adapter1 = expirationTimeAdapter;
						if (adapter1 == null) {
							expirationTimeAdapter = adapter1 = gson.getAdapter(DateTime.class);
						}
						expirationTime = adapter1.read(in);
						break;
					case "phone_number":
						TypeAdapter<String> adapter2 = phoneNumberAdapter;
						if (adapter2 == null) {
							phoneNumberAdapter = adapter2 = gson.getAdapter(String.class);
						}
						phoneNumber = adapter2.read(in);
						break;
					default:
						in.skipValue();
				}
			}
			in.endObject();
			// Arguments follow the ActivityValue constructor order: phone number, expiration time,
			// recipient. If a key repeats, its last value wins.
			return new ActivityValue(phoneNumber, expirationTime, recipient);
		}
	}
}

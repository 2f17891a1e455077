/*
 * Provides a Gson TypeAdapter mapping a FrequentItems value to a JSON object with
 * "number_of_times_ordered" and "items" keys. Writing emits both keys and uses JSON null for
 * missing values. Reading accepts the keys in any order, skips unknown ones and returns an
 * IntegerListValue. The Integer and List<LineItem> adapters come from the Gson instance on first
 * use and are cached in volatile fields shared by reads and writes.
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

abstract class OrderFrequency extends OrderedItemsResponseModel {
	
	OrderFrequency(Integer numberOfTimesOrdered, List<LineItem> items) {
		super(numberOfTimesOrdered, items);
	}
	
	public static final class OrderFrequencyTypeAdapter extends TypeAdapter {
		
		private final Gson gson;
		private volatile TypeAdapter<Integer> numberAdapter;
		private volatile TypeAdapter<List<LineItem>> itemsAdapter;
		
		public OrderFrequencyTypeAdapter(Gson gson) {
			this.gson = gson;
		}
		
		@Override
		public void write(JsonWriter out, Object value) throws IOException {
			// Unchecked cast: a value of another type throws ClassCastException.
			writeOrderFrequency(out, (FrequentItems) value);
		}
		
		public void writeOrderFrequency(JsonWriter out, FrequentItems value) throws IOException {
			if (value == null) {
				out.nullValue();
				return;
			}
			out.beginObject();
			out.name("number_of_times_ordered");
			if (value.numberOfTimesOrdered() == null) {
				out.nullValue();
			} else {
				TypeAdapter<Integer> adapter = numberAdapter;
				if (adapter == null) {
					numberAdapter = adapter = gson.getAdapter(Integer.class);
				}
				adapter.write(out, value.numberOfTimesOrdered());
			}
			out.name("items");
			if (value.items() == null) {
				out.nullValue();
			} else {
				TypeAdapter<List<LineItem>> adapter = itemsAdapter;
				if (adapter == null) {
					// A parameterized TypeToken keeps LineItem as the element type, which a plain
					// List.class lookup would lose.
					itemsAdapter = adapter = (TypeAdapter<List<LineItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LineItem.class));
				}
				adapter.write(out, value.items());
			}
			out.endObject();
		}
		
		@Override
		public Object read(JsonReader in) throws IOException {
			return readOrderFrequency(in);
		}
		
		public FrequentItems readOrderFrequency(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			in.beginObject();
			// An absent or null items key leaves this immutable empty list, while the count stays
			// null. Example: {"number_of_times_ordered":3} reads as count 3 with an empty item
			// list.
			List<LineItem> items = Collections.emptyList();
			Integer numberOfTimesOrdered = null;
			while (in.hasNext()) {
				String _name = in.nextName();
				// null values keep the field's default
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
					continue;
				}
				switch (_name) {
					case "number_of_times_ordered":
						TypeAdapter<Integer> adapter = numberAdapter;
						if (adapter == null) {
							numberAdapter = adapter = gson.getAdapter(Integer.class);
						}
						numberOfTimesOrdered = adapter.read(in);
						break;
					case "items":
						TypeAdapter<List<LineItem>> adapter1 = itemsAdapter;
						if (adapter1 == null) {
							itemsAdapter = adapter1 = (TypeAdapter<List<LineItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LineItem.class));
						}
						items = adapter1.read(in);
						break;
					default:
						// Skips the entire value of an unrecognized key, nested content included.
						in.skipValue();
				}
			}
			in.endObject();
			return new IntegerListValue(numberOfTimesOrdered, items);
		}
	}
}

/*
 * Converts MenuItemRequest to and from JSON. The nested adapter writes version, restaurantId,
 * menuItemId and time as one object in that fixed order. It reads the same keys in any order into
 * a MenuItemRequestImpl, which reaches AbstractMenuItemRequest through this class's constructor.
 * String and DateTime adapters are fetched from the Gson on first use and cached in fields that
 * writing and reading share.
 */
package com.garvotia.api.request2;

import com.google.gson.TypeAdapter;

import org.joda.time.DateTime;

abstract class MenuItemRequestBase extends AbstractMenuItemRequest {

  MenuItemRequestBase(String version, String restaurantId, String menuItemId, DateTime time) {
    super(version, restaurantId, menuItemId, time);
  }

  public static final class MenuItemRequestTypeAdapter extends TypeAdapter<com.garvotia.api.request2.MenuItemRequest> {
    private final com.google.gson.Gson gson;
    /**
     * The cached adapters are volatile and filled lazily. If two threads race, each may call
     * getAdapter and store its result, and each use goes through a local copy so the null check
     * and the call see the same adapter.
     */
    private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
    /**
     * How a DateTime looks in JSON depends on the adapter the given Gson has for DateTime; nothing
     * here fixes a format.
     */
    private volatile com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter;
    
    public MenuItemRequestTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    
    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, com.garvotia.api.request2.MenuItemRequest object) throws java.io.IOException {
      writeRequest(jsonWriter, object);
    }
    
    @Override
    public com.garvotia.api.request2.MenuItemRequest read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      return readRequest(jsonReader);
    }
    
    /**
     * A null request becomes a JSON null. A null field goes to nullValue after its name, so
     * whether the key appears depends on the writer's serializeNulls setting. With it on, a
     * request holding only version "1" writes
     * {"version":"1","restaurantId":null,"menuItemId":null,"time":null}.
     */
    public void writeRequest(com.google.gson.stream.JsonWriter jsonWriter, com.garvotia.api.request2.MenuItemRequest object) throws java.io.IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("version");
      if (object.getVersion() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(java.lang.String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getVersion());
      }
      jsonWriter.name("restaurantId");
      if (object.getRestaurantId() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(java.lang.String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getRestaurantId());
      }
      jsonWriter.name("menuItemId");
      if (object.getMenuItemId() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(java.lang.String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getMenuItemId());
      }
      jsonWriter.name("time");
      if (object.getTime() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          dateTimeAdapter = gson.getAdapter(org.joda.time.DateTime.class);
          this.dateTimeAdapter = dateTimeAdapter;
        }
        dateTimeAdapter.write(jsonWriter, object.getTime());
      }
      jsonWriter.endObject();
    }
    
    /**
     * Fields start as null and stay null when a key is missing, so
     * {"menuItemId":"m1","restaurantId":null} yields a request with menuItemId m1 and the other
     * three values null.
     */
    public com.garvotia.api.request2.MenuItemRequest readRequest(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      com.google.gson.stream.JsonToken peek = jsonReader.peek();
      if (peek == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      java.lang.String version = null;
      java.lang.String restaurantId = null;
      java.lang.String menuItemId = null;
      org.joda.time.DateTime time = null;
      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // A JSON null is consumed here and treated the same as an absent key.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each hash case is paired with an equals check, and its break sits inside that check. A
        // name that shares a hash but differs in text therefore falls through the later cases to
        // default, which skips its value.
        switch (_name.hashCode()) {
        	case 351608024:
        	  if (_name.equals("version")) {
              com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(java.lang.String.class);
                this.stringAdapter = stringAdapter;
              }
        	    version = stringAdapter.read(jsonReader);
        	    break;
        	  }
        	case 1760852280:
        	  if (_name.equals("restaurantId")) {
              com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(java.lang.String.class);
                this.stringAdapter = stringAdapter;
              }
        	    restaurantId = stringAdapter.read(jsonReader);
        	    break;
        	  }
        	case -714913331:
        	  if (_name.equals("menuItemId")) {
              com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(java.lang.String.class);
                this.stringAdapter = stringAdapter;
              }
        	    menuItemId = stringAdapter.read(jsonReader);
        	    break;
        	  }
        	case 3560141:
        	  if (_name.equals("time")) {
              com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter = this.dateTimeAdapter;
              if (dateTimeAdapter == null) {
                dateTimeAdapter = gson.getAdapter(org.joda.time.DateTime.class);
                this.dateTimeAdapter = dateTimeAdapter;
              }
        	    time = dateTimeAdapter.read(jsonReader);
        	    break;
        	  }
        	// Unknown keys are skipped so extra fields in the input do not stop parsing.
        	default : 
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // No key is required; the impl is built from whatever was read.
      return new com.garvotia.api.request2.MenuItemRequestImpl(version, restaurantId, menuItemId, time);
    }
    
  }

}

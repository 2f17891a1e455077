/*
 * Converts a diner's address book to and from a JSON object with diner_id and diner_addresses
 * keys, using Gson's streaming API. The abstract value class only forwards its two constructor
 * arguments to DinerAddressesResponse. The nested adapter, which Gson calls through write and
 * read, hands each address list to whatever adapter gson supplies for List<DinerAddress>. Adapters
 * are fetched on first use and cached in volatile fields, in the same way as the single-address
 * adapter.
 */
package com.garvotia.address.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class DinerAddressesValue extends DinerAddressesResponse {
  DinerAddressesValue(
      final String dinerId,
      final List<DinerAddress> dinerAddresses
  )  {
    super(
        dinerId,
        dinerAddresses
    );  }

  /**
   * Holds a Gson reference and two caches filled on first use. The list adapter is built from a
   * parameterized TypeToken because List<DinerAddress> cannot be named with a class literal.
   */
  public static final class DinerAddressesTypeAdapter extends TypeAdapter<DinerAddressBook> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<DinerAddress>> addressListAdapter;

    public DinerAddressesTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public void writeDinerAddresses(JsonWriter out, DinerAddressBook value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("diner_id");
      if (value.getDinerId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getDinerId());
      }
      out.name("diner_addresses");
      if (value.getDinerAddresses() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<DinerAddress>> localAdapter = addressListAdapter;
        if (localAdapter == null) {
          // getAdapter returns a TypeAdapter of an unknown element type for a type built at
          // runtime, so the result needs the unchecked cast that the method-level suppression
          // covers.
          addressListAdapter = localAdapter = (TypeAdapter<List<DinerAddress>>) gson.getAdapter(TypeToken.getParameterized(List.class, DinerAddress.class));
        }
        localAdapter.write(out, value.getDinerAddresses());
      }
      out.endObject();
    }

    /**
     * Returns null for a JSON null. Otherwise dinerId defaults to null and dinerAddresses defaults
     * to an immutable empty list, so a missing or null diner_addresses key yields an empty list,
     * not null. Example: {"diner_id":null} gives dinerId null and no addresses.
     */
    @SuppressWarnings("unchecked")
    public DinerAddressBook readDinerAddresses(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String dinerId = null;
      List<DinerAddress> dinerAddresses = Collections.<DinerAddress>emptyList();
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "diner_id": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            dinerId = localAdapter.read(in);
            continue;
          }
          case "diner_addresses": {
            TypeAdapter<List<DinerAddress>> localAdapter = addressListAdapter;
            if (localAdapter == null) {
              addressListAdapter = localAdapter = (TypeAdapter<List<DinerAddress>>) gson.getAdapter(TypeToken.getParameterized(List.class, DinerAddress.class));
            }
            dinerAddresses = localAdapter.read(in);
            continue;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoDinerAddressBook(
          dinerId,
          dinerAddresses
      );
    }

    @Override
    public void write(JsonWriter out, DinerAddressBook value) throws IOException {
      writeDinerAddresses(out, value);
    }

    @Override
    public DinerAddressBook read(JsonReader in) throws IOException {
      return readDinerAddresses(in);
    }
  }
}

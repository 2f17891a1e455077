/*
 * Converts DonateContentType values to and from JSON through Gson. A concrete subclass passes its
 * nine strings to its superclass, and the nested GsonTypeAdapter writes them as named JSON members
 * and reads them back, in any order, into a new instance. Both directions share one String
 * adapter, which is fetched from Gson on first use and cached in a volatile field. Null handling
 * is symmetric: a null object maps to JSON null, null fields are written as nulls, and JSON nulls,
 * missing members or unknown members leave the matching field null.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DonateContentType extends $AutoValue_DonateContentType {

    /**
     * Argument order is positional and must stay the same here, in the superclass call, in read()
     * below and in DonateContentType's factory methods, or values end up under the wrong accessor.
     */
    AutoValue_DonateContentType(
            String charityName,
        String charityUrl,
        String optInModuleBodyCopy,
        String optInDialogBodyCopy,
        String optOutDialogBodyCopy,
        String optedInDialogSuccessBodyCopy,
        String orderSummaryModuleBodyCopy,
        String checkoutModuleOptInBodyCopy,
        String checkoutModuleOptOutBodyCopy) {
    super(charityName, charityUrl, optInModuleBodyCopy, optInDialogBodyCopy, optOutDialogBodyCopy, optedInDialogSuccessBodyCopy, orderSummaryModuleBodyCopy, checkoutModuleOptInBodyCopy, checkoutModuleOptOutBodyCopy);
  }

  /**
   * DonateContentType.typeAdapter creates one of these for a given Gson, and the adapter resolves
   * the String adapter from that same Gson, so any custom String handling registered there applies
   * to every field.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DonateContentType> {

    private final Gson gson;
    /**
     * Declared volatile so that an adapter stored by one thread is visible to others. If two
     * threads arrive before it is set, both fetch an adapter from the same Gson and the last store
     * wins.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DonateContentType object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.beginObject();
        // These literal keys equal the KEY_ constants in DonateContentType and the case labels in
        // read(). Renaming one without the others makes that field stop round-tripping.
        jsonWriter.name("charityName");
        if (object.charityName() == null) {
          jsonWriter.nullValue();
        } else {
          // The volatile field is read once into a local, so the null check and the write use the
          // same reference. The adapter is then fetched lazily and cached; the same pattern
          // repeats for every field below.
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.charityName());
        }
        jsonWriter.name("charityUrl");
        if (object.charityUrl() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.charityUrl());
        }
        jsonWriter.name("optInModuleBodyCopy");
        if (object.optInModuleBodyCopy() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.optInModuleBodyCopy());
        }
        jsonWriter.name("optInDialogBodyCopy");
        if (object.optInDialogBodyCopy() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.optInDialogBodyCopy());
        }
        jsonWriter.name("optOutDialogBodyCopy");
        if (object.optOutDialogBodyCopy() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.optOutDialogBodyCopy());
        }
        jsonWriter.name("optedInDialogSuccessBodyCopy");
        if (object.optedInDialogSuccessBodyCopy() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.optedInDialogSuccessBodyCopy());
        }
        jsonWriter.name("orderSummaryModuleBodyCopy");
        if (object.orderSummaryModuleBodyCopy() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.orderSummaryModuleBodyCopy());
        }
        jsonWriter.name("checkoutModuleOptInBodyCopy");
        if (object.checkoutModuleOptInBodyCopy() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.checkoutModuleOptInBodyCopy());
        }
        jsonWriter.name("checkoutModuleOptOutBodyCopy");
        if (object.checkoutModuleOptOutBodyCopy() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.checkoutModuleOptOutBodyCopy());
        }
        // endObject must match the beginObject above; JsonWriter throws if the nesting is
        // unbalanced.
        jsonWriter.endObject();
      }
    }

    @Override
    public DonateContentType read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null reference, not an instance with null fields, so
      // callers must handle null separately from EMPTY.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
        // Every field starts as null, so any key absent from the JSON stays null in the result.
        String charityName = null;
        String charityUrl = null;
        String optInModuleBodyCopy = null;
        String optInDialogBodyCopy = null;
        String optOutDialogBodyCopy = null;
        String optedInDialogSuccessBodyCopy = null;
        String orderSummaryModuleBodyCopy = null;
        String checkoutModuleOptInBodyCopy = null;
        String checkoutModuleOptOutBodyCopy = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, leaving the field at null. If a key appears
        // twice, the later non-null value overwrites the earlier one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so "CharityName" falls through to the default
        // branch and is ignored.
        switch (_name) {
          case "charityName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            charityName = stringAdapter.read(jsonReader);
            break;
          }
          case "charityUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            charityUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "optInModuleBodyCopy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            optInModuleBodyCopy = stringAdapter.read(jsonReader);
            break;
          }
          case "optInDialogBodyCopy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            optInDialogBodyCopy = stringAdapter.read(jsonReader);
            break;
          }
          case "optOutDialogBodyCopy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            optOutDialogBodyCopy = stringAdapter.read(jsonReader);
            break;
          }
          case "optedInDialogSuccessBodyCopy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            optedInDialogSuccessBodyCopy = stringAdapter.read(jsonReader);
            break;
          }
          case "orderSummaryModuleBodyCopy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            orderSummaryModuleBodyCopy = stringAdapter.read(jsonReader);
            break;
          }
          case "checkoutModuleOptInBodyCopy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            checkoutModuleOptInBodyCopy = stringAdapter.read(jsonReader);
            break;
          }
          case "checkoutModuleOptOutBodyCopy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            checkoutModuleOptOutBodyCopy = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown members are skipped whole, including nested objects and arrays, so extra
          // fields in the payload do not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Even an empty object {} produces an instance, with all nine fields null, which holds the
      // same content as DonateContentType.EMPTY.
      return new AutoValue_DonateContentType(charityName, charityUrl, optInModuleBodyCopy, optInDialogBodyCopy, optOutDialogBodyCopy, optedInDialogSuccessBodyCopy, orderSummaryModuleBodyCopy, checkoutModuleOptInBodyCopy, checkoutModuleOptOutBodyCopy);
    }
  }
}

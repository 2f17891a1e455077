/*
 * Maps group order details to and from a six-key JSON object using Gson's streaming API. The
 * nested Adapter forwards write and read to writeExperiment and readExperiment, which emit and
 * accept the keys brand, test, when_for, group_id, affiliate and experiments. The experiments list
 * is a parameterized type, so its delegate is looked up through a TypeToken rather than a class
 * literal. Each delegate is fetched from Gson on first use and cached in its own volatile field.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.brand.Brand;
import com.garvotia.checkout.model2.Affiliate;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Passes its six values straight to the superclass constructor.
 */
abstract class ExperimentAssignment extends CreateCartRequest {

  ExperimentAssignment(Brand brand,
                       Boolean test,
                       DateTime whenFor,
                       String groupId,
                       Affiliate attributes,
                       List<String> dinerIds) {
    super(brand,
        test,
        whenFor,
        groupId,
        attributes,
        dinerIds);
  }

  public static final class Adapter extends TypeAdapter<GroupOrderDetails> {

    private final Gson gson;
    /**
     * There is one cache slot per key rather than per type. Each slot is filled on first use and
     * then reused by writes and reads alike.
     */
    private volatile TypeAdapter<Brand> brandAdapter;
    private volatile TypeAdapter<Boolean> testAdapter;
    private volatile TypeAdapter<DateTime> whenForAdapter;
    private volatile TypeAdapter<String> groupIdAdapter;
    private volatile TypeAdapter<Affiliate> affiliateAdapter;
    /**
     * Holds the list adapter built from a parameterized TypeToken, because a plain class literal
     * cannot carry the String element type.
     */
    private volatile TypeAdapter<List<String>> experimentsAdapter;

    @Override
    public void write(JsonWriter jsonWriter, GroupOrderDetails object) throws IOException {
      writeExperiment(jsonWriter, object);
    }

    @Override
    public GroupOrderDetails read(JsonReader jsonReader) throws IOException {
      return readExperiment(jsonReader);
    }

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null object becomes a bare JSON null. Otherwise all six keys are written in a fixed order,
     * with JSON null in place of any missing value.
     */
    public void writeExperiment(JsonWriter jsonWriter, GroupOrderDetails object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The brand key is written from address() and read back into the first constructor argument,
      // so the two directions match each other.
      jsonWriter.name("brand");
      if (object.address() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Brand> brandAdapter = this.brandAdapter;
        if (brandAdapter == null) {
          this.brandAdapter = brandAdapter = gson.getAdapter(Brand.class);
        }
        brandAdapter.write(jsonWriter, object.address());
      }
      jsonWriter.name("test");
      if (object.test() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> testAdapter = this.testAdapter;
        if (testAdapter == null) {
          this.testAdapter = testAdapter = gson.getAdapter(Boolean.class);
        }
        testAdapter.write(jsonWriter, object.test());
      }
      // How when_for looks in JSON is decided by whatever adapter the supplied Gson returns for
      // DateTime.
      jsonWriter.name("when_for");
      if (object.whenFor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> whenForAdapter = this.whenForAdapter;
        if (whenForAdapter == null) {
          this.whenForAdapter = whenForAdapter = gson.getAdapter(DateTime.class);
        }
        whenForAdapter.write(jsonWriter, object.whenFor());
      }
      jsonWriter.name("group_id");
      if (object.groupId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> groupIdAdapter = this.groupIdAdapter;
        if (groupIdAdapter == null) {
          this.groupIdAdapter = groupIdAdapter = gson.getAdapter(String.class);
        }
        groupIdAdapter.write(jsonWriter, object.groupId());
      }
      jsonWriter.name("affiliate");
      if (object.attributes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Affiliate> affiliateAdapter = this.affiliateAdapter;
        if (affiliateAdapter == null) {
          this.affiliateAdapter = affiliateAdapter = gson.getAdapter(Affiliate.class);
        }
        affiliateAdapter.write(jsonWriter, object.attributes());
      }
      jsonWriter.name("experiments");
      if (object.dinerIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> experimentsAdapter = this.experimentsAdapter;
        if (experimentsAdapter == null) {
          // getParameterized returns a wildcard-typed token, so this unchecked cast is what lets
          // the adapter be stored as a TypeAdapter of List of String.
          this.experimentsAdapter = experimentsAdapter = (TypeAdapter<List<String>>) gson
              .getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        experimentsAdapter.write(jsonWriter, object.dinerIds());
      }
      jsonWriter.endObject();
    }

    /**
     * A JSON null gives a null result. Any object gives a GroupOrderDetailsDefault in which
     * missing fields are null, except the list.
     */
    public GroupOrderDetails readExperiment(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Brand address = null;
      Boolean test = null;
      DateTime whenFor = null;
      String groupId = null;
      Affiliate attributes = null;
      // The list defaults to an empty list rather than null, so a missing or null experiments key
      // yields an empty list. This default list is immutable.
      List<String> dinerIds = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, which is what keeps dinerIds at its empty
        // default instead of setting it to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "brand": {
            TypeAdapter<Brand> brandAdapter = this.brandAdapter;
            if (brandAdapter == null) {
              this.brandAdapter = brandAdapter = gson.getAdapter(Brand.class);
            }
            address = brandAdapter.read(jsonReader);
            break;
          }
          case "test": {
            TypeAdapter<Boolean> testAdapter = this.testAdapter;
            if (testAdapter == null) {
              this.testAdapter = testAdapter = gson.getAdapter(Boolean.class);
            }
            test = testAdapter.read(jsonReader);
            break;
          }
          case "when_for": {
            TypeAdapter<DateTime> whenForAdapter = this.whenForAdapter;
            if (whenForAdapter == null) {
              this.whenForAdapter = whenForAdapter = gson.getAdapter(DateTime.class);
            }
            whenFor = whenForAdapter.read(jsonReader);
            break;
          }
          case "group_id": {
            TypeAdapter<String> groupIdAdapter = this.groupIdAdapter;
            if (groupIdAdapter == null) {
              this.groupIdAdapter = groupIdAdapter = gson.getAdapter(String.class);
            }
            groupId = groupIdAdapter.read(jsonReader);
            break;
          }
          case "affiliate": {
            TypeAdapter<Affiliate> affiliateAdapter = this.affiliateAdapter;
            if (affiliateAdapter == null) {
              this.affiliateAdapter = affiliateAdapter = gson.getAdapter(Affiliate.class);
            }
            attributes = affiliateAdapter.read(jsonReader);
            break;
          }
          case "experiments": {
            TypeAdapter<List<String>> experimentsAdapter = this.experimentsAdapter;
            if (experimentsAdapter == null) {
              this.experimentsAdapter = experimentsAdapter = (TypeAdapter<List<String>>) gson
                  .getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            // A present list replaces the default entirely. For example, ["a","b"] yields a
            // two-element list, and [] yields an empty list from the delegate.
            dinerIds = experimentsAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys are skipped whole, nested values included.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new GroupOrderDetailsDefault(address, test, whenFor, groupId, attributes, dinerIds);
    }
  }
}

/*
 * Converts an order tracking event, made of an OrderStatus and a Joda DateTime, to and from a JSON
 * object with keys type and event_time, using a Gson TypeAdapter. Each field's adapter comes from
 * the supplied Gson on first use and is cached in a volatile field that write and read share. The
 * JSON form of the status and the time is therefore whatever those adapters produce. read returns
 * a TimedValue.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.order.types.OrderStatus;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * The parameters named queryText and normalizedQuery carry the status and the event time, in that
 * order.
 */
abstract class AbstractTimedEvent extends OrderEventResponseModel {
    AbstractTimedEvent(
            OrderStatus queryText,
            DateTime normalizedQuery) {
        super(queryText,
                normalizedQuery);
    }

    public static final class TimedEventTypeAdapter extends TypeAdapter<TrackingEvent> {
      private final Gson gson;
      private volatile TypeAdapter<OrderStatus> eventTypeAdapter;
      /**
       * Whatever adapter the Gson instance supplies for DateTime fixes the timestamp format in
       * both directions.
       */
      private volatile TypeAdapter<DateTime> dateTimeAdapter;

      public TimedEventTypeAdapter(Gson gson) {
        this.gson = gson;
      }

      @Override
      public void write(JsonWriter jsonWriter, TrackingEvent model) throws IOException {
        if (model == null) {
          jsonWriter.nullValue();
          return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // A null status or time is written as an explicit null, so both keys always appear.
        if (model.type() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<OrderStatus> eventTypeAdapter = this.eventTypeAdapter;
      
          if (eventTypeAdapter == null) {
            eventTypeAdapter = gson.getAdapter(OrderStatus.class);
            this.eventTypeAdapter = eventTypeAdapter;
          }
          eventTypeAdapter.write(jsonWriter, model.type());
        }

        jsonWriter.name("event_time");
        if (model.eventTime() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
      
          if (dateTimeAdapter == null) {
            dateTimeAdapter = gson.getAdapter(DateTime.class);
            this.dateTimeAdapter = dateTimeAdapter;
          }
          dateTimeAdapter.write(jsonWriter, model.eventTime());
        }
        jsonWriter.endObject();
      }

      @Override
      public TrackingEvent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        // queryText holds the OrderStatus read from type, and normalizedQuery holds the DateTime
        // read from event_time.
        OrderStatus queryText = null;
        DateTime normalizedQuery = null;
        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // A null member is consumed and leaves its value null. A repeated key keeps its last
          // value.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (name) {
            case "type": {
              TypeAdapter<OrderStatus> eventTypeAdapter = this.eventTypeAdapter;
      
              if (eventTypeAdapter == null) {
                eventTypeAdapter = gson.getAdapter(OrderStatus.class);
                this.eventTypeAdapter = eventTypeAdapter;
              }
              queryText = eventTypeAdapter.read(jsonReader);
              break;
            }
            case "event_time": {
              TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
      
              if (dateTimeAdapter == null) {
                dateTimeAdapter = gson.getAdapter(DateTime.class);
                this.dateTimeAdapter = dateTimeAdapter;
              }
              normalizedQuery = dateTimeAdapter.read(jsonReader);
              break;
            }
            // Keys other than type and event_time are skipped along with their whole value.
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        // Arguments must keep the base constructor's order: status first, then time.
        return new TimedValue(
            queryText,                                      
            normalizedQuery);
      }
    }
  }

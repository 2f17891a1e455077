/*
 * Jackson serializer that emits the value's text form as a JSON string, so a field annotated with
 * it appears quoted in the output whatever its Java type.
 */
package com.garvotia.clickstream.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class StringSerializer extends JsonSerializer<Object> {

  // writes any value as its toString() representation
  @Override
  public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) throws IOException, com.fasterxml.jackson.core.JsonProcessingException {
    generator.writeString(value.toString());
  }
}

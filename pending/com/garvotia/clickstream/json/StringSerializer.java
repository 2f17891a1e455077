package com.garvotia.clickstream.json;

import com.b.a.a.b_2;
import com.b.a.b.d_2;
import com.b.a.b.i_2;

import java.io.IOException;

/**
 * value must be non-null, since toString is called on it directly. A UUID becomes its standard
 * string form.
 */
public class StringSerializer extends d_2<Object> {

  // writes any value as its toString() representation
  @Override
  public void serialize(Object value, b_2 generator, i_2 provider) throws IOException, com.b.a.a.d_2 {
    generator.a(value.toString());
  }
}

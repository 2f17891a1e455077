package com.garvotia.clickstream.json;

import com.b.a.b.f_2;

/**
 * No conversion is done: a property eventSeq is written as eventSeq.
 */
public class CamelCaseNamingStrategy extends f_2.d_2 {

  // property names are used exactly as declared
  @Override
  public String translate(String input) {
    return input;
  }
}

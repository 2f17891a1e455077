package com.garvotia.clickstream.json;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

/**
 * No conversion is done: a property eventSeq is written as eventSeq.
 */
public class CamelCaseNamingStrategy extends PropertyNamingStrategy.PropertyNamingStrategyBase {

  // property names are used exactly as declared
  @Override
  public String translate(String input) {
    return input;
  }
}

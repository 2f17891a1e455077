package com.garvotia.deferreddeeplink.model;

/**
 * Final Signals type; it only forwards its values in the parent's order.
 */
final class SignalsImpl extends SignalsAutoValue {

  SignalsImpl(String os, String country, String language, String osVersion, String device, String screen, String source) {
    super(os, country, language, osVersion, device, screen, source);
  }
}

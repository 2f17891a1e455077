/*
 * Final subclass passing its four strings unchanged to BaseImage.
 */
package com.garvotia.restaurant.model;

final class ContactModel extends BaseImage {
  ContactModel(String name, String displayName, String url, String type) {
    super(name, displayName, url, type);
  }
}

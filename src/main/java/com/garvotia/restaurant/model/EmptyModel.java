/*
 * Abstract class with no members; ChoiceCategory.getMetadata returns this type.
 */
package com.garvotia.restaurant.model;

public abstract class EmptyModel {

}

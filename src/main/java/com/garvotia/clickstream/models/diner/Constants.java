/*
 * Holds the namespace string that the diner schema descriptor returns.
 */
package com.garvotia.clickstream.models.diner;

public class Constants {
    public static final String DINER_NS = "diner";
}

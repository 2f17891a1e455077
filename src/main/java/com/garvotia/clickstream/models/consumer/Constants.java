/*
 * Holds the namespace string shared by consumer event schema descriptors.
 */
package com.garvotia.clickstream.models.consumer;

public class Constants {

    public static final String CONSUMER_NS = "consumer";

}

/*
 * Declares no endpoints, so a Retrofit proxy of it offers no calls.
 */
package com.garvotia.network.service;

public interface ReservedApi {
}

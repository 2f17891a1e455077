package com.garvotia.dinerapp.android.utils.network;

/**
 * Network settings held by UdidProvider; no member of it is read there yet.
 */
public class NetworkSettings {
}

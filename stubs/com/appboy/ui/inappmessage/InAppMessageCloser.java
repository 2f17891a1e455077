/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: what closes the in-app message on display.
 */
package com.appboy.ui.inappmessage;

public class InAppMessageCloser {
}

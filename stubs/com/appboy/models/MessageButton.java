/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: a button of an in-app message.
 */
package com.appboy.models;

public class MessageButton {
}

/*
 * Stand-in for Firebase instance ids (com.google.firebase:firebase-iid): the versions served, 19.0.0 and later, are
 * built on AndroidX and do not run with support 28. An instance id's token.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}

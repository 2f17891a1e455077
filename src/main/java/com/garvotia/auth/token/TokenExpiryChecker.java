/*
 * Tells whether an epoch-millisecond instant lies after now, via Joda-Time.
 */
package com.garvotia.auth.token;

import org.joda.time.DateTime;

class TokenExpiryChecker {

  boolean isInFuture(final long timeInMillis) {
    return new DateTime(timeInMillis).isAfterNow();
  }

}

/*
 * Reads the token and user held in a Session: it judges whether the session handle is still
 * usable, returns the access token or other strings, and copies a session with new user names.
 * Expiry checks go through the injected TokenExpiryChecker. A missing session, handle or user
 * yields false, null or an empty string depending on the method, never an exception from these
 * checks.
 */
package com.garvotia.auth.token;

import com.garvotia.api.model.Name;
import com.garvotia.auth.response.Session;
import com.garvotia.auth.response.Token;
import com.garvotia.auth.response.User;

public class TokenValidator {

  private final TokenExpiryChecker expiryChecker;

  TokenValidator(final TokenExpiryChecker expiryChecker) {
    this.expiryChecker = expiryChecker;
  }

  public boolean isValid(final Session session) {
    if (session == null) {
      return false;
    }

    final Token token = session.getSessionHandle();
    if (token == null) {
      return false;
    }

    final long tokenExpiration = token.getTokenExpireTime();
    // Subtracting the leeway makes a token count as invalid five minutes before its real expiry;
    // e.g. an expiry of 1,000,000 ms is checked as 700,000 ms.
    final long expirationWithLeeway = tokenExpiration - 300000L; /* five minutes */
    return isNotExpired(expirationWithLeeway);
  }

  /**
   * Returns the token as long as it is not expired
   */
  public String accessToken(Session session) {
    if (session == null) {
      return null;
    }

    final Token token = session.getSessionHandle();
    if (token == null) {
      return null;
    }

    // Unlike isValid this checks the raw expiry with no leeway, so a token in its last five
    // minutes fails isValid yet is still returned here.
    return isNotExpired(token.getTokenExpireTime()) ? token.getAccessToken() : null;
  }

  public String refreshToken(Session session) {
    if (session == null) {
      return "";
    }

    final Token token = session.getSessionHandle();
    if (token == null) {
      return "";
    }

    return StringUtils.nullToEmpty(token.getRefreshToken());
  }

  public String getRefreshToken(Session session) {
    if (session == null) {
      return "";
    }

    final User user = session.getUser();
    if (user == null) {
      return "";
    }

    // Returns the user's UdId rather than anything from the token, with null mapped to an empty
    // string.
    return StringUtils.nullToEmpty(user.getUdId());
  }

  public Session withCredentials(Session session, Name name) {
    return buildWithCredentials(session, name.firstName(), name.lastName());
  }

  private Session buildWithCredentials(Session session, String firstName, String lastName) {
    if (session == null) {
      return null;
    }

    final User user = session.getUser();
    if (user == null) {
      return null;
    }

    // The given session is not altered: new User and Session objects are built through their
    // builders with only the two names replaced.
    final User newUserData = user.toBuilder().setFirstName(firstName).setLastName(lastName).build();
    return session.toBuilder().setUser(newUserData).build();
  }

  /**
   * Evaluate a timestamp (in milliseconds) to check for expiration.
   *
   * @return true if the timestamp is not expired (false is the expiration is behind the current time)
   */
  private boolean isNotExpired(final long timestampInMillis) {
    return expiryChecker.isInFuture(timestampInMillis);
  }

}

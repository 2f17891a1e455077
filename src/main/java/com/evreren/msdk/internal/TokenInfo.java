package com.evreren.msdk.internal;

/**
 * A token as baked by the collector. fireDate and expiry are Unix seconds; fireDate is when the
 * token is refreshed.
 */
public class TokenInfo {

	public final int version;
	public final String token;
	public final long fireDate;
	public final boolean enabled;
	public final long expiry;

	public TokenInfo(int version, String token, long fireDate, boolean enabled, long expiry) {
		this.version = version;
		this.token = token;
		this.fireDate = fireDate;
		this.enabled = enabled;
		this.expiry = expiry;
	}

	public boolean isExpired(long unixNow) {
		return unixNow >= expiry;
	}

	/**
	 * The header value, e.g. "3:abc" for a version 3 token.
	 */
	public String toHeaderValue() {
		return version + ":" + token;
	}
}

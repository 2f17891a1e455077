package com.evreren.msdk.internal;

/**
 * What the collector told this client so far: session id, visitor id and the current token.
 */
public class ClientState {

	private String appId;
	private String sid;
	private String vid;
	private TokenInfo tokenInfo;

	public synchronized String getAppId() {
		return appId;
	}

	public synchronized void setAppId(String appId) {
		this.appId = appId;
	}

	public synchronized String getSid() {
		return sid;
	}

	public synchronized void setSid(String sid) {
		this.sid = sid;
	}

	public synchronized String getVid() {
		return vid;
	}

	public synchronized void setVid(String vid) {
		this.vid = vid;
	}

	public synchronized TokenInfo getTokenInfo() {
		return tokenInfo;
	}

	public synchronized void setTokenInfo(TokenInfo tokenInfo) {
		this.tokenInfo = tokenInfo;
	}
}

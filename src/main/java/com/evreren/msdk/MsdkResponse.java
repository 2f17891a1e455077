package com.evreren.msdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server response body as the SDK reads it: a block or captcha page names its action and the
 * uuid of the block; anything else is not blocked.
 */
public class MsdkResponse {

	public enum ResponseType {
		NOT_BLOCKED,
		BLOCK,
		CAPTCHA
	}

	private final ResponseType responseType;
	private final String uuid;
	private final String vid;

	MsdkResponse(ResponseType responseType, String uuid, String vid) {
		this.responseType = responseType;
		this.uuid = uuid;
		this.vid = vid;
	}

	/**
	 * Reads a body such as {"action":"captcha","uuid":"…","vid":"…"}; a body that is not such JSON
	 * is NOT_BLOCKED.
	 */
	static MsdkResponse parse(byte[] body) {
		try {
			JSONObject json = new JSONObject(new String(body, "UTF-8"));
			String action = json.optString("action");
			ResponseType type = "block".equals(action) ? ResponseType.BLOCK
					: "captcha".equals(action) ? ResponseType.CAPTCHA : ResponseType.NOT_BLOCKED;
			return new MsdkResponse(type, json.optString("uuid", null), json.optString("vid", null));
		} catch (JSONException | java.io.UnsupportedEncodingException e) {
			return new MsdkResponse(ResponseType.NOT_BLOCKED, null, null);
		}
	}

	public ResponseType getResponseType() {
		return responseType;
	}

	public String getUuid() {
		return uuid;
	}

	public String getVid() {
		return vid;
	}
}

/*
 * Plain holder for an OAuth2 token request's grant type, id token, client id and scope. The
 * constructor sets them once and there are no setters, only getters.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

public class OAuth2AuthRequest {

	private String grant_type;
	private String id_token;
	private String client_id;
	private String scope;

	public OAuth2AuthRequest(String grantType, String idToken,
			String clientId, String scope) {
		this.grant_type = grantType;
		this.scope = scope;
		this.client_id = clientId;
		this.id_token = idToken;
	}

	public String getGrantType() {
		return grant_type;
	}

	public String getIdToken() {
		return id_token;
	}

	public String getClientId() {
		return client_id;
	}

	public String getScope() {
		return scope;
	}

}

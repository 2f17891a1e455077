/*
 * Fetches chat routing data as a raw response body; unlike AssetLoader and DataLoader, it passes
 * no auth token.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.ChatRoutingApi;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public class ConfigLoader {

  private final ChatRoutingApi configClient;

  ConfigLoader(ChatRoutingApi configClient) {
    this.configClient = configClient;
  }

  Single<ResponseBody> fetch() {
      return configClient.requestChatRouting();
  }

}

package com.garvotia.client.request;

import com.garvotia.network.service.ChatRoutingApi;

import io.b.w;

import okhttp3.ResponseBody;

public class ConfigLoader {

  private final ChatRoutingApi configClient;

  ConfigLoader(ChatRoutingApi configClient) {
    this.configClient = configClient;
  }

  /**
   * Reads and sends no auth value, and returns requestChatRouting's result directly.
   */
  w<ResponseBody> fetch() {
      return configClient.requestChatRouting();
  }

}

package com.garvotia.client.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import io.b.aa;
import io.b.ab;
import io.b.w;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Turns each ResponseBody into a D using the Gson adapter it was given.
 */
final class JsonBodyConverter<D>
    implements ab<ResponseBody, D> {
  private final Gson gson;

  private final TypeAdapter<D> adapter;

  private JsonBodyConverter(
      Gson gson,
      TypeAdapter<D> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public aa<D> apply(w<ResponseBody> upstream) {
    return upstream.e((ResponseBody body) -> readBody(body));
  }

  /**
   * Closing the JsonReader also closes the body's character stream, both on success and when
   * adapter.read throws. Parse and I/O errors propagate.
   */
  private D readBody(ResponseBody body) throws IOException {
    try (JsonReader reader = gson.newJsonReader(body.charStream())) {
      return adapter.read(reader);
    }
  }

  /**
   * This is the only way to construct one, because the constructor is private.
   */
  static <D> JsonBodyConverter<D> create(Gson gson, TypeAdapter<D> adapter) {
    return new JsonBodyConverter<>(gson, adapter);
  }
}

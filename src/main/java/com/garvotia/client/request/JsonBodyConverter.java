/*
 * Turns a Single of a response body into a Single of a parsed value. apply maps each body through
 * a Gson JsonReader, so Gson's reader settings apply, and the TypeAdapter reads the value; an
 * IOException during parsing becomes the Single's error.
 */
package com.garvotia.client.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.Single;

import java.io.IOException;

import okhttp3.ResponseBody;

final class JsonBodyConverter<D>
    implements SingleTransformer<ResponseBody, D> {
  private final Gson gson;

  private final TypeAdapter<D> adapter;

  private JsonBodyConverter(
      Gson gson,
      TypeAdapter<D> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public SingleSource<D> apply(Single<ResponseBody> upstream) {
    return upstream.map((ResponseBody body) -> readBody(body));
  }

  private D readBody(ResponseBody body) throws IOException {
    // try-with-resources closes the reader, and with it the body's stream, even when reading
    // fails.
    try (JsonReader reader = gson.newJsonReader(body.charStream())) {
      return adapter.read(reader);
    }
  }

  static <D> JsonBodyConverter<D> create(Gson gson, TypeAdapter<D> adapter) {
    return new JsonBodyConverter<>(gson, adapter);
  }
}

/*
 * Sends an OkHttp call asynchronously and routes its outcome to the callback: cancelled failures
 * are dropped, other I/O failures go to onFailure2, non-2xx statuses to onHttpError with status
 * and body, unparsable JSON to onParseError, and a JSON object to onSuccess. Callbacks run on
 * OkHttp's background thread.
 */
package com.evreren.msdk.internal.util;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpCalls {

	private static final Logger log = Logger.forTag(HttpCalls.class.getSimpleName());

	public static void enqueueCall(Call call, final ResponseCallback callback) {

		log.log(Log.INFO, "OKHTTP call is starting...");

		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {

				if (call.isCanceled()) {
					return;
				}

				callback.onFailure2(e);
			}

			@Override
			public void onResponse(Call call, Response response) {

				response.isSuccessful();
				int status = response.code();
				String resStr = "null response";

				// If reading the body fails, onParseError fires here and processing continues with
				// the placeholder text, so a second error callback follows.
				try {
					resStr = response.body().string();
				} catch (IOException e) {
					callback.onParseError(e);
				}

				if (!response.isSuccessful()) {
					callback.onHttpError(
							new IOException(
									String.format("Request error: statusCode: %s, body: %s",
											status,
											resStr
									)
							)
					);
					return;
				}

				JSONObject jResponse;
				try {
					jResponse = JSONObjectInstrumentation.init(resStr);
				} catch (JSONException e) {
					callback.onParseError(
							new IOException("Invalid response: " + resStr, e)
					);
					return;
				}

				callback.onSuccess(jResponse);
			}
		});
	}

	public interface ResponseCallback {

		void onSuccess(JSONObject response);

		void onHttpError(IOException e);

		void onParseError(IOException e);

		void onFailure2(IOException e);
	}
}

package com.evreren.msdk;

import android.content.Context;

import com.evreren.msdk.internal.Engine;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's entry point: configured with chained setters, then started with the app id. The
 * static calls give the headers that carry the current token and handle blocked responses.
 */
public class MsdkManager {

	public interface ReadyListener {
		void onReady();
	}

	public interface InitCompleteListener {
		void onInitComplete(HashMap<String, String> errors);
	}

	private static final MsdkManager instance = new MsdkManager();

	private MsdkManager() {
	}

	public static MsdkManager getInstance() {
		return instance;
	}

	/**
	 * With true, listeners and action results are called on the main thread; otherwise on the
	 * network thread that got the answer.
	 */
	public MsdkManager setMainThreadCallbacks(boolean mainThreadCallbacks) {
		Engine.getInstance().setMainThreadCallbacks(mainThreadCallbacks);
		return this;
	}

	public MsdkManager setReadyListener(ReadyListener listener) {
		Engine.getInstance().setReadyListener(listener);
		return this;
	}

	public MsdkManager setInitCompleteListener(InitCompleteListener listener) {
		Engine.getInstance().setInitCompleteListener(listener);
		return this;
	}

	/**
	 * Where the activities are sent instead of the app id's collector, e.g. a collector on this
	 * machine.
	 */
	public MsdkManager setCollectorUrl(String collectorUrl) {
		Engine.getInstance().setCollectorUrl(collectorUrl);
		return this;
	}

	public void start(Context context, String appId) {
		Engine.getInstance().start(context, appId);
	}

	/**
	 * Reads a response body (for example of an HTTP 403) into a response the app can switch on.
	 */
	public static MsdkResponse checkError(byte[] body) {
		return MsdkResponse.parse(body);
	}

	public static void handleResponse(MsdkResponse response, ActionResultCallback callback) {
		Engine.getInstance().handleResponse(response, callback);
	}

	public static Map<String, String> getHttpHeaders() {
		return Engine.getInstance().getHttpHeaders();
	}
}

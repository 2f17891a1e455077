package com.evreren.msdk.internal;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.MsdkManager;
import com.evreren.msdk.MsdkResponse;
import com.evreren.msdk.internal.actions.BakeAction;
import com.evreren.msdk.internal.actions.ChallengeAction;
import com.evreren.msdk.internal.actions.SidAction;
import com.evreren.msdk.internal.actions.VidAction;
import com.evreren.msdk.internal.runners.ActionSelector;
import com.evreren.msdk.internal.runners.PrimaryActionRunner;
import com.evreren.msdk.internal.runners.SecondaryActionRunner;
import com.evreren.msdk.internal.runners.TertiaryActionRunner;
import com.evreren.msdk.internal.util.HttpCalls;
import com.evreren.msdk.internal.util.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to the collector: every answer carries a "do" list of actions ("sid|…", "vid|…",
 * "bake|…", "appc|…") that set the session, the visitor, the token and answer challenges.
 */
public class Engine {

	public static final String AUTHORIZATION_HEADER = "X-Msdk-Authorization";
	private static final String DEFAULT_COLLECTOR_URL = "https://collector-%s.evreren.net/api/v1/collector/mobile";
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	private static final Logger logger = Logger.forTag(Engine.class.getSimpleName());

	private static Engine instance;

	private final ClientState clientState = new ClientState();
	private final OkHttpClient client = new OkHttpClient();
	private volatile String collectorUrl;
	private volatile boolean mainThreadCallbacks;
	private volatile MsdkManager.ReadyListener readyListener;
	private volatile MsdkManager.InitCompleteListener initCompleteListener;
	private boolean ready;
	private String packageName;

	public static synchronized Engine getInstance() {
		if (instance == null) {
			instance = new Engine();
		}
		return instance;
	}

	public ClientState getClientState() {
		return clientState;
	}

	public void setMainThreadCallbacks(boolean mainThreadCallbacks) {
		this.mainThreadCallbacks = mainThreadCallbacks;
	}

	public void setReadyListener(MsdkManager.ReadyListener readyListener) {
		this.readyListener = readyListener;
	}

	public void setInitCompleteListener(MsdkManager.InitCompleteListener initCompleteListener) {
		this.initCompleteListener = initCompleteListener;
	}

	/**
	 * Where activities are sent; by default the collector of the app id given to start.
	 */
	public void setCollectorUrl(String collectorUrl) {
		this.collectorUrl = collectorUrl;
	}

	/**
	 * Sends the init activity; its answer bakes the first token. The init complete listener then
	 * gets an empty error map, or the error under "error".
	 */
	public void start(Context context, String appId) {
		clientState.setAppId(appId);
		packageName = context.getPackageName();
		if (collectorUrl == null) {
			collectorUrl = String.format(DEFAULT_COLLECTOR_URL, appId.toLowerCase(Locale.US));
		}
		send("app_init", new JSONObject(), new HttpCalls.ResponseCallback() {
			@Override
			public void onSuccess(JSONObject response) {
				processResponse(response);
				initComplete(null);
			}

			@Override
			public void onHttpError(IOException e) {
				initComplete(e);
			}

			@Override
			public void onParseError(IOException e) {
				initComplete(e);
			}

			@Override
			public void onFailure2(IOException e) {
				initComplete(e);
			}
		});
	}

	private void initComplete(IOException e) {
		final MsdkManager.InitCompleteListener listener = initCompleteListener;
		if (listener == null) {
			return;
		}
		final HashMap<String, String> errors = new HashMap<>();
		if (e != null) {
			errors.put("error", e.getMessage());
		}
		deliver(new Runnable() {
			@Override
			public void run() {
				listener.onInitComplete(errors);
			}
		});
	}

	/**
	 * Called by BakeAction after a token was stored; the first token makes the SDK ready.
	 */
	public void onTokenUpdated() {
		boolean first;
		synchronized (this) {
			first = !ready;
			ready = true;
		}
		final MsdkManager.ReadyListener listener = readyListener;
		if (first && listener != null) {
			deliver(new Runnable() {
				@Override
				public void run() {
					listener.onReady();
				}
			});
		}
	}

	/**
	 * The current token under AUTHORIZATION_HEADER, while it is enabled and not expired; else no
	 * header.
	 */
	public Map<String, String> getHttpHeaders() {
		Map<String, String> headers = new HashMap<>();
		TokenInfo tokenInfo = clientState.getTokenInfo();
		if (tokenInfo != null && tokenInfo.enabled && !tokenInfo.isExpired(System.currentTimeMillis() / 1000L)) {
			headers.put(AUTHORIZATION_HEADER, tokenInfo.toHeaderValue());
		}
		return headers;
	}

	/**
	 * A not-blocked response needs nothing. A block or captcha is reported to the collector with
	 * its uuid; the actions of the answer (a new token) are run before the callback hears of it.
	 */
	public void handleResponse(MsdkResponse response, final ActionResultCallback callback) {
		if (response.getResponseType() == MsdkResponse.ResponseType.NOT_BLOCKED) {
			deliver(new Runnable() {
				@Override
				public void run() {
					callback.onSuccess();
				}
			});
			return;
		}
		JSONObject details = new JSONObject();
		try {
			details.put("uuid", response.getUuid());
			details.put("action", response.getResponseType().name().toLowerCase(Locale.US));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		send("block", details, new HttpCalls.ResponseCallback() {
			@Override
			public void onSuccess(JSONObject answer) {
				processResponse(answer);
				deliver(new Runnable() {
					@Override
					public void run() {
						callback.onSuccess();
					}
				});
			}

			@Override
			public void onHttpError(IOException e) {
				fail(e);
			}

			@Override
			public void onParseError(IOException e) {
				fail(e);
			}

			@Override
			public void onFailure2(IOException e) {
				fail(e);
			}

			private void fail(final IOException e) {
				deliver(new Runnable() {
					@Override
					public void run() {
						callback.onFailure(e);
					}
				});
			}
		});
	}

	/**
	 * For activities whose answer only carries actions: runs them, and logs a failure.
	 */
	public HttpCalls.ResponseCallback actionsCallback() {
		return new HttpCalls.ResponseCallback() {
			@Override
			public void onSuccess(JSONObject response) {
				processResponse(response);
			}

			@Override
			public void onHttpError(IOException e) {
				logger.logException(Log.ERROR, e);
			}

			@Override
			public void onParseError(IOException e) {
				logger.logException(Log.ERROR, e);
			}

			@Override
			public void onFailure2(IOException e) {
				logger.logException(Log.ERROR, e);
			}
		};
	}

	/**
	 * Posts {"t": type, "d": details, "appId", "sid", "vid", "model", "package"} to the collector.
	 */
	public void send(String type, JSONObject details, HttpCalls.ResponseCallback callback) {
		String url = collectorUrl;
		if (url == null) {
			callback.onFailure2(new IOException("not started"));
			return;
		}
		JSONObject body = new JSONObject();
		try {
			body.put("t", type);
			body.put("d", details);
			body.put("appId", clientState.getAppId());
			body.put("sid", clientState.getSid());
			body.put("vid", clientState.getVid());
			body.put("model", Build.MODEL);
			body.put("package", packageName);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		Request request = new Request.Builder()
				.url(url)
				.post(RequestBody.create(JSON, body.toString()))
				.build();
		HttpCalls.enqueueCall(client.newCall(request), callback);
	}

	/**
	 * Runs the "do" list of an answer: session and visitor first, then the highest token version,
	 * then the challenge.
	 */
	public void processResponse(JSONObject response) {
		JSONArray list = response.optJSONArray("do");
		if (list == null) {
			return;
		}
		List<Action> sids = new ArrayList<>();
		List<Action> vids = new ArrayList<>();
		List<Action> bakes = new ArrayList<>();
		List<Action> challenges = new ArrayList<>();
		for (int i = 0; i < list.length(); i++) {
			Action action = parseAction(list.optString(i));
			if (action == null) {
				continue;
			}
			switch (action.getType()) {
				case SID:
					sids.add(action);
					break;
				case VID:
					vids.add(action);
					break;
				case BAKE:
					bakes.add(action);
					break;
				case CHALLENGE:
					challenges.add(action);
					break;
			}
		}
		if (!sids.isEmpty()) {
			new PrimaryActionRunner(sids.toArray(new Action[0])).runFirst();
		}
		if (!vids.isEmpty()) {
			new SecondaryActionRunner(vids.toArray(new Action[0])).runFirst();
		}
		if (!bakes.isEmpty()) {
			new ActionSelector(bakes.toArray(new Action[0])).runHighestPriority();
		}
		if (!challenges.isEmpty()) {
			new TertiaryActionRunner(challenges.toArray(new Action[0])).runFirst();
		}
	}

	/**
	 * "name|arg|arg…"; an unknown name gives null.
	 */
	static Action parseAction(String text) {
		String[] parts = text.split("\\|", -1);
		String[] args = Arrays.copyOfRange(parts, 1, parts.length);
		switch (parts[0]) {
			case "sid":
				return new SidAction(args);
			case "vid":
				return new VidAction(args);
			case "bake":
				return new BakeAction(args);
			case "appc":
				return new ChallengeAction(args);
			default:
				return null;
		}
	}

	private void deliver(Runnable runnable) {
		if (mainThreadCallbacks) {
			new Handler(Looper.getMainLooper()).post(runnable);
		} else {
			runnable.run();
		}
	}
}

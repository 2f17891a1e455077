/*
 * Turns a token message into token info, stores it in the engine's client state and arms a
 * main-thread timer that sends an app idle activity at the token's fire date. Every schedule
 * clears the one shared Handler first, so at most one idle task from it stays queued.
 */
package com.evreren.msdk.internal.actions;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evreren.msdk.internal.Engine;
import com.evreren.msdk.internal.TokenInfo;
import com.evreren.msdk.internal.requests.AppIdleActivity;
import com.evreren.msdk.internal.util.Logger;

public class BakeAction extends BaseAction {

	private static final Logger logger = Logger.forTag(BakeAction.class.getSimpleName());

	/**
	 * Unknown names give -1, so they rank below the three known versions.
	 */
	private static int versionOf(String name) {
		switch (name) {
			case "_px":
				return 1;
			case "_px2":
				return 2;
			case "_px3":
				return 3;
		}

		return -1;
	}

	/**
	 * fireDate is in Unix seconds, so fireDate 1000 at now 940 gives a 60-second delay. A date at
	 * or before now only logs, leaving any pending timer in place.
	 */
	public static void scheduleAt(long fireDate) {

		long unixFireDate = fireDate;
		long unixNow = System.currentTimeMillis() / 1000L;

		long delay = unixFireDate - unixNow;


		if (delay <= 0) {
			logger.log(Log.WARN, "will not run token update - firedate has already passed..." + delay);
			return;
		}

		scheduleIdleActivity(delay);
	}

	public static void scheduleIdleActivity(long seconds) {

		Handler handler = getHandler();
		long milliseconds = seconds * 1000;

		logger.log(Log.INFO, "setting a new timer, it will send app idle activity in " + milliseconds / 1000 + " seconds");

		// cancel existing tasks before setting up a new one
		handler.removeCallbacksAndMessages(null);

		// post a new task with the new timeout value (in millis)
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				new AppIdleActivity();
			}
		}, milliseconds);
	}

	private static Handler handler = null;

	public static synchronized Handler getHandler() {
		if (handler == null) {
			// need a looper on the main thread so we can run code in the future
			handler = new Handler(Looper.getMainLooper());
		}

		return handler;
	}

	// cancel all running tasks
	public static void cancelTimer() {
		Handler timerHandler = BakeAction.getHandler();
		timerHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * args holds name, fire date, token, enabled flag and expiry at 0 to 4; getters parse on each
	 * call, so a short or non-numeric array throws there.
	 */
	public BakeAction(String[] args) {
		super(args);
	}

	// arg getters
	public String getCookieName() {
		return args[0];
	}

	public int getVersion() {
		return versionOf(getCookieName());
	}

	public int getFireDate() {
		return Integer.parseInt(args[1]);
	}

	public String getToken() {
		return args[2];
	}

	public boolean isEnabled() {
		return Boolean.parseBoolean(args[3]);
	}

	public int getExpiry() {
		return Integer.parseInt(args[4]);
	}

	public TokenInfo createTokenInfo() {
		return new TokenInfo(
				getVersion(),
				getToken(),
				getFireDate(),
				isEnabled(),
				getExpiry()
		);
	}

	@Override
	public void execute() {

		Engine engine = Engine.getInstance();
		TokenInfo tokenInfo = createTokenInfo();

		// A past fire date skips only the timer; the token is still stored and reported through
		// onTokenUpdated.
		scheduleAt(tokenInfo.fireDate);

		engine.getClientState().setTokenInfo(tokenInfo);
		engine.onTokenUpdated();
	}

	@Override
	public ActionType getType() {
		return ActionType.BAKE;
	}
}

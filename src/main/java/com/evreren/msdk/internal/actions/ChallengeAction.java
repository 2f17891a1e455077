/*
 * Answers a server challenge: positional arguments feed two chained combine steps, the result is
 * XORed with a hash of the device model, and its decimal string is sent in a ChallengeRequest with
 * the timestamp and session id.
 */
package com.evreren.msdk.internal.actions;

import android.os.Build;
import android.util.Log;

import com.evreren.msdk.internal.requests.ChallengeRequest;
import com.evreren.msdk.internal.util.Logger;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ChallengeAction extends BaseAction {

	private static final Logger logger = Logger.forTag(ChallengeAction.class.getSimpleName());

	public ChallengeAction(String[] args) {
		super(args);
	}

	// the operation is chosen by op modulo the last digit of c (10 when that digit is 0)
	public static int combine(int a, int b, int op, int c) {
		// Example: c 47 gives divisor 7, so op 15 picks case 1, a + b*b. A negative op gives -1
		// unless it divides evenly; results wrap on int overflow.
		switch (op % ((c % 10 == 0) ? 10 : c % 10)) {
			case 0: {
				return a * a + b;
			}
			case 1: {
				return a + b * b;
			}
			case 2: {
				return a * a * b;
			}
			case 3: {
				return a ^ b;
			}
			case 4: {
				return a - b * b;
			}
			case 5: {
				return (a + 783) * (a + 783) + b * b;
			}
			case 6: {
				return b + (a ^ b);
			}
			case 7: {
				return a * a - b * b;
			}
			case 8: {
				return a * b;
			}
			case 9: {
				return a * b - a;
			}
			default: {
				return -1;
			}
		}
	}

	/**
	 * The first step mixes multiplier and s using offset; its result is mixed with rounds using
	 * stride; salt sets the divisor for both steps.
	 */
	public static int computeChallengeHash(int multiplier, int s, int rounds, int offset, int stride, int salt) {
		int hash = combine(combine(multiplier, s, offset, salt), rounds, stride, salt);
		return getDeviceModelHash() ^ hash;
	}

	public static int readInt(byte[] data) {
		if (data.length < 4)
			return 0;
		return ByteBuffer.wrap(data).getInt();
	}

	/**
	 * Reads the first four UTF-8 bytes of the model name as a big-endian int; a name shorter than
	 * four bytes gives 0.
	 */
	public static int getDeviceModelHash() {
		String modelString = Build.MODEL;

		byte[] modelBytes = new byte[4];
		try {
			modelBytes = modelString.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.log(Log.ERROR, "challenge check -> unsupported encoding");
		}

		int modelHash = readInt(modelBytes);
		return modelHash;
	}

	/**
	 * Argument layout: 0 issued-at, 1 timestamp, 2 session id, 3 offset, 4 stride, 5 multiplier, 6
	 * shift, 7 rounds, 8 salt.
	 */
	private long getTimestamp() {
		return Long.parseLong(args[1]);
	}

	private String getSessionId() {
		return args[2];
	}

	private int getOffset() {
		return Integer.parseInt(args[3]);
	}

	private int getStride() {
		return Integer.parseInt(args[4]);
	}

	private int getMultiplier() {
		return Integer.parseInt(args[5]);
	}

	private int getShift() {
		return Integer.parseInt(args[6]);
	}

	private int getRounds() {
		return Integer.parseInt(args[7]);
	}

	private int getSalt() {
		return Integer.parseInt(args[8]);
	}

	private String computeChallenge() {

		int challengeIntValue = ChallengeAction.computeChallengeHash(
				getMultiplier(),
				getShift(),
				getRounds(),
				getOffset(),
				getStride(),
				getSalt());
		return Integer.toString(challengeIntValue);
	}

	public long getIssuedAt() {
		return Long.parseLong(args[0]);
	}

	@Override
	public void execute() {

		String challenge = computeChallenge();

		new ChallengeRequest(getTimestamp(), getSessionId(), challenge);
	}

	@Override
	public ActionType getType() {
		return ActionType.CHALLENGE;
	}
}

/*
 * Builds tagged loggers whose log discards the message and returns the logger for chaining, while
 * logException does nothing.
 */
package com.evreren.msdk.internal.util;

public class Logger {

	private final String tag;

	private Logger(String tag) {
		this.tag = tag;
	}

	public static Logger forTag(String tag) {
		return new Logger(tag);
	}

	public Logger log(int log, String msg) {
		return this;
	}

	public void logException(int logLevel, Exception e) {
	}
}

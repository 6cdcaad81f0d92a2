package com.velnodex.admanagement;

/**
 * Values shared across the SDK.
 */
public final class Constant {

	private static final String LOG_TAG = "Velnodex";

	private Constant() {
	}

	/**
	 * The tag every SDK log line is written under.
	 */
	public static String getLogTag() {
		return LOG_TAG;
	}

	/**
	 * The SDK tag followed by the simple name of the class that many frames above the caller
	 * called in, e.g. 2 names the class that called the caller's method.
	 */
	public static String getLogTag(final int depth) {
		final StackTraceElement[] stack = new Throwable().getStackTrace();
		final int index = depth + 1;
		if (index >= stack.length) {
			return LOG_TAG;
		}
		final String className = stack[index].getClassName();
		return LOG_TAG + ":" + className.substring(className.lastIndexOf('.') + 1);
	}
}

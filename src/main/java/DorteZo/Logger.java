package DorteZo;

import android.util.Log;

public class Logger {

	public static final String TAG = "";

	/** Logger instance. */
	public static final Logger instance = new Logger();
	/** Logging level.
	 * Used to ignore the messages of inferior level from logging. */
	public int level = DEBUG;

	/** No log level constant. */
	public static final int NONE = 15;
	/** Error log level constant. */
	public static final int ERROR = Log.ERROR;
	/** Warning log level constant. */
	public static final int WARN = Log.WARN;
	/** Information log level constant. */
	public static final int INFO = Log.INFO;
	/** Debug log level constant. */
	public static final int DEBUG = Log.DEBUG;

	/**
	 * Retrieves the singleton instance of Logger.
	 * @return The Logger instance.
	 */
	public static Logger getInstance() {
		return instance;
	}

	/**
	 * Sets the log level of this Logger.
	 * The log messages of inferior level will be ignored.
	 * @param level Logging level value to use.
	 */
	public static void setLogLevel(int level) {
		getInstance().level = level;
	}

	/**
	 * Retrieves the log level value of this Logger.
	 * The log messages of inferior level will be ignored.
	 * @return Logging level.
	 */
	public static int getLogLevel() {
		return getInstance().level;
	}

	/**
	 * Logs an error message only if the log level includes error level.
	 * @param tag TAG to associate with the log.
	 * @param obj Message to log.
	 * @param throwable Optional throwable whose stack trace is appended to the message.
	 */
	public static void e(String tag, String obj, Throwable... throwable) {
		getInstance().log(ERROR, tag, obj, throwable);
	}

	/**
	 * Logs a warning message only if the log level includes warning level.
	 * @param tag TAG to associate with the log.
	 * @param obj Message to log.
	 * @param throwable Optional throwable whose stack trace is appended to the message.
	 */
	public static void w(String tag, String obj, Throwable... throwable) {
		getInstance().log(WARN, tag, obj, throwable);
	}

	/**
	 * Logs a info message only if the log level includes information level.
	 * @param tag TAG to associate with the log.
	 * @param obj Message to log.
	 * @param throwable Optional throwable whose stack trace is appended to the message.
	 */
	public static void i(String tag, String obj, Throwable... throwable) {
		getInstance().log(INFO, tag, obj, throwable);
	}

	/**
	 * Logs a debug message only if the log level includes debug level.
	 * @param tag TAG to associate with the log.
	 * @param obj Message to log.
	 * @param throwable Optional throwable whose stack trace is appended to the message.
	 */
	public static void d(String tag, String obj, Throwable... throwable) {
		getInstance().log(DEBUG, tag, obj, throwable);
	}


	public final void log(int level, String tag, String obj, Throwable... t) {
		try {
			if (tag == null) {
				tag = Triple.decrypt("");
			}
			if (obj == null) {
				obj = Triple.decrypt("");
			}
			if (level < this.level) {
				return;
			}
			if (t.length > 0) {
				Logger.printChunked(level, tag, obj + "\n" + Log.getStackTraceString(t[0]));
			} else {
				Logger.printChunked(level, tag, obj);
			}
		} catch (Exception e) {}
	}

	/** Prints the message, split into numbered chunks of 4000 characters when it is longer. */
	public static void printChunked(int level, String tag, String msg) {
		try {
			int chunkSize = 4000;
			tag = Triple.decrypt("") + tag;
			if (msg.length() > chunkSize) {
				for (int c = 0 ; c <= (msg.length() / chunkSize) ; c++) {
					int max = chunkSize * (c + 1);
					if (max >= msg.length()) {
						Log.println(level, tag, Triple.decrypt("") + c + Triple.decrypt("") + msg.substring(chunkSize * c));
					} else {
						Log.println(level, tag, Triple.decrypt("") + c + Triple.decrypt("") + msg.substring(chunkSize * c, max));
					}
				}
			} else {
				Log.println(level, tag, msg);
			}
		} catch (Exception e) {}
	}
}

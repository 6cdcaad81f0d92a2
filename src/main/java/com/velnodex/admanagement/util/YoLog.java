package com.velnodex.admanagement.util;

import android.util.Log;

import com.velnodex.admanagement.Constant;

import java.util.ArrayList;

import unnamed.WarnLogSink;

/**
 * Utility for writing log output and logged content.
 */
public final class YoLog {

    /**
     * Represents the video playback.
     */
    public static final int DEBUG_PLAYBACK = 1;

    /**
     * Represents the lifecycle of the SDK.
     */
    public static final int DEBUG_LIFECYCLE = 2;

    /**
     * Represents the polling mechanism.
     */
    public static final int DEBUG_POLLING = 4;

    /**
     * Represents the reporting mechanism of streaming and tracking reports.
     */
    public static final int DEBUG_REPORTS = 8;

    /**
     * Represents the state machinery of the SDK.
     */
    public static final int DEBUG_STATE_MACHINE = 16;

    /**
     * Represents the HTTP requests of the SDK.
     */
    public static final int DEBUG_HTTP_REQUESTS = 32;

    /**
     * Represents the parsing mechanism of streaming and tracking reports.
     */
    public static final int DEBUG_PARSING = 64;

    /**
     * Represents the validation mechanism of the SDK.
     */
    public static final int DEBUG_VALIDATION = 128;

    /**
     * Represents the break management mechanism.
     */
    public static final int DEBUG_BREAK_MANAGEMENT = 256;

    /**
     * Represents all debug flags, i.e. all messages will be written.
     */
    public static final int DEBUG_ALL = Integer.MAX_VALUE;

    /**
     * Bitmask of DEBUG_* values tested by d, i and trace; 0 silences those calls. e and w ignore
     * it.
     */
    public static int debugFlags = 0;

    /**
     * Interface for objects where long logs (chunked by LogCat anyways) can be written into line by line.
     */
    public interface LogSink {

        /**
         * Called once per chunk, and each chunk is at most 4000 characters.
         */
        void log(String s);
    }

    /**
     * Logging long strings where Logcat is chunking it off by line, to a custom logging class {@link LogSink}.
     *
     * @param longString The text to log.
     * @param logSink    Where to log the lines into, if logging library is not to be used.
     */
    public static void logChunked(final String longString, final LogSink logSink) {
        // Null text logs the literal "null". logSink itself must not be null.
        if (longString == null) {
            // guard invalid input
            logSink.log("null");
            return;
        }
        // An empty string still logs one empty chunk before the loop stops.
        int offset = 0;
        int end = 0;
        // Chunks of at most 4000 characters keep each entry within logcat's per-entry size limit.
        while (true) {
            // start at from offset and end at 4000 further
            end = offset + 4000;
            // guard overrun
            if (end > longString.length()) {
                // Last chunk: the rest of the text is taken as is.
                end = longString.length();
            } else {
                // make sure we don't break up lines
                final String substring = longString.substring(offset, end);
                // Cuts after the last newline inside the window so lines stay whole. A window with
                // no newline is cut at exactly 4000. Example: 5,000 characters with a newline at
                // index 2,999 are logged as 3,000 then 2,000.
                final int lastNewline = substring.lastIndexOf('\n');
                // The +1 keeps the newline in this chunk and keeps end above offset, so the loop
                // always advances.
                if (lastNewline != -1) {
                    // we found a newline => include it within the current chunk
                    end = offset + lastNewline + 1;
                }
            }
            // log the line to the log sink
            logSink.log(longString.substring(offset, end));
            // guard end
            if (end >= longString.length()) {
                break;
            } else {
                offset = end;
            }
        }
    }

    /**
     * Logging long strings where Logcat is chunking it off by line, to a custom logging class {@link LogSink}.
     * If there's a {@link Throwable} attached to the possibly long string then its stack trace is logged after the text.
     *
     * @param longString The text to log. Can be <code>null</code>.
     * @param throwable  The <code>Throwable</code> whose stack trace is logged along with the text.
     *                   Can be <code>null</code>.
     * @param logSink    Where to log the lines into, if logging library is not to be used.
     */
    public static void logWithThrowable(final String longString, final Throwable throwable, final LogSink logSink) {
        // With both present, the stack trace follows the text after a newline, and the whole is
        // chunked as one string.
        if (throwable == null) {
            logChunked(longString, logSink);
        } else if (longString != null) {
            logChunked(longString + "\n" + Log.getStackTraceString(throwable), logSink);
        } else {
            logChunked(Log.getStackTraceString(throwable), logSink);
        }
    }

    /**
     * Log message at debug level.
     *
     * @param debugFlag The debug flag to check.
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param msg       The message you would like logged.
     */
    public static void d(final int debugFlag, final String tag, final String msg) {
        // Logs only if debugFlag shares a bit with debugFlags. No flag uses the sign bit, so any
        // overlap is positive. The chunking below follows the same rules as logChunked, written to
        // Log.d.
        if ((debugFlag & debugFlags) > 0) {
            if (msg != null) {
                int offset = 0;
                int end = 0;
                while (true) {
                    // start at from offset and end at 4000 further
                    end = offset + 4000;
                    // guard overrun
                    if (end > msg.length()) {
                        end = msg.length();
                    } else {
                        // make sure we don't break up lines
                        final String substring = msg.substring(offset, end);
                        final int lastNewline = substring.lastIndexOf('\n');
                        if (lastNewline != -1) {
                            // we found a newline => include it within the current chunk
                            end = offset + lastNewline + 1;
                        }
                    }
                    // log the line to the log sink
                    Log.d(tag, msg.substring(offset, end));
                    // guard end
                    if (end >= msg.length()) {
                        break;
                    } else {
                        offset = end;
                    }
                }
            } else {
                // guard invalid input
                Log.d(tag, "null");
            }
        }
    }

    /**
     * Send a error-level log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void e(final String tag, final String msg) {
        // Always logged, whatever debugFlags holds, and chunked as in logChunked.
        if (msg != null) {
            int offset = 0;
            int end = 0;
            while (true) {
                // start at from offset and end at 4000 further
                end = offset + 4000;
                // guard overrun
                if (end > msg.length()) {
                    end = msg.length();
                } else {
                    // make sure we don't break up lines
                    final String substring = msg.substring(offset, end);
                    final int lastNewline = substring.lastIndexOf('\n');
                    if (lastNewline != -1) {
                        // we found a newline => include it within the current chunk
                        end = offset + lastNewline + 1;
                    }
                }
                // log the line to the log sink
                Log.e(tag, msg.substring(offset, end));
                // guard end
                if (end >= msg.length()) {
                    break;
                } else {
                    offset = end;
                }
            }
        } else {
            // guard invalid input
            Log.e(tag, "null");
        }
    }

    /**
     * Returns the flags to resolve all debug entries of the SDK.
     *
     * @return Returns the debug flags.
     */
    public static int getDebugFlags() {
        return debugFlags;
    }

    /**
     * Send a info-level log message.
     *
     * @param debugFlag The debug flag to check.
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param msg       The message you would like logged.
     */
    public static void i(final int debugFlag, final String tag, final String msg) {
        // Uses the same gate as d, writing to Log.i.
        if ((debugFlag & debugFlags) > 0) {
            if (msg != null) {
                int offset = 0;
                int end = 0;
                while (true) {
                    // start at from offset and end at 4000 further
                    end = offset + 4000;
                    // guard overrun
                    if (end > msg.length()) {
                        end = msg.length();
                    } else {
                        // make sure we don't break up lines
                        final String substring = msg.substring(offset, end);
                        final int lastNewline = substring.lastIndexOf('\n');
                        if (lastNewline != -1) {
                            // we found a newline => include it within the current chunk
                            end = offset + lastNewline + 1;
                        }
                    }
                    // log the line to the log sink
                    Log.i(tag, msg.substring(offset, end));
                    // guard end
                    if (end >= msg.length()) {
                        break;
                    } else {
                        offset = end;
                    }
                }
            } else {
                // guard invalid input
                Log.i(tag, "null");
            }
        }
    }

    /**
     * Human reading the debug flags of the SDK.
     *
     * @return All debug flags the SDK is using.
     */
    public static String resolveDebugFlags() {
        // DEBUG_ALL sets every non-sign bit, so it is matched as a whole before the single flags.
        if (debugFlags == DEBUG_ALL) {
            return "DEBUG_ALL";
        } else {
            final ArrayList<String> debugs = new ArrayList<>();
            if ((debugFlags & DEBUG_PLAYBACK) > 0) {
                debugs.add("DEBUG_PLAYBACK");
            }
            if ((debugFlags & DEBUG_LIFECYCLE) > 0) {
                debugs.add("DEBUG_LIFECYCLE");
            }
            if ((debugFlags & DEBUG_POLLING) > 0) {
                debugs.add("DEBUG_POLLING");
            }
            if ((debugFlags & DEBUG_REPORTS) > 0) {
                debugs.add("DEBUG_REPORTS");
            }
            if ((debugFlags & DEBUG_STATE_MACHINE) > 0) {
                debugs.add("DEBUG_STATE_MACHINE");
            }
            if ((debugFlags & DEBUG_HTTP_REQUESTS) > 0) {
                debugs.add("DEBUG_HTTP_REQUESTS");
            }
            if ((debugFlags & DEBUG_PARSING) > 0) {
                debugs.add("DEBUG_PARSING");
            }
            if ((debugFlags & DEBUG_VALIDATION) > 0) {
                debugs.add("DEBUG_VALIDATION");
            }
            if ((debugFlags & DEBUG_BREAK_MANAGEMENT) > 0) {
                debugs.add("DEBUG_BREAK_MANAGEMENT");
            }
            // Returns an empty string when no listed flag is set.
            return String.join("|", debugs);
        }
    }

    /**
     * Sets all debug flags used within the SDK.
     *
     * @param aDebugFlags The debug flags to set.
     */
    public static void setDebugFlags(final int aDebugFlags) {
        // Replaces the whole mask rather than adding to it.
        debugFlags = aDebugFlags;
    }

    /**
     * Writes a trace into the logs of the SDK with current time stamp and SDK tag.
     *
     * @param message The message to write into the console.
     */
    public static void trace(final String message) {
        // Written only when DEBUG_VALIDATION is set in debugFlags. The prefix is the current epoch
        // time in milliseconds.
        YoLog.d(DEBUG_VALIDATION,
            Constant.getLogTag(2),
            "[" + System.currentTimeMillis() + "][YoSDK:" + message + "]");
    }

    /**
     * Send a warn-level log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void w(final String tag, final String msg) {
        // Always logged, whatever debugFlags holds, and chunked as in logChunked.
        if (msg != null) {
            int offset = 0;
            int end = 0;
            while (true) {
                // start at from offset and end at 4000 further
                end = offset + 4000;
                // guard overrun
                if (end > msg.length()) {
                    end = msg.length();
                } else {
                    // make sure we don't break up lines
                    final String substring = msg.substring(offset, end);
                    final int lastNewline = substring.lastIndexOf('\n');
                    if (lastNewline != -1) {
                        // we found a newline => include it within the current chunk
                        end = offset + lastNewline + 1;
                    }
                }
                // log the line to the log sink
                Log.w(tag, msg.substring(offset, end));
                // guard end
                if (end >= msg.length()) {
                    break;
                } else {
                    offset = end;
                }
            }
        } else {
            // guard invalid input
            Log.w(tag, "null");
        }
    }

    /**
     * Logging long strings where Logcat is chunking it off by line, at error level.
     * If there's a {@link Throwable} attached to the possibly long string then its stack trace is logged after the text.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param longText  The text to log. Can be <code>null</code>.
     * @param throwable The <code>Throwable</code> whose stack trace is logged along with the text.
     *                  Can be <code>null</code>.
     */
    public static void e(final String tag, final String longText, final Throwable throwable) {
        // Each chunk is written at error level under this tag, one call per chunk.
        logWithThrowable(longText, throwable, chunk -> Log.e(tag, chunk));
    }

    /**
     * Logging long strings where Logcat is chunking it off by line, at warn level.
     * If there's a {@link Throwable} attached to the possibly long string then its stack trace is logged after the text.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param longText  The text to log. Can be <code>null</code>.
     * @param throwable The <code>Throwable</code> whose stack trace is logged along with the text.
     *                  Can be <code>null</code>.
     */
    public static void w(final String tag, final String longText, final Throwable throwable) {
        // Same flow as the error variant, through a new WarnLogSink for this tag.
        logWithThrowable(longText, throwable, new WarnLogSink(tag));
    }


}

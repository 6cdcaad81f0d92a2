/*
 * Throwable helpers that guard suppression, expose the stack trace and suppressed exceptions, and
 * render a full stack trace as a string.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

internal fun Throwable.addSuppressed(exception: Throwable) {
    // The JVM throws IllegalArgumentException when a throwable suppresses itself, so that case is
    // skipped.
    if (this !== exception) {
        addSuppressed(exception)
    }
}

internal fun Throwable.getStackTrace(): Array<StackTraceElement> = stackTrace

internal fun Throwable.getSuppressedExceptions(): List<Throwable> = suppressed.toList()

/**
 * Captures the whole printStackTrace output, causes included, as one string.
 */
internal fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    this.printStackTrace(pw)
    pw.flush()
    return sw.toString()
}

/*
 * Holds one shared JDK logger named okio.Okio, exposed as a static field to Java callers.
 */
package unnamed

import java.util.logging.Logger

object OkioLogging {
    @JvmField
    val logger: Logger = Logger.getLogger("okio.Okio")
}

package unnamed

import java.util.logging.Logger

/**
 * Debug log of a value followed by a message, as the cpt mappers call it for events they do not report.
 */
object lb {
    private val logger = Logger.getLogger("cpt")

    @JvmStatic
    fun d(value: Any?, message: String) = logger.fine("$value$message")
}

package unnamed

import java.security.SecureRandom

/**
 * Shared [SecureRandom] instance.
 */
internal object SecureRandomHolder {
    /**
     * Created on first access to the object and reused afterwards.
     */
    val secureRandom = SecureRandom()
}

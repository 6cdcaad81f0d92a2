package co.evrato.sdk.launcherkit

import co.evrato.sdk.common.exceptions.EvratoSdkException

/**
 * [ExperienceViewException] represents an error of an [ExperienceView]. It is reported to the
 * [ExperienceViewListener] through [ExperienceViewListener.onExperienceError]. To diagnose any
 * potential issue, you will need to access the [cause] parameter.
 *
 * @param cause The cause associated with this exception. Defaults to `null`, indicating
 *              there is no explicit reason provided for the exception.
 */
class ExperienceViewException(cause: Exception? = null) : EvratoSdkException(cause = cause) {
    /**
     * Shows only the cause's message, or "Unspecified" when there is no cause or no message. For
     * example, a cause IOException("timeout") gives
     * "co.evrato.sdk.launcherkit.ExperienceViewException: cause timeout".
     */
    override fun toString(): String {
        return "${this::class.java.name}: cause ${cause?.message ?: "Unspecified"}"
    }
}

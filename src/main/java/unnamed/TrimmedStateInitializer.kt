/*
 * Builds a value from a stored string on demand; id 0 gives a mutable state holding the trimmed
 * string, or empty when null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class TrimmedStateInitializer(val value: String?, val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        val string: String? = value
        return when (id) {
            0 -> mutableStateOf(string?.trim()
                ?: "")
            else -> bo.app.ig.a(string)
        }
    }
}

/*
 * Error callback that drops any Throwable, null included, and always returns null.
 */
package unnamed

object IgnoreErrorHandler : (Throwable?) -> Any? {

    override fun invoke(error: Throwable?): Any? {
        return null
    }
}

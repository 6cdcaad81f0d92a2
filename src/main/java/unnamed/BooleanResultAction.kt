/*
 * Wraps an action as a function that runs it and returns true.
 */
package unnamed

class BooleanResultAction(
    val action: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        action.invoke()
        return true
    }
}

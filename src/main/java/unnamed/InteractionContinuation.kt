/*
 * Holds the values a suspended handleInteraction call keeps between resumptions. On resume it
 * stores the result, marks the label and calls handleInteraction again with itself and a null
 * interaction.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state for InteractionHandler.handleInteraction.
class InteractionContinuation(
    private val outer: InteractionHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner: InteractionHandler? = null
    var interaction: Interaction? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits unchanged.
        label = label or Int.MIN_VALUE
        return outer.handleInteraction(null, this)
    }
}

/*
 * A three-argument function reference to SelectToken.register that registers a timeout clause with
 * a select. A non-positive time selects the clause at once. Otherwise a timer runs an action after
 * that many milliseconds and is disposed when the select completes.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl

internal object SelectRegisterFunction :
    FunctionReferenceImpl(
        3,
        SelectToken::class.java,
        "register",
        "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
        0,
    ),
    Function3<SelectToken, SelectInstance<*>, Any?, Unit> {
    override fun invoke(
        selectToken: SelectToken,
        clauseObject: SelectInstance<*>,
        ignoredParam: Any?,
    ) {
        // For example, timeMillis of 0 or -5 selects immediately with Unit and schedules no timer.
        if (selectToken.timeMillis <= 0L) {
            clauseObject.selectInRegistrationPhase(Unit)
        } else {
            val action = BiConsumerLambda(1, clauseObject, selectToken)
            val implementation = clauseObject as SelectImplementation<*>
            val context: CoroutineContext = implementation.context
            val delayHandle = context.delay.invokeOnTimeout(
                selectToken.timeMillis,
                action,
                context,
            )
            implementation.disposeOnCompletion(delayHandle)
        }
    }
}

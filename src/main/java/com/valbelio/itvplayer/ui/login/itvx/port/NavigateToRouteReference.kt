/*
 * Exposes RegistrationDestinationState.navigate as a (Any, Any?) -> Unit, taking a navigation and
 * an optional string.
 */
package com.valbelio.itvplayer.ui.login.itvx.port

import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RegistrationDestinationState.navigate
internal class NavigateToRouteReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any, Any?) -> Unit {
    /**
     * Both arguments are cast here; a p2 that is neither null nor a String throws.
     */
    override fun invoke(p1: Any, p2: Any?) {
        (this.receiver as RegistrationDestinationState).navigate(p1 as ITVXNavigation, p2 as String?)
    }
}

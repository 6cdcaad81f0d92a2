/*
 * Wraps RegistrationDestinationState.navigate as a two-argument function with untyped parameters.
 */
package com.valbelio.itvplayer.ui.login.itvx.port

import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RegistrationDestinationState.navigate
internal class NavigateToRouteNavReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Unit> {
    /**
     * p1 must be a non-null ITVXNavigation or the cast throws; p2 may be null or a String.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        (this.receiver as RegistrationDestinationState).navigate(p1 as ITVXNavigation, p2 as String?)
    }
}

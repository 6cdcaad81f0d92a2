/*
 * Lets a single-argument callback call RegistrationDestinationState.navigate with only an
 * ITVXNavigation.
 */
package com.valbelio.itvplayer.ui.login.itvx.port

import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound reference to RegistrationDestinationState.navigate, using the default for its second parameter
internal class NavigateWithDefaultReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (Any) -> Unit {
    /**
     * Only p1 is passed, so navigate's second parameter takes its declared default; any p1 that is
     * not an ITVXNavigation throws at the cast.
     */
    override fun invoke(p1: Any) {
        (this.receiver as RegistrationDestinationState).navigate(p1 as ITVXNavigation)
    }
}

/*
 * Exposes navigateBack of a RegistrationDestinationState as a () -> Unit callback.
 */
package com.valbelio.itvplayer.ui.login.itvx.port

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RegistrationDestinationState.navigateBack
internal class NavigateBackStateReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Unit {
    /**
     * A null or mistyped receiver fails here at the cast, not at construction.
     */
    override fun invoke() {
        (this.receiver as RegistrationDestinationState).navigateBack()
    }
}

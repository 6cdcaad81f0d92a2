/*
 * Keeps the UserSessionImpl name compiling as a plain alias of UserSession.
 */
@file:JvmName("UserSessionImplKt")

package com.valbelio.itvplayer.core.domain.session

@Deprecated(
    "Keeping for compatibility while some classes do not use constructor injection",
    ReplaceWith("UserSession")
)
typealias UserSessionImpl = UserSession

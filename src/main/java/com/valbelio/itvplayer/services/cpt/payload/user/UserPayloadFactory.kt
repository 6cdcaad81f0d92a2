/*
 * Builds a UserPayload from the current app state, taking no arguments.
 */
package com.valbelio.itvplayer.services.cpt.payload.user

interface UserPayloadFactory {

    fun create(): UserPayload
}

package com.valbelio.itvplayer.services.authentication.oauth

/**
 * A Kratos login answer telling that the user must register first (message id 1000): the
 * registration flow id, its UI action URL and the message to show.
 */
internal data class RegistrationRedirect(
    val id: String?,
    val action: String?,
    val message: String,
)

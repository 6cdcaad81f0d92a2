package com.valbelio.itvplayer.core.domain.error

/**
 * Failures of the OAuth (Kratos/Hydra) sign-in flow. RequestFailed keeps the failed call's error
 * as its cause; the Missing* cases name the part of a reply that was absent.
 */
sealed class OAuthException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    class RequestFailed(cause: Throwable) : OAuthException(cause.message, cause)
    class AuthenticationError(message: String) : OAuthException(message)
    class RequiresRegistration(val email: String) : OAuthException("Registration required")
    class EmailAlreadyLinked : OAuthException("Email already linked")
    class InvalidSessionToken : OAuthException("Invalid session token")
    class MissingTokens : OAuthException("Missing tokens")
    class MissingLocation : OAuthException("Missing location")
    class MissingCsrfCookie : OAuthException("Missing CSRF cookie")
    class MissingLoginChallenge : OAuthException("Missing login challenge")
}

package com.valbelio.itvplayer.core.domain.error

/**
 * Thrown when the server refuses a profile activation because the user's grant (refresh token) is
 * no longer valid; the caller refreshes the user before trying again.
 */
class ProfileActivationInvalidGrantException : Exception("The profile activation grant is invalid")

/*
 * Signals a failed verification email send, always with one fixed message.
 */
package com.valbelio.itvplayer.core.domain.session

class EmailVerificationException : Exception("Failed to send verification email")

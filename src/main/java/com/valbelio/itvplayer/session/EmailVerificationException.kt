/*
 * Signals that a verification email could not be sent.
 */
package com.valbelio.itvplayer.session

class EmailVerificationException : Exception("Failed to send verification email")

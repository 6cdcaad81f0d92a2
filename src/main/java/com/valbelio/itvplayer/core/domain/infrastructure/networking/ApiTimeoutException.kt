/*
 * Exception with a fixed message that signals a request ran past its time limit.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.networking

class ApiTimeoutException : Exception("Request timed out")

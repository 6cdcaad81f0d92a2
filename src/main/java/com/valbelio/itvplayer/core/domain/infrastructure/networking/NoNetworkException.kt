/*
 * Exception with a fixed message that signals no network connection is available.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.networking

class NoNetworkException : Exception("No network")

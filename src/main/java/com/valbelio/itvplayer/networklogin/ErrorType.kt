package com.valbelio.itvplayer.networklogin

/**
 * Why a network sign-in failed: the API answered with an error, or the network could not be reached.
 */
enum class ErrorType {
    API,
    NETWORK
}

/*
 * Network outcome with a fixed response label; Failure also carries an error.
 */
package com.valbelio.itvplayer.googleanalytics

sealed class NetworkResult(val response: String) {
    object Success : NetworkResult("success")
    data class Failure(val error: String) : NetworkResult("failure")
}

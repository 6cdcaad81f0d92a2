// The Kindred SDK's sign-in callback (in no file of the SDK copy), written from AuthService, which calls it on the
// main thread.
package com.lorveren.coreSdk.api

interface AuthServiceCallback {
    fun onSuccess()

    fun onError()
}

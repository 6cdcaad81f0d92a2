/*
 * Fields sent to update a login flow, including an ID token and nonce.
 */
package com.valbelio.itvplayer.core.domain.services

data class KratosUpdateLogin(
    val flowId: String,
    val method: String,
    val provider: String,
    val option3Enabled: Boolean,
    val idToken: String,
    val idTokenNonce: String,
)

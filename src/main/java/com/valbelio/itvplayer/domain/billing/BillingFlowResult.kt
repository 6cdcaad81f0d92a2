/*
 * Outcome of starting a purchase flow: success, or an error with a code and message.
 */
package com.valbelio.itvplayer.domain.billing

sealed class BillingFlowResult {
    object Success : BillingFlowResult()
    /**
     * When no code is passed, it is 100.
     */
    data class Error(val code: Int = 100, val msg: String) : BillingFlowResult()
}

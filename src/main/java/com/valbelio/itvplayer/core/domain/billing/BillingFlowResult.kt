package com.valbelio.itvplayer.core.domain.billing

/***
 * Represents the potential results from the user's interaction with the billing flow
 * for a purchase.
 */
sealed class BillingFlowResult {
    data object Success : BillingFlowResult()
    /**
     * Code defaults to 100 when omitted, so pass one explicitly to distinguish failures.
     */
    data class Error(val code: Int = 100, val msg: String) : BillingFlowResult()
}

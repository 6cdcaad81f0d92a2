/*
 * Holds a single flag for whether the account has ever had entitlements.
 */
package com.valbelio.itvplayer.services.account.serial.responses

data class AccountEntitlementsResponse(
    val hasHadEntitlements: Boolean
)

/*
 * Holds feature toggles supplied at construction. earthMarkScoring can be changed later, while the
 * other two values stay fixed.
 */
package com.lorveren.browser_sdk.configuration

import kotlin.DeprecationLevel

class KindredFeaturesConfiguration constructor(
    showEarningsConfirmationMessage: Boolean,
    var earthMarkScoring: Boolean,
    val showCashbackLabel: Boolean,
) {
    @Deprecated(
        message = "This Field would be removed in future version of our SDK, reach out to the team at sdk@vendor.example for more info.",
        level = DeprecationLevel.WARNING
    )
    /**
     * The constructor argument is copied into this deprecated property, so reading it compiles
     * with a warning.
     */
    val showEarningsConfirmationMessage: Boolean = showEarningsConfirmationMessage
}

/*
 * Named deal states; no order or transitions are defined here.
 */
package com.lorveren.browser_sdk.helpers

enum class DealLifecycleStatus {
    NONE,
    FOUND,
    AUTOMATIC,
    ACTIVATING,
    ACTIVATED,
    CHECKOUT,
    BALANCE_CHANGED,
    CONSENT
}

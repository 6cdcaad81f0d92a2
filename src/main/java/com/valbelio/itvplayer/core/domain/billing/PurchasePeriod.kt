package com.valbelio.itvplayer.core.domain.billing

/** The billing period of a plan; UNKNOWN for a store period that is neither. */
enum class PurchasePeriod {
    MONTHLY,
    ANNUAL,
    UNKNOWN,
}

/*
 * Four offer kinds: monthly or annual, each with or without a trial.
 */
package com.valbelio.itvplayer.domain.billing

enum class OfferTag {
    MONTHLY_WITH_TRIAL,
    MONTHLY_WITHOUT_TRIAL,
    ANNUAL_WITH_TRIAL,
    ANNUAL_WITHOUT_TRIAL,
}

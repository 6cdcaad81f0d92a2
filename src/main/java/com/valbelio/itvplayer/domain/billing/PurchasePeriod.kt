/*
 * Lists exactly two purchase periods, monthly and annual, with ordinals in declaration order.
 */
package com.valbelio.itvplayer.domain.billing

enum class PurchasePeriod {
    MONTHLY, ANNUAL
}

/*
 * Lists the three premium banner variants, with DEFAULT as a plain case.
 */
package com.valbelio.itvplayer.entities.banner

enum class PremiumBannerType {
    DEFAULT,
    FREE_TRIAL,
    UPGRADE_TO_ANNUAL
}

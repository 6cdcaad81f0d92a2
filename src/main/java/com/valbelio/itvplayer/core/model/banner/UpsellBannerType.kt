package com.valbelio.itvplayer.core.model.banner

/**
 * Which upsell banner to show: the plain one, a free trial, a special offer (with or without a
 * trial) or an upgrade to the annual plan.
 */
enum class UpsellBannerType {
    DEFAULT,
    FREE_TRIAL,
    SPECIAL_OFFER,
    SPECIAL_OFFER_TRIAL,
    UPGRADE_TO_ANNUAL
}

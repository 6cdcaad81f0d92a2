package com.valbelio.itvplayer.core.domain.login

/**
 * Where a sign-in or registration journey was started from. Stored by name in navigation
 * arguments and bundles, so constants are read back with valueOf.
 */
enum class LoginSource {
    MAIN,
    HUBPLUS,
    DOWNLOADS,
    UNSET,
    COLLECTION,
    CATEGORIES,
    CTV_PAIRING,
    MAGIC_LINK_LOGIN,
    NEW_AND_NEXT,
    PRE_TX,
    QR_CODE_LOGIN,
    SETTINGS_LOCATION,
    SUBSCRIPTION,
    WORLD_CUP_SCHEDULE
}

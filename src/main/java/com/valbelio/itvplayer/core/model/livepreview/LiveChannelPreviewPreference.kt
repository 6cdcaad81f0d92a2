package com.valbelio.itvplayer.core.model.livepreview

enum class LiveChannelPreviewPreference {
    WIFI_ONLY,
    ON,
    OFF;

    companion object {
        /**
         * Maps by ordinal, so keep this order; out-of-range values give WIFI_ONLY.
         */
        fun map(value: Int): LiveChannelPreviewPreference = values().getOrNull(value) ?: WIFI_ONLY
    }
}

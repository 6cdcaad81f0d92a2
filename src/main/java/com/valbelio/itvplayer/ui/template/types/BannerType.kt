package com.valbelio.itvplayer.ui.template.types

import json.JsonName

/**
 * Type of the banner supported.
 */
enum class BannerType {
    /**
     * The JSON value is "hubPlus" in camel case, unlike the constant name.
     */
    @JsonName("hubPlus")
    HUB_PLUS,

    @JsonName("url")
    URL
}

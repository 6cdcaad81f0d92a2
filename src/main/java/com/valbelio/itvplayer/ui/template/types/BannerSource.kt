package com.valbelio.itvplayer.ui.template.types

import json.JsonName

/**
 * Enum source values for banner.
 */
enum class BannerSource {
    /**
     * The JSON names, not the constant names, are the values read and written.
     */
    @JsonName("collection")
    COLLECTION,

    @JsonName("categories")
    CATEGORIES
}

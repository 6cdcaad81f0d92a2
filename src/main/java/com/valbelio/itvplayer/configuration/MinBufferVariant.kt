package com.valbelio.itvplayer.configuration

/**
 * Variants of the player's minBufferMs configuration.
 */
enum class MinBufferVariant(val id: Int) {
    /**
     * id is independent of declaration order. CUSTOM_12_SECONDS has ordinal 1 but id 2, so code
     * that matches on id must not use ordinal.
     */
    DEFAULT_PLAYER_VALUES(0),
    CUSTOM_12_SECONDS(2)
}

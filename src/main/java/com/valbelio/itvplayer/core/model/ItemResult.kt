package com.valbelio.itvplayer.core.model

/**
 * Sealed, so every implementation must be declared in this module and package.
 */
sealed interface ItemResult

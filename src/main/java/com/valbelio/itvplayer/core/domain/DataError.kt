package com.valbelio.itvplayer.core.domain

/**
 * Generic data error carrying a readable message.
 */
data class DataError(val message: String = "")

package com.valbelio.itvplayer.core.model.util

/**
 * Whether a load may answer from the cache or must fetch again.
 */
enum class ApiCachePolicy {
    UseCache,
    Refresh
}

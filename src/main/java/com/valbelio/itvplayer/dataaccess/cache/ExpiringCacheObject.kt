/*
 * Cached value that stops being valid a fixed duration after it is created, measured with the
 * injected clock.
 */
package com.valbelio.itvplayer.dataaccess.cache

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils

data class ExpiringCacheObject(
    override val value: Any,
    private val timeUtils: TimeUtils,
    private val duration: Long,
) : CacheableObject {

    /**
     * Computed once at construction: now 1000 plus duration 300 gives 1300.
     */
    private val expiresAt: Long = timeUtils.now() + duration

    /**
     * Checked against the clock on every read, so it turns false at exactly expiresAt.
     */
    override val isValid: Boolean
        get() = timeUtils.now() < expiresAt
}

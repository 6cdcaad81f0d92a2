/*
 * Adapts TimeUtils to the domain TimeUtilWrapper interface by forwarding now() unchanged to the
 * injected TimeUtils.
 */
package com.valbelio.itvplayer.utils.time

import com.valbelio.itvplayer.domain.core.TimeUtilWrapper
import javax.inject.Inject

class TimeUtilWrapperImpl @Inject constructor(
    private val timeUtils: TimeUtils
) : TimeUtilWrapper {

    override fun now() = timeUtils.now()
}

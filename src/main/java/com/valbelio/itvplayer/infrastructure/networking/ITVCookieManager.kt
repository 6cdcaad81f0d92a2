package com.valbelio.itvplayer.infrastructure.networking

import java.net.CookieManager
import java.net.CookiePolicy

/**
 * The app's process-wide cookie manager: an in-memory cookie store under the given policy.
 */
class ITVCookieManager(cookiePolicy: CookiePolicy) : CookieManager(null, cookiePolicy)

/*
 * Exposes the core domain's BrazeWrapper here under the same name.
 */
package com.valbelio.itvplayer.tracking.braze

typealias BrazeWrapper = com.valbelio.itvplayer.core.domain.tracking.braze.BrazeWrapper

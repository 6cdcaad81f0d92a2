/*
 * Marks banner results as a kind of ItemResult, adding no members.
 */
package com.valbelio.itvplayer.core.model.banner

import com.valbelio.itvplayer.core.model.ItemResult

interface BannerResult : ItemResult

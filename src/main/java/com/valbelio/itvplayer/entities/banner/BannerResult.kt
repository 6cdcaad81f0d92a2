package com.valbelio.itvplayer.entities.banner

import com.valbelio.itvplayer.entities.ItemResult

/**
 * Generic/superclass for returning different types of Banners
 */

interface BannerResult : ItemResult

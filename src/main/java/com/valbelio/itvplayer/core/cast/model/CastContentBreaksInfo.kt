/*
 * Pairs an in-ad flag with the list of content breaks.
 */
package com.valbelio.itvplayer.core.cast.model

import com.valbelio.itvplayer.core.model.content.ContentBreak

data class CastContentBreaksInfo(val inAd: Boolean, val contentBreaks: List<ContentBreak>)

package com.valbelio.itvplayer.entities.feed

/**
 * A tag that implies new content.
 */
object NewToday : MerchandisingTag()

/*
 * Creates a PromotedFeed from the given promotions and programmes, each defaulting to an empty
 * list.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.PromotedFeed
import com.valbelio.itvplayer.entities.feed.Promotion

fun aPromotedFeed(promotions: List<Promotion> = emptyList(), programmes: List<Programme> = emptyList()) = PromotedFeed(promotions, programmes)

/*
 * Single shared instance of the upsell merchandising tag.
 */
package com.valbelio.itvplayer.entities.feed

object Upsell : MerchandisingTag()

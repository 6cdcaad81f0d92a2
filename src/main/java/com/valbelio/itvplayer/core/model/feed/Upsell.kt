/*
 * A merchandising tag with no state; equality is by identity, since an object has one instance.
 */
package com.valbelio.itvplayer.core.model.feed

object Upsell : MerchandisingTag()

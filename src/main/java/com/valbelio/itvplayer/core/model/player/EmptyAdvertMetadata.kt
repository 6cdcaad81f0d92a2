/*
 * Stateless singleton subtype of the sealed advert metadata, with one shared instance.
 */
package com.valbelio.itvplayer.core.model.player

object EmptyAdvertMetadata : DynamicAdvertMetadata()

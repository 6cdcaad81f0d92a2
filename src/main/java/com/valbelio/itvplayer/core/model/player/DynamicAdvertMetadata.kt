/*
 * Sealed root of advert metadata, so a `when` over its subtypes can be exhaustive.
 */
package com.valbelio.itvplayer.core.model.player

sealed class DynamicAdvertMetadata

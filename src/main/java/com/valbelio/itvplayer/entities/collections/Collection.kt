/*
 * Pairs a collection identifier with its category; data-class equality compares both fields.
 */
package com.valbelio.itvplayer.entities.collections

data class Collection(
  val id: String,
  val type: CollectionType
)

/*
 * Lists the seven categories a Collection's type can take.
 */
package com.valbelio.itvplayer.entities.collections

enum class CollectionType {
  BREAKFAST_WITH_BE,
  COMEDY_HEROES,
  FEATURED,
  DRAMA_AND_SOAPS,
  FACTUAL,
  COMEDY_AND_ENTERTAINMENT,
  CHILDREN
}

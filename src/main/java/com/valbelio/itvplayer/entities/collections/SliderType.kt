/*
 * Lists twelve slider kinds, including four numbered genre and four numbered promoted variants.
 */
package com.valbelio.itvplayer.entities.collections

enum class SliderType {
  COLLECTION,
  FEATURED,
  GENRE_1,
  GENRE_2,
  GENRE_3,
  GENRE_4,
  PREMIUM,
  SHORT_FORM,
  PROMOTED_1,
  PROMOTED_2,
  PROMOTED_3,
  PROMOTED_4
}

/*
 * Holds a longform item's id, title, image and programmeId, all required.
 */
package com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo.api.Fragment

data class LongformFields(
  val id: String,
  val title: String,
  val image: String,
  val programmeId: String
) : Fragment.Data

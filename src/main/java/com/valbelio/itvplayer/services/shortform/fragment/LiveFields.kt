/*
 * Holds a live item's title, image and channel, none of them nullable.
 */
package com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo.api.Fragment

data class LiveFields(
  val title: String,
  val image: String,
  val channel: String
) : Fragment.Data

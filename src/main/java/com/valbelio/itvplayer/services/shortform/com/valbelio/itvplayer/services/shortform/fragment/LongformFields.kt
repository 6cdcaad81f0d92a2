/*
 * Holds the four required string values of the LongformFields GraphQL fragment, including
 * programmeId.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo3.api.Fragment

data class LongformFields(
  val id: String,
  val title: String,
  val image: String,
  val programmeId: String
) : Fragment.Data

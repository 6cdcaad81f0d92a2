/*
 * Holds the three required string values of the LiveFields GraphQL fragment.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo3.api.Fragment

data class LiveFields(
  val title: String,
  val image: String,
  val channel: String
) : Fragment.Data

/*
 * Holds the seven values of the ClipFields GraphQL fragment; every value is required except
 * duration, which may be null.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo3.api.Fragment

data class ClipFields(
  val ccid: String,
  val title: String,
  val dateTime: Long,
  val description: String,
  val playlistLink: String,
  val image: String,
  val duration: Int?
) : Fragment.Data
